/*
 * Robolectric tests of logging in from the VIP tab: the right phone and password close the login
 * screen, store the uid and make the tab redraw in its logged-in form, while a wrong password
 * leaves the screen open with an error toast. Both tests reach the login screen from the intent
 * started by the tab's login button.
 */
package com.jalrotro.jxyp;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrotro.jxyp.app.App;
import com.jalrotro.jxyp.ui.login.LoginActivity;
import com.jalrotro.jxyp.ui.main.MainActivity;
import com.jalrotro.jxyp.util.SpUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LoginTest extends ServerTest {

    private LoginActivity openLoginFromVipPage(MainActivity main) {
        // Tab index 2 is the VIP page, whose login button starts the login screen.
        main.showTab(2);
        main.findViewById(R.id.tv_login).performClick();
        Intent intent = nextStarted(main);
        // The started intent is checked and then launched by hand.
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return launch(LoginActivity.class, intent);
    }

    private void enter(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void rightPairLogsInAndTheVipPageReloadsLoggedIn() {
        MainActivity main = launch(MainActivity.class);
        LoginActivity login = openLoginFromVipPage(main);
        // Before logging in, the VIP page shows its logged-out block.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_unlogin).getVisibility());

        enter(login, "13800000000", "123456");
        // A successful login finishes the screen; the checks below read the state it saved.
        waitUntil(login::isFinishing);
        assertTrue(App.getConfig().isLogin());
        // 1001 is the uid this account gets.
        assertEquals("1001", SpUtil.getString("uid"));
        TextView title = main.findViewById(R.id.tv_vip_title);
        // The VIP page of the same MainActivity redraws after login without being reopened; the
        // title is awaited since it comes from a new answer.
        waitUntil(() -> "开通VIP会员".equals(title.getText().toString()));
        assertEquals(View.GONE, main.findViewById(R.id.ll_unlogin).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_login).getVisibility());
    }

    @Test
    public void wrongPasswordIsToldAndTheScreenStays() {
        LoginActivity login = openLoginFromVipPage(launch(MainActivity.class));
        enter(login, "13800000000", "654321");
        // Waits for any toast and then checks its text, so a different message fails the test
        // instead of timing out.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // The screen stays open and no login is recorded.
        assertFalse(login.isFinishing());
        assertFalse(App.getConfig().isLogin());
    }
}
