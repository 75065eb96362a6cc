/*
 * Plain page titled for a withdrawal request, showing the maximum amount from the
 * BigLendCalcParams it was started with. start() stores the params under the key "params" and
 * init() reads them back, so the activity must be opened through start(). It uses no presenter,
 * since initPresenter does nothing.
 */
package com.jalrotro.jxyp.ui.lend.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.base.BaseActivity;
import com.jalrotro.jxyp.base.BasePresenter;
import com.jalrotro.jxyp.ui.lend.bean.BigLendCalcParams;

/**
 * 申请提现: shows the amount of the params it was opened with.
 */
public class LendPrepareBigActivity extends BaseActivity<BasePresenter> {
    public static void start(Context context, BigLendCalcParams params) {
        context.startActivity(new Intent(context, LendPrepareBigActivity.class).putExtra("params", params));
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
        mToolbar.setTitle("申请提现");
        // If launched without that extra, params is null and the next line throws. With a maxMoney
        // of 5000 the text reads 最高5000元.
        BigLendCalcParams params = (BigLendCalcParams) getIntent().getSerializableExtra("params");
        ((TextView) findViewById(R.id.plain_text)).setText("最高" + params.getMaxMoney() + "元");
    }
}
