/*
 * Shows the order id it is started with as text in the plain layout.
 */
package com.jalrotro.jxyp.ui.installment.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.base.BaseActivity;
import com.jalrotro.jxyp.base.BasePresenter;

/**
 * 订单详情: opens with the order id it was given.
 */
public class MallOrderDetailActivity extends BaseActivity<BasePresenter> {

    public static void start(Context context, long orderId) {
        // The id goes in as a long under "orderId". init reads it back with default 0, so a launch
        // without start shows 订单号：0.
        context.startActivity(new Intent(context, MallOrderDetailActivity.class).putExtra("orderId", orderId));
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
        mToolbar.setTitle("订单详情");
        ((TextView) findViewById(R.id.plain_text)).setText("订单号：" + getIntent().getLongExtra("orderId", 0));
    }
}
