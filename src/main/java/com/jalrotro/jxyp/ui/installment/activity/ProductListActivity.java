/*
 * Shows the int from the "ARG_TAB_ID" extra in the plain layout, or 0 when it is absent. There is
 * no start helper, so callers put the extra themselves.
 */
package com.jalrotro.jxyp.ui.installment.activity;

import android.widget.TextView;

import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.base.BaseActivity;
import com.jalrotro.jxyp.base.BasePresenter;

/**
 * 商品列表: opens with the category tab id under "ARG_TAB_ID".
 */
public class ProductListActivity extends BaseActivity<BasePresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void init() {
        mToolbar.setTitle("商品列表");
        ((TextView) findViewById(R.id.plain_text)).setText("分类：" + getIntent().getIntExtra("ARG_TAB_ID", 0));
    }
}
