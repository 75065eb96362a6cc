/*
 * Hosts a DribbletFragment in fl_container and passes it the limit type and list read from the
 * intent. It also offers setRightText for an optional clickable label at the right of the toolbar.
 * The fragment is added only when the container is empty, so a recreated activity keeps the
 * fragment the manager restored instead of stacking a second one.
 */
package com.jalrotro.jxyp.ui.my.activity;

import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.base.BaseActivity;
import com.jalrotro.jxyp.base.BasePresenter;
import com.jalrotro.jxyp.ui.my.fragment.DribbletFragment;

/**
 * 交易记录：承载 DribbletFragment，limitType 与列表取自 intent（LIMIT_TYPE、ARG_LIST）。
 */
public class TransactionRecordActivity extends BaseActivity<BasePresenter> {
    /**
     * Intent extra keys that a caller must use when it passes the limit type and the serializable
     * list.
     */
    public static final String LIMIT_TYPE = "limitType";
    public static final String ARG_LIST = "ARG_LIST";
    /**
     * Created by the first setRightText call and reused afterwards; null until then.
     */
    private TextView rightText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction_record;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void init() {
        mToolbar.setTitle("交易记录");
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            // limitType defaults to 1 when the intent lacks it; the list extra passes through
            // unchanged and is null if absent.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, DribbletFragment.newInstance(
                    getIntent().getIntExtra(LIMIT_TYPE, 1), getIntent().getSerializableExtra(ARG_LIST))).commit();
        }
    }

    /**
     * 标题栏右侧文字，空文字隐藏。
     */
    public void setRightText(String text, View.OnClickListener listener) {
        if (rightText == null) {
            rightText = new TextView(this);
            // A 32 px right padding keeps the text off the toolbar's end edge.
            rightText.setPadding(0, 0, 32, 0);
            mToolbar.addView(rightText, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        }
        rightText.setText(text);
        rightText.setOnClickListener(listener);
        // Null or empty text hides the view with GONE so it takes no space; the listener stays
        // attached either way.
        rightText.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
