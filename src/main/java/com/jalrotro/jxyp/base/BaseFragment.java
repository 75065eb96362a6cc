/*
 * Gives fragments the same reflective presenter as activities and keeps the host from onAttach for
 * launching pages. It also offers helpers to open a URL, open an activity, or end both indicators
 * of a SwipeToLoadLayout. onDestroyView detaches and unbinds but keeps the presenter object, so a
 * rebuilt view reuses it and initPresenter runs again for each view.
 */
package com.jalrotro.jxyp.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalrotro.jxyp.ui.main.WebViewActivity;
import com.jalrotro.jxyp.widget.refresh.base.SwipeToLoadLayout;

/**
 * Creates the presenter named by the type argument (once: it outlives a rebuilt view), runs the
 * presenter hook, inflates getLayoutId(), binds the views, then runs the view hook.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment {
    protected T mPresenter;
    protected Activity mActivity;
    protected Context mContext;
    private Unbinder mUnbinder;

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Throws ClassCastException if the host context isn't an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mPresenter == null) {
            mPresenter = BaseActivity.createPresenter(getClass());
        }
        initPresenter();
        View view = inflater.inflate(getLayoutId(), container, false);
        // Kept so onDestroyView can release exactly this view's bindings.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mUnbinder.unbind();
    }

    protected void openUrl(String url) {
        WebViewActivity.start(mActivity, url);
    }

    protected void openActivity(Class<? extends Activity> activity) {
        startActivity(new Intent(mActivity, activity));
    }

    protected void finishRefreshing(SwipeToLoadLayout layout) {
        // Clears both states so the caller needn't track which one was running.
        layout.setRefreshing(false);
        layout.setLoadingMore(false);
    }
}
