/*
 * Robolectric tests of the My tab (MoreFragment): how the money header, content rows, sign-in row
 * and amount dialog follow the server's answers for different accounts, which screens each row
 * opens, how refresh events redraw the page, and that the fragment leaves EventBus when its
 * activity is destroyed. The phone number picks the account: 13900000000 is repaying, 13800000000
 * has an amount to apply for, 13700000000 has none and 13600000000 is a VIP with a card. Taps go
 * through the base class's fast-click helper, and the screens they start are read from captured
 * intents.
 */
package com.jalrotro.jxyp;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.jalrotro.jxyp.app.App;
import com.jalrotro.jxyp.bean.BaseResponse;
import com.jalrotro.jxyp.events.FragmentRefreshEvent;
import com.jalrotro.jxyp.http.HttpManager;
import com.jalrotro.jxyp.ui.authentication.activity.PerfectNewInformationActivity;
import com.jalrotro.jxyp.ui.installment.activity.MyOrderActivity;
import com.jalrotro.jxyp.ui.lend.activity.LendPrepareBigActivity;
import com.jalrotro.jxyp.ui.lend.bean.BigLendCalcParams;
import com.jalrotro.jxyp.ui.main.MainActivity;
import com.jalrotro.jxyp.ui.main.WebViewActivity;
import com.jalrotro.jxyp.ui.my.activity.CouponActivity;
import com.jalrotro.jxyp.ui.my.activity.MoreActivity;
import com.jalrotro.jxyp.ui.my.activity.MyBankCardActivity;
import com.jalrotro.jxyp.ui.my.bean.SignParams;
import com.jalrotro.jxyp.ui.my.fragment.MoreFragment;
import com.jalrotro.jxyp.util.EventUtils;
import com.jalrotro.jxyp.util.SpUtil;
import com.jalrotro.jxyp.util.Tool;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyTabTest extends ServerTest {
    private MainActivity main;

    /** Opens the "my" tab as the phone's user and waits until the money button shows the text. */
    private void open(String phone, String button) {
        // Logging in first makes the tab load this account's data when it opens.
        login(phone);
        main = launch(MainActivity.class);
        main.showTab(3);
        // The money button's text is the sign that the page has drawn this account's answer.
        waitUntil(() -> button.equals(text(R.id.money_btn)));
    }

    private View view(int id) {
        // These helpers read the fragment's static instance, which is whichever page was created
        // last.
        return MoreFragment.instance.getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Taps the view (after the fast-click pause) and checks it started the screen; returns its intent. */
    private Intent tapOpens(int id, Class<?> screen) throws InterruptedException {
        tapPastFastClickGuard(view(id));
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debounce enable clicks again
        Intent intent = nextStarted(main);
        // Checks the started screen by class name, then hands back the intent for its extras.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the dialog's button and returns the intent its callback started. */
    private Intent tapButton(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the dialog's callback before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return nextStarted(main);
    }

    private AlertDialog dialog() {
        // Waits for any dialog; it is called only where the amount dialog is expected.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void repayingOrderDrivesTheHeaderAndRowsOpenTheirScreens() throws Exception {
        open("13900000000", "立即还款");
        // A repaying account shows the amount still owed, with no VIP image.
        assertEquals("待还款额度", text(R.id.state_text));
        assertEquals("1,234.50", text(R.id.money_text));
        assertEquals(View.GONE, view(R.id.open_vip_image).getVisibility());
        // The header is 200dp tall in this state, compared in pixels for the current density.
        assertEquals(Tool.dip2px(main, 200), view(R.id.top_root_view).getLayoutParams().height);
        assertEquals(View.VISIBLE, view(R.id.money_record_layout).getVisibility());
        // The record block counts the two orders and shows their total and due date.
        assertEquals("共2笔", text(R.id.record_num_text));
        assertEquals("1,234.50", text(R.id.record_money));
        assertEquals("2024-07-01", text(R.id.record_money_hint));

        String url = server.url() + "my/";
        // Repay, red packet and invitation links come from the server under my/; help uses the app
        // config's URL.
        assertEquals(url + "repay", tapOpens(R.id.money_btn, WebViewActivity.class).getStringExtra("improveUrl"));
        assertEquals(url + "hbUrl", tapOpens(R.id.layout_red_packet, WebViewActivity.class).getStringExtra("improveUrl"));
        assertEquals(url + "yqfyUrl", tapOpens(R.id.layout_invitation_code, WebViewActivity.class).getStringExtra("improveUrl"));
        assertEquals(App.getConfig().helpUrl, tapOpens(R.id.layout_help, WebViewActivity.class).getStringExtra("improveUrl"));
        tapOpens(R.id.user_order, MyOrderActivity.class);
        // The ready-to-receive row opens the order screen on page 3.
        assertEquals(3, tapOpens(R.id.ready_receive_layout, MyOrderActivity.class).getIntExtra("page", 0));
        // Each started screen is also launched, to check it opens with the intent the row built.
        launch(PerfectNewInformationActivity.class, tapOpens(R.id.layout_perfect, PerfectNewInformationActivity.class));
        launch(MyBankCardActivity.class, tapOpens(R.id.layout_bank, MyBankCardActivity.class));
        launch(CouponActivity.class, tapOpens(R.id.layout_coupon, CouponActivity.class));
        MoreActivity more = launch(MoreActivity.class, tapOpens(R.id.iv_set, MoreActivity.class));
        // The settings screen shows the account's name, 李四 for this phone.
        assertEquals("李四", ((TextView) more.findViewById(R.id.plain_text)).getText().toString());
    }

    @Test
    public void contentRowsAreFedAndTheSignRowSignsInOnceADay() throws Exception {
        open("13900000000", "立即还款");
        // The sign row and the bank card come in separate answers, so both are awaited.
        waitUntil(() -> "签到".equals(text(R.id.text_sign)) && "招商银行(6688)".equals(text(R.id.tv_my_bank)));
        assertEquals(View.VISIBLE, view(R.id.layout_sign).getVisibility());
        assertEquals("3张", text(R.id.tv_coupon));
        assertEquals("LS1002", text(R.id.tv_invit_code));
        assertEquals("共有1笔未结清", text(R.id.tv_lend_record));
        // This account shows the red dot.
        assertEquals(View.VISIBLE, view(R.id.iv_hongdian).getVisibility());

        // the opening loads twice (view and resume): the wait lets the second one answer too
        tapPastFastClickGuard(view(R.id.layout_sign));
        waitUntil(() -> "已签到".equals(text(R.id.text_sign)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The sign dialog shows the points earned.
        assertEquals("+5", ((TextView) dialog.findViewById(R.id.text_score)).getText().toString());
        // Asking the server directly for a second sign-in that day returns this message;
        // toBlocking waits for the answer.
        BaseResponse again = HttpManager.getApi().doSign(new SignParams()).toBlocking().first();
        assertEquals("今日已签到", again.getMessage());
    }

    @Test
    public void aRefreshRedrawsFromBothNewAnswersAndTheAmountDialogStaysAfterItsTap() throws Exception {
        open("13900000000", "立即还款");
        Thread.sleep(500); // the opening loads twice (view and resume): let the second one answer
        shadowOf(Looper.getMainLooper()).idle();
        // Switching account before the refresh makes its answers belong to 13800000000.
        login("13800000000");
        // The refresh event makes the page load again.
        EventUtils.post(new FragmentRefreshEvent(0));
        waitUntil(() -> "申请提现".equals(text(R.id.money_btn)));
        assertEquals("最高可申请额度", text(R.id.state_text));
        assertEquals("8,000.00", text(R.id.money_text));
        assertEquals(View.VISIBLE, view(R.id.open_vip_image).getVisibility());
        // This account shows the VIP image and no record block.
        assertEquals(View.GONE, view(R.id.money_record_layout).getVisibility());

        // The amount dialog shows on its own after the redraw.
        AlertDialog dialog = dialog();
        assertEquals("恭喜您，获得8,000.00元额度\n开通会员可立即领取哦~",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The dialog's button opens the VIP URL with the query the server gave.
        String vipUrl = server.url() + "my/vipOpenUrl?newflag=21";
        assertEquals(vipUrl, tapButton(dialog).getStringExtra("improveUrl"));
        // Tapping stores the AmountAvailable marker, and the next refresh must not show the dialog
        // again.
        assertEquals("AmountAvailable", SpUtil.getString("AmountAvailable"));

        ((TextView) view(R.id.money_btn)).setText("");
        // The button text was cleared just above, so the wait sees the redraw from this second
        // refresh.
        EventUtils.post(new FragmentRefreshEvent(14));
        waitUntil(() -> "申请提现".equals(text(R.id.money_btn)));
        // The latest dialog is still the first one, so the second refresh showed none.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // After the dialog, the money button opens the VIP URL as well.
        assertEquals(vipUrl, tapOpens(R.id.money_btn, WebViewActivity.class).getStringExtra("improveUrl"));
    }

    @Test
    public void aRefreshStartedBeforeTheLastAnswersDrawsItsOwnAnswers() throws Exception {
        open("13900000000", "立即还款");
        // This refresh's answers, for the repaying account, are still queued on the main thread
        // when the second refresh starts for the other account.
        EventUtils.post(new FragmentRefreshEvent(0));
        Thread.sleep(500); // its answers wait on the main thread while the next refresh starts
        login("13800000000");
        EventUtils.post(new FragmentRefreshEvent(0));
        // The page must end with the second account's amount, not be overwritten by the first
        // refresh.
        waitUntil(() -> "8,000.00".equals(text(R.id.money_text)));
        assertEquals("申请提现", text(R.id.money_btn));
    }

    @Test
    public void answersMissingTheirPartsDrawWhatTheyHold() throws Exception {
        login("13900000000");
        // The page info route answers null, and the loan route gives a single order with status 21
        // and nothing more.
        server.route("vip-service/mypage/findMyPageInfoByUserId", r -> null);
        server.route("cashman-web/service/index/loan-order", r -> JsonParser.parseString("{\"loanOrderDto\":[{\"status\":\"21\"}]}"));
        main = launch(MainActivity.class);
        main.showTab(3);
        // The invitation code comes from another answer, so that part of the page still draws.
        waitUntil(() -> "LS1002".equals(text(R.id.tv_invit_code)));
        Thread.sleep(500); // the lend answer comes without a page to draw with
        shadowOf(Looper.getMainLooper()).idle();

        // a page without a VIP status, a repaying order without repayment details
        server.route("vip-service/mypage/findMyPageInfoByUserId", r -> JsonParser.parseString("{\"newFlag\":1}"));
        EventUtils.post(new FragmentRefreshEvent(0));
        // With no VIP status the button reads 申请提现 while the state text still shows repayment.
        waitUntil(() -> "申请提现".equals(text(R.id.money_btn)));
        assertEquals("待还款额度", text(R.id.state_text));
        assertEquals(View.VISIBLE, view(R.id.open_vip_image).getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast()); // no failed draw reported as 数据异常
    }

    @Test
    public void zeroAmountOffersTheOtherUrl() throws Exception {
        // 13700000000 has a zero amount, so the button reads 查看其它.
        open("13700000000", "查看其它");
        assertEquals("您的额度", text(R.id.state_text));
        assertEquals("0.00", text(R.id.money_text));
        AlertDialog dialog = dialog();
        assertEquals("看看其它", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The dialog's button opens the other URL instead of the VIP one.
        assertEquals(server.url() + "my/otherUrl", tapButton(dialog).getStringExtra("improveUrl"));
    }

    @Test
    public void vipWithACardLendsFromTheFirstProductUpToTheAvailableAmount() throws Exception {
        open("13600000000", "申请提现");
        // No amount dialog appears for this VIP account.
        assertNull(ShadowDialog.getLatestDialog());
        Intent intent = tapOpens(R.id.money_btn, LendPrepareBigActivity.class);
        // The lend screen gets the available 12000 as its maximum.
        assertEquals(12000, ((BigLendCalcParams) intent.getSerializableExtra("params")).getMaxMoney());
        LendPrepareBigActivity lend = launch(LendPrepareBigActivity.class, intent);
        assertEquals("最高12000元", ((TextView) lend.findViewById(R.id.plain_text)).getText().toString());
    }

    @Test
    public void aDestroyedPageStopsHearingEvents() {
        // The controller lets the test drive pause, stop and destroy itself.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().showTab(3);
        MoreFragment fragment = MoreFragment.instance;
        // Showing the tab registers the fragment on the default EventBus; destroying the activity
        // must unregister it.
        assertTrue(EventBus.getDefault().isRegistered(fragment));
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(fragment));
    }
}
