/*
 * Shows, in the plain layout's text view, the real name from a MyPageBean passed as the
 * serializable extra bean, under a toolbar titled 设置.
 */
package com.jalrotro.jxyp.ui.my.activity;

import android.widget.TextView;

import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.base.BaseActivity;
import com.jalrotro.jxyp.base.BasePresenter;
import com.jalrotro.jxyp.ui.my.bean.MyPageBean;

/**
 * 设置: shows the page bean it was opened with (extra "bean").
 */
public class MoreActivity extends BaseActivity<BasePresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void init() {
        mToolbar.setTitle("设置");
        // A missing extra leaves bean null, and the next line then shows empty text instead of
        // failing.
        MyPageBean bean = (MyPageBean) getIntent().getSerializableExtra("bean");
        ((TextView) findViewById(R.id.plain_text)).setText(bean == null ? "" : bean.getRealName());
    }
}
