/*
 * Ties a presenter's life to the activity: onCreate creates it, and onDestroy detaches it, which
 * clears its requests and drops its view. The toolbar's arrow finishes the activity.
 * createPresenter is package-visible because BaseFragment resolves its presenter with the same
 * walk.
 */
package com.jalrotro.jxyp.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A toolbar above getLayoutId(); the presenter named by the type argument is created before the
 * presenter hook, then the views are bound and init() runs.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {
    protected T mPresenter;
    protected Toolbar mToolbar;
    protected Context mContext;

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mToolbar = new Toolbar(this);
        mToolbar.setNavigationIcon(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        mToolbar.setNavigationOnClickListener(v -> finish());
        root.addView(mToolbar);
        // attachToRoot is true, so the subclass layout is added under the toolbar in the vertical
        // root.
        LayoutInflater.from(this).inflate(getLayoutId(), root, true);
        setContentView(root);
        // Null when no parameterized ancestor is found or creating the instance throws; onDestroy
        // checks for that.
        mPresenter = createPresenter(getClass());
        initPresenter();
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * An instance of the first type argument found up the class's parents, or null.
     */
    static <P> P createPresenter(Class<?> type) {
        // Walks up from the runtime class to the first generic superclass. For a class extending
        // NewAddressActivity, the first step finds a plain class and the second finds
        // BaseActivity<NewOrEditAddressPresenter>.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                try {
                    // A type variable or parameterized argument fails the cast and, like a
                    // newInstance failure, yields null.
                    return (P) ((Class<?>) ((ParameterizedType) superType).getActualTypeArguments()[0]).newInstance();
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }
}
