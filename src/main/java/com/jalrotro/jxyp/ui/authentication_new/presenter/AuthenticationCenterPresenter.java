/*
 * Starts the first-verification request and hands its result to the attached view through a
 * subscriber that holds a back-reference to this presenter.
 */
package com.jalrotro.jxyp.ui.authentication_new.presenter;

import com.jalrotro.jxyp.base.BasePresenter;
import com.jalrotro.jxyp.http.HttpManager;
import com.jalrotro.jxyp.ui.authentication_new.contract.AuthenticationCenterContract;

/**
 * Loads the first-verification info through AuthenticationCenterSubscriber into the attached view.
 */
public class AuthenticationCenterPresenter extends BasePresenter<AuthenticationCenterContract.View> implements AuthenticationCenterContract.Presenter {
    public void loadFirstVerificationInfo() {
        AuthenticationCenterSubscriber subscriber = new AuthenticationCenterSubscriber();
        // The subscriber reads mView through this field, so it is set before the request goes to
        // toSubscribe.
        subscriber.presenter = this;
        toSubscribe(HttpManager.getApi().getFirstVerificationInfo(), subscriber);
    }
}
