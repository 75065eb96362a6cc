/*
 * Tests the VIP tab shown at index 2 of MainActivity, logged out, with empty lists, and for three
 * logged-in phones that the test names tie to statuses 0, 1 and 2. Views are read through
 * DiscoverFragment.instance because the hidden tabs hold views with the same ids, and ServerTest
 * clears that static after each test. Each test waits on a text or list filled by the StubServer's
 * answers before it checks the header, cards, dialog or the intents started by taps.
 */
package com.jalrotro.jxyp;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrotro.jxyp.events.RefreshUIEvent;
import com.jalrotro.jxyp.ui.discover.DiscoverFragment;
import com.jalrotro.jxyp.ui.installment.activity.ProductDetailsActivity;
import com.jalrotro.jxyp.ui.main.MainActivity;
import com.jalrotro.jxyp.ui.main.WebViewActivity;
import com.jalrotro.jxyp.util.EventUtils;
import com.jalrotro.jxyp.util.SpUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class VipPageTest extends ServerTest {

    /** Opens the VIP tab (logged in as the phone's user when given) and waits for both lists. */
    private MainActivity openVipPage(String phone) {
        // A null phone leaves the app logged out.
        if (phone != null) {
            login(phone);
        }
        MainActivity main = launch(MainActivity.class);
        main.showTab(2);
        RecyclerView channels = main.findViewById(R.id.vip_product_recycler);
        // The channel list filling up shows the page has received its answers.
        waitUntil(() -> channels.getAdapter() != null && channels.getAdapter().getItemCount() > 0);
        return main;
    }

    /** The VIP page's own view; the hidden tabs hold views of the same ids. */
    private View view(int id) {
        // DiscoverFragment.instance is only read after the VIP tab was shown.
        return DiscoverFragment.instance.getView().findViewById(id);
    }

    private String text(MainActivity main, int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private int visibility(MainActivity main, int id) {
        return view(id).getVisibility();
    }

    @Test
    public void loggedOutShowsTheLoggedOutHeaderAndBothLists() {
        MainActivity main = openVipPage(null);
        assertEquals(View.VISIBLE, visibility(main, R.id.ll_unlogin));
        assertEquals(View.GONE, visibility(main, R.id.ll_login));
        RecyclerView privileges = main.findViewById(R.id.my_privilege_recycler);
        assertEquals(View.VISIBLE, visibility(main, R.id.ll_my_privilege));
        // The privilege grid lays out 4 columns.
        assertEquals(4, ((android.support.v7.widget.GridLayoutManager) privileges.getLayoutManager()).getSpanCount());
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.vip_product_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void emptyListsAreStillDrawn() {
        // Both routes are set before launch, so the first load already receives empty lists.
        JsonObject none = JsonParser.parseString("{\"quicklink\":[]}").getAsJsonObject();
        server.route("cashman-web/service/vip/vip-quick-links", r -> none);
        server.route("cashman-web/service/vip/vip-channel", r -> new JsonArray());
        MainActivity main = launch(MainActivity.class);
        main.showTab(2);
        RecyclerView channels = (RecyclerView) view(R.id.vip_product_recycler);
        // The adapter is set even when there is nothing to show.
        waitUntil(() -> channels.getAdapter() != null);
        assertEquals(0, channels.getAdapter().getItemCount());
        // With no quick links the privilege section is hidden.
        assertEquals(View.GONE, visibility(main, R.id.ll_my_privilege));
    }

    @Test
    public void statusZeroOffersTheCardAndItsButtonOpensTheVipUrl() {
        MainActivity main = openVipPage("13800000000");
        // The header fills after the list does, so its title is waited on first.
        waitUntil(() -> "开通VIP会员".equals(text(main, R.id.tv_vip_title)));
        assertEquals("199", text(main, R.id.tv_vip_price));
        assertEquals("¥399/年", text(main, R.id.tv_original));
        assertEquals("专享折扣 · 免息分期 · 生日礼包", text(main, R.id.tv_describe));
        assertEquals("立即开通 享特权", text(main, R.id.tv_open_vip));
        assertEquals(View.VISIBLE, visibility(main, R.id.ll_vip_privilege));
        // Status 0 shows the privilege card and hides the open member card.
        assertEquals(View.GONE, visibility(main, R.id.ll_open_vip));

        main.findViewById(R.id.tv_open_vip).performClick();
        Intent web = nextStarted(main);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The button passes the VIP URL to WebViewActivity in improveUrl.
        assertEquals("http://127.0.0.1/vip/open", web.getStringExtra("improveUrl"));

        // a product of the channel list opens its details
        RecyclerView channels = main.findViewById(R.id.vip_product_recycler);
        // Each channel row holds its own product list; its first product opens the details screen.
        RecyclerView products = channels.getChildAt(0).findViewById(R.id.subtopic_recycler);
        products.getChildAt(0).findViewById(R.id.ll_vip_channel).performClick();
        assertEquals(ProductDetailsActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void statusOneShowsTheOpenCardAndTheSuccessDialogOnlyOnce() {
        MainActivity main = openVipPage("13900000000");
        waitUntil(() -> "2027-12-31到期".equals(text(main, R.id.tv_vip_open_time)));
        assertEquals("尊享VIP会员", text(main, R.id.tv_vip_open_title));
        assertEquals(View.VISIBLE, visibility(main, R.id.ll_open_vip));
        assertEquals(View.GONE, visibility(main, R.id.ll_login));
        assertEquals(View.GONE, visibility(main, R.id.ll_vip_privilege));

        // Status 1 shows a dialog as the page loads.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("温馨提示", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("我知道了", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming stores isOpenVip under the key of the same name, which keeps the dialog from
        // showing again.
        assertEquals("isOpenVip", SpUtil.getString("isOpenVip"));

        ((TextView) main.findViewById(R.id.tv_vip_open_time)).setText("");
        EventUtils.post(new RefreshUIEvent(14));
        waitUntil(() -> "2027-12-31到期".equals(text(main, R.id.tv_vip_open_time)));
        // The same latest dialog means the refresh showed no new one.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void statusTwoKeepsTheOpenButtonFromOpening() {
        MainActivity main = openVipPage("13700000000");
        waitUntil(() -> "会员卡审核未通过，可重新开通".equals(text(main, R.id.tv_describe)));
        assertEquals(View.VISIBLE, visibility(main, R.id.tv_open_vip));
        main.findViewById(R.id.tv_open_vip).performClick();
        // No intent started: for status 2 the visible button opens nothing.
        assertNull(nextStarted(main));
    }
}
