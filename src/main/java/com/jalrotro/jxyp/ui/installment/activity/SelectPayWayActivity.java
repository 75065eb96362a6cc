/*
 * Shows activity_select_pay_way below BaseActivity's toolbar. Its presenter hook and init are
 * empty, so only BaseActivity's setup runs. Its view fields are package-private, which ButterKnife
 * requires of the fields it sets, since its generated binder writes them directly from the same
 * package.
 */
package com.jalrotro.jxyp.ui.installment.activity;

import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.base.BaseActivity;
import com.jalrotro.jxyp.base.BasePresenter;

/**
 * 选择支付方式: the views its binding sets.
 */
public class SelectPayWayActivity extends BaseActivity<BasePresenter> {
    TextView totalMoneyText;
    TextView totalInstallmentMoneyText;
    TextView installmentHint;
    LinearLayout installmentLayout;
    ImageView normalSelectIcon;
    LinearLayout normalPayLayout;
    ImageView installmentSelectIcon;
    LinearLayout installmentPayLayout;
    TextView payBtn;
    RecyclerView periodsRecyclerView;
    TextView periodsMoneyText;
    TextView totalMoneyHintText;
    TextView openInstallmentBtn;
    TextView confirmInstallmentBtn;
    LinearLayoutCompat selectInstallmentLayout;
    CheckBox agreementCheckbox;
    TextView agreementText;
    ImageView installmentMoreIcon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_pay_way;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void init() {
    }
}
