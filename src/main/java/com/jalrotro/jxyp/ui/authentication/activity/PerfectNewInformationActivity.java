package com.jalrotro.jxyp.ui.authentication.activity;

import android.widget.TextView;

import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.base.BaseActivity;
import com.jalrotro.jxyp.base.BasePresenter;

/**
 * 完善资料: shows the big-amount flag it was opened with.
 */
public class PerfectNewInformationActivity extends BaseActivity<BasePresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void init() {
        mToolbar.setTitle("完善资料");
        ((TextView) findViewById(R.id.plain_text)).setText("Is_show_bigamount: " + getIntent().getStringExtra("Is_show_bigamount"));
    }
}
