/*
 * Holds a view and the requests started for it; call attachView before any request whose callbacks
 * use mView.
 */
package com.jalrotro.jxyp.base;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Requests run on the io scheduler and answer on the main thread; detachView drops them.
 */
public class BasePresenter<T extends BaseView> {
    public T mView;
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    public void attachView(T view) {
        this.mView = view;
    }

    public void detachView() {
        // clear unsubscribes everything added yet leaves the composite usable, so the presenter
        // can be attached and used again after a fragment's view is rebuilt.
        mSubscriptions.clear();
        this.mView = null;
    }

    protected void toSubscribe(Observable observable, Subscriber subscriber) {
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
