/*
 * Runs three presenters against one screen. mPresenter, created by BaseActivity, reloads the
 * first-verification info on each onResume and again after a credit code arrives. The captcha and
 * submit presenters are built in initPresenter and detached in onDestroy. Both buttons read the
 * trimmed edit texts at click time, and all three presenters report through the BaseView callbacks
 * here, which share App's single loading dialog.
 */
package com.jalrotro.jxyp.ui.authentication.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.app.App;
import com.jalrotro.jxyp.base.BaseActivity;
import com.jalrotro.jxyp.ui.authentication_new.bean.FirstVerificationInfoBean;
import com.jalrotro.jxyp.ui.authentication_new.contract.AuthenticationCenterContract;
import com.jalrotro.jxyp.ui.authentication_new.contract.MobileApproveGetCapContract;
import com.jalrotro.jxyp.ui.authentication_new.contract.MobileApproveSubContract;
import com.jalrotro.jxyp.ui.authentication_new.presenter.AuthenticationCenterPresenter;
import com.jalrotro.jxyp.ui.authentication_new.presenter.MobileApproveGetCapPresenter;
import com.jalrotro.jxyp.ui.authentication_new.presenter.MobileApproveSubPresenter;
import com.jalrotro.jxyp.ui.login.bean.CaptchaUrlBean;
import com.jalrotro.jxyp.ui.login.bean.CreditCodeBean;
import com.jalrotro.jxyp.ui.main.WebViewActivity;
import com.jalrotro.jxyp.util.ToastUtil;
import com.jalrotro.jxyp.util.Tool;

/**
 * 完善资料: the first-verification step with its two info pages, and the mobile approval: a captcha for
 * the phone and its service password, then the captcha and the query password submitted for the credit code.
 */
public class PerfectNewInformationActivity extends BaseActivity<AuthenticationCenterPresenter> implements
        AuthenticationCenterContract.View, MobileApproveGetCapContract.View, MobileApproveSubContract.View {
    private MobileApproveGetCapPresenter getCapPresenter;
    private MobileApproveSubPresenter subPresenter;
    private EditText phoneEdit;
    private EditText passwordEdit;
    private EditText captchaEdit;
    private EditText queryPwdEdit;
    private ImageView captchaImage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_perfect_information;
    }

    @Override
    public void initPresenter() {
        // mPresenter is already set when this hook runs; the other two are made here because the
        // type argument supplies only one.
        mPresenter.attachView(this);
        getCapPresenter = new MobileApproveGetCapPresenter();
        getCapPresenter.attachView(this);
        subPresenter = new MobileApproveSubPresenter();
        subPresenter.attachView(this);
    }

    @Override
    public void init() {
        mToolbar.setTitle("完善资料");
        phoneEdit = findViewById(R.id.phone_edit_text);
        passwordEdit = findViewById(R.id.service_password_edit_text);
        captchaEdit = findViewById(R.id.captcha_edit_text);
        queryPwdEdit = findViewById(R.id.query_password_edit_text);
        captchaImage = findViewById(R.id.captcha_image);
        // Sends the phone and service password; the captcha image comes back through
        // showCaptchaUrl.
        findViewById(R.id.get_captcha_button).setOnClickListener(v ->
                getCapPresenter.getCap(text(phoneEdit), text(passwordEdit)));
        // Sends all four fields; a successful reply comes back through showCreditCode.
        findViewById(R.id.submit_button).setOnClickListener(v ->
                subPresenter.submit(text(phoneEdit), text(passwordEdit), text(captchaEdit), text(queryPwdEdit)));
    }

    private static String text(EditText edit) {
        // Trims, so "  138 " is sent as "138".
        return edit.getText().toString().trim();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the step shown is reloaded after visiting a
        // linked page.
        mPresenter.loadFirstVerificationInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // BaseActivity detaches only mPresenter, so these two are released here.
        getCapPresenter.detachView();
        subPresenter.detachView();
    }

    @Override
    public void showFirstVerificationInfo(FirstVerificationInfoBean firstVerificationInfoBean) {
        // Each load sets new listeners, so the links open the URLs of the latest item.
        FirstVerificationInfoBean.ItemBean item = firstVerificationInfoBean.getItem();
        ((TextView) findViewById(R.id.auth_step_text)).setText("信用认证：第" + item.getAuthStep() + "步");
        findViewById(R.id.phone_info_text).setOnClickListener(v -> WebViewActivity.start(this, item.getPhoneInfoUrl()));
        findViewById(R.id.risk_info_text).setOnClickListener(v -> WebViewActivity.start(this, item.getRiskCarditInfoUrl()));
    }

    @Override
    public void showCaptchaUrl(CaptchaUrlBean captchaUrlBean) {
        Tool.loadImage(this, captchaUrlBean.getCaptchaUrl(), captchaImage);
    }

    @Override
    public void showCreditCode(CreditCodeBean creditCodeBean) {
        ((TextView) findViewById(R.id.credit_code_text)).setText("信用码：" + creditCodeBean.getCreditCode());
        // Reloads the step text and links once the credit code is shown.
        mPresenter.loadFirstVerificationInfo();
    }

    @Override
    public void showLoading(String title) {
        // App keeps one dialog, so a loading from one presenter replaces any shown by another.
        App.loadingContent(this, title);
    }

    @Override
    public void stopLoading() {
        App.hideLoading();
    }

    @Override
    public void showErrorMsg(String msg, String tag) {
        // the approval requests end without stopLoading on an error: the loading closes here
        App.hideLoading();
        ToastUtil.showToast(msg);
    }
}
