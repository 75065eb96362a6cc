/*
 * Opens a screen on the shared plain layout whose only set-up is the toolbar title; start launches
 * it with no extras, and initPresenter does nothing because the page makes no requests.
 */
package com.jalrotro.jxyp.ui.my.activity;

import android.content.Context;
import android.content.Intent;

import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.base.BaseActivity;
import com.jalrotro.jxyp.base.BasePresenter;

/**
 * 我的银行卡.
 */
public class MyBankCardActivity extends BaseActivity<BasePresenter> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, MyBankCardActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void init() {
        mToolbar.setTitle("我的银行卡");
    }
}
