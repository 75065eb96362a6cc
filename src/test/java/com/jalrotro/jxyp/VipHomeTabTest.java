/*
 * Tests the home tab drawn by LendNewFragment: its row view types, the banner and its link, the
 * four-column quick-link grid, the notice icon, and the red point for an unread notice. The red
 * point follows the app's own record of read notices in UnreadMessageManager, keyed by notice id
 * and time, not the server's unread count, so it stays until the notice is tapped. openHome keeps
 * main and page in fields that icon and reloadRedPoint read, so it must run first in each test.
 */
package com.jalrotro.jxyp;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrotro.jxyp.ui.lend.bean.RefreshMallMessageEvent;
import com.jalrotro.jxyp.ui.lend.fragment.LendNewFragment;
import com.jalrotro.jxyp.ui.lend.manager.UnreadMessageManager;
import com.jalrotro.jxyp.ui.main.MainActivity;
import com.jalrotro.jxyp.util.EventUtils;
import com.jalrotro.jxyp.util.SpUtil;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VipHomeTabTest extends ServerTest {
    private MainActivity main;
    private View page;

    private RecyclerView openHome() {
        main = launch(MainActivity.class);
        page = LendNewFragment.getInstance().getView();
        RecyclerView list = page.findViewById(R.id.product_recycler_view);
        // More than 4 children means the leading rows are bound, as the type checks and child
        // lookups below need.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 4);
        return list;
    }

    private int icon() {
        // The resource id the drawable was loaded from, compared against the two notice mipmaps.
        return shadowOf(((ImageView) page.findViewById(R.id.iv_msg_notice)).getDrawable()).getCreatedFromResId();
    }

    /** Reloads the notices alone and waits until the red point is set again. */
    private int reloadRedPoint(int from) {
        View red = page.findViewById(R.id.red_point);
        // Setting the value opposite to the expected one lets the wait see that the reload ran; a
        // reload that kept it would time out after 10 s.
        red.setVisibility(from);
        EventUtils.post(new RefreshMallMessageEvent());
        waitUntil(() -> red.getVisibility() != from);
        return red.getVisibility();
    }

    @Test
    public void drawsTheRowsAndANoticeStaysUnreadUntilTapped() throws Exception {
        login("13800000000");
        RecyclerView list = openHome();
        int[] types = {7, 3, 4, 5, 6};
        // Adapter positions 0 to 4 must have view types 7, 3, 4, 5 and 6.
        for (int i = 0; i < types.length; i++) assertEquals(types[i], list.getAdapter().getItemViewType(i));
        FrameLayout banner = page.findViewById(R.id.mall_list_banner);
        assertEquals(3, banner.getChildCount());
        // Of the banner's three children, the second opens its link.
        banner.getChildAt(1).performClick();
        assertEquals("https://127.0.0.1/activity/vip-gift", nextStarted(main).getStringExtra("improveUrl"));
        RecyclerView quick = list.getChildAt(0).findViewById(R.id.quick_recycler);
        assertEquals(4, ((GridLayoutManager) quick.getLayoutManager()).getSpanCount());
        assertEquals(4, quick.getAdapter().getItemCount());
        assertEquals("会员商城", ((TextView) quick.getChildAt(0).findViewById(R.id.text)).getText().toString());
        assertEquals(R.mipmap.icon_msg_notice, icon());
        assertEquals(View.VISIBLE, page.findViewById(R.id.red_point).getVisibility());

        // the notice page read elsewhere: the server counts none unread, the app has not marked the latest
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "notice").openConnection();
        c.setRequestProperty("token", SpUtil.getString("token"));
        assertEquals(200, c.getResponseCode());
        // Still visible: the app has not marked the latest notice read, whatever the server
        // counts.
        assertEquals(View.VISIBLE, reloadRedPoint(View.GONE));

        tapPastFastClickGuard(page.findViewById(R.id.iv_msg_notice));
        Intent web = nextStarted(main);
        assertEquals(server.url() + "notice", web.getStringExtra("improveUrl"));
        // Tapping the icon marked the notice read, so the reload now hides the red point.
        assertEquals(View.GONE, reloadRedPoint(View.VISIBLE));
    }

    @Test
    public void loggedOutNoNoticeIdShowsNoRedPoint() {
        openHome();
        // With no login there is no notice id, so the read icon shows and the red point is hidden.
        assertEquals(R.mipmap.icon_un_msg_notice, icon());
        assertEquals(View.GONE, reloadRedPoint(View.VISIBLE));
    }

    @Test
    public void aNoticeIsUnreadUntilMarkedWithItsIdAndTime() {
        UnreadMessageManager manager = UnreadMessageManager.getInstance();
        assertTrue(manager.isUnread("n1", "2024-06-01 09:30:00"));
        manager.markRead("n1", "2024-06-01 09:30:00");
        assertFalse(manager.isUnread("n1", "2024-06-01 09:30:00"));
        assertTrue(manager.isUnread("n2", "2024-06-02 08:00:00")); // a new notice after the read one
        // The same id with a later time counts as unread again.
        assertTrue(manager.isUnread("n1", "2024-06-02 08:00:00"));
        assertFalse(new UnreadMessageManager().isUnread("n1", "2024-06-01 09:30:00")); // kept, not in memory
    }
}
