package com.jalrotro.jxyp;

import com.jalrotro.jxyp.ui.authentication_new.bean.FirstVerificationInfoBean;
import com.jalrotro.jxyp.ui.authentication_new.contract.AuthenticationCenterContract;
import com.jalrotro.jxyp.ui.authentication_new.contract.MobileApproveGetCapContract;
import com.jalrotro.jxyp.ui.authentication_new.contract.MobileApproveSubContract;
import com.jalrotro.jxyp.ui.authentication_new.presenter.AuthenticationCenterPresenter;
import com.jalrotro.jxyp.ui.authentication_new.presenter.MobileApproveGetCapPresenter;
import com.jalrotro.jxyp.ui.authentication_new.presenter.MobileApproveSubPresenter;
import com.jalrotro.jxyp.ui.login.bean.CaptchaUrlBean;
import com.jalrotro.jxyp.ui.login.bean.CreditCodeBean;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ApprovalTest extends ServerTest {
    /** Records what reaches the view, in order. */
    static class Recorder implements MobileApproveGetCapContract.View, MobileApproveSubContract.View,
            AuthenticationCenterContract.View {
        final List<String> log = new ArrayList<>();
        Object result;

        public void showLoading(String title) { log.add("loading"); }
        public void stopLoading() { log.add("stop"); }
        public void showErrorMsg(String msg, String tag) { log.add(msg + "|" + tag); }
        public void showCaptchaUrl(CaptchaUrlBean b) { result = b; log.add("captcha"); }
        public void showCreditCode(CreditCodeBean b) { result = b; log.add("credit"); }
        public void showFirstVerificationInfo(FirstVerificationInfoBean b) { result = b; log.add("info"); }
    }

    private final Recorder view = new Recorder();

    @Before
    public void logIn() {
        login("13800000000");
    }

    private String captcha(String device, String password) {
        MobileApproveGetCapPresenter p = new MobileApproveGetCapPresenter();
        p.attachView(view);
        p.getCap(device, password);
        waitUntil(() -> view.log.contains("stop"));
        return ((CaptchaUrlBean) view.result).getCaptchaUrl();
    }

    @Test
    public void getCapIssuesACaptchaImageForTheDevice() {
        String url = captcha("dev-1", "pwd");
        assertTrue(url, url.matches(server.url() + "captcha/\\d{4}\\.png"));
        assertEquals(Arrays.asList("loading", "captcha", "stop"), view.log);
    }

    @Test
    public void submitRefusesAWrongCaptchaAndAnswersTheCreditCodeForTheRightOne() {
        String code = captcha("dev-1", "pwd").replaceAll(".*/(\\d+)\\.png", "$1");
        view.log.clear();
        MobileApproveSubPresenter p = new MobileApproveSubPresenter();
        p.attachView(view);
        p.submit("dev-1", "pwd", code.equals("1000") ? "1001" : "1000", "q");
        waitUntil(() -> view.log.size() == 2);
        assertEquals(Arrays.asList("loading", "验证码错误|" + p.tag), view.log);

        p.submit("dev-1", "pwd", code, "q");
        waitUntil(() -> view.log.contains("stop"));
        assertEquals("CR1001" + code, ((CreditCodeBean) view.result).getCreditCode());
    }

    @Test
    public void firstVerificationInfoReachesTheView() {
        AuthenticationCenterPresenter p = new AuthenticationCenterPresenter();
        p.attachView(view);
        p.loadFirstVerificationInfo();
        waitUntil(() -> view.result != null);
        FirstVerificationInfoBean.ItemBean item = ((FirstVerificationInfoBean) view.result).getItem();
        assertEquals(1, item.getAuthStep());
        assertEquals(server.url() + "credit/phone?uid=1001", item.getPhoneInfoUrl());
        assertEquals(server.url() + "credit/risk?uid=1001", item.getRiskCarditInfoUrl());
    }
}
