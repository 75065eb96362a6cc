/*
 * Login screen: the button sends the trimmed phone and the raw password to LoginPresenter. On
 * loginSuccess the activity stores uid and token in the app config, posts two refresh events and
 * closes. Loading and errors are shown through App helpers and a toast.
 */
package com.jalrotro.jxyp.ui.login;

import android.widget.EditText;

import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.app.App;
import com.jalrotro.jxyp.base.BaseActivity;
import com.jalrotro.jxyp.events.FragmentRefreshEvent;
import com.jalrotro.jxyp.events.RefreshUIEvent;
import com.jalrotro.jxyp.ui.login.bean.LoginBean;
import com.jalrotro.jxyp.ui.login.contract.LoginContract;
import com.jalrotro.jxyp.ui.login.presenter.LoginPresenter;
import com.jalrotro.jxyp.util.EventUtils;
import com.jalrotro.jxyp.util.ToastUtil;

/**
 * Phone and password; on success the user and token are kept and the open pages reload.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    private EditText phoneEdit;
    private EditText passwordEdit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        mToolbar.setTitle("登录");
        phoneEdit = findViewById(R.id.et_phone);
        passwordEdit = findViewById(R.id.et_password);
        // Only the phone is trimmed. The password is sent exactly as typed, so any leading or
        // trailing spaces are part of it.
        findViewById(R.id.btn_login).setOnClickListener(v ->
                mPresenter.login(phoneEdit.getText().toString().trim(), passwordEdit.getText().toString()));
    }

    @Override
    public void loginSuccess(LoginBean loginBean) {
        // Credentials are stored before the events are posted, so subscribers that reload on them
        // already see the logged-in state.
        App.getConfig().setLogin(loginBean.getUid(), loginBean.getToken());
        EventUtils.post(new RefreshUIEvent(1));
        EventUtils.post(new FragmentRefreshEvent(0));
        finish();
    }

    @Override
    public void showLoading(String title) {
        App.loadingContent(this, title);
    }

    @Override
    public void stopLoading() {
        App.hideLoading();
    }

    @Override
    public void showErrorMsg(String msg, String tag) {
        // The tag is ignored, and every error becomes a toast of its message.
        ToastUtil.showToast(msg);
    }
}
