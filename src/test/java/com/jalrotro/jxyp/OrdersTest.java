/*
 * Drives the orders screen end to end: each test logs a user in, opens MyOrderActivity either from
 * the main screen's tab at index 3 or directly, and idles the main looper until the visible page's
 * RecyclerView holds the expected rows. The static helpers find the list of whichever pager
 * fragment is visible, count order rows apart from an empty placeholder, switch pager pages and
 * force layouts so far positions bind. The tests cover the first page of 15, load-more to 20 that
 * stops after a short page, refresh back to page one, row texts, the detail intent and the status
 * pages.
 */
package com.jalrotro.jxyp;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrotro.jxyp.ui.installment.activity.MallOrderDetailActivity;
import com.jalrotro.jxyp.ui.installment.activity.MyOrderActivity;
import com.jalrotro.jxyp.ui.main.MainActivity;

import org.junit.Test;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class OrdersTest extends ServerTest {

    @Test
    public void myPageOrderRowOpensAFullPageOfAllOrders() throws Exception {
        login("13800000000");
        MainActivity main = launch(MainActivity.class);
        // Showing the tab at index 3 first puts its user_order row into the view tree before it is
        // tapped.
        main.showTab(3);
        // The handler drops a tap within 500 ms of the last guarded one, from any test, so the tap
        // waits that window out first.
        tapPastFastClickGuard(main.findViewById(R.id.user_order));
        // Robolectric only records the started intent; launching with that same intent gives the
        // orders screen the extras the tap chose.
        MyOrderActivity orders = launch(MyOrderActivity.class, nextStarted(main));
        RecyclerView list = shown(orders);
        // 15 is the first page the server returns for this user; rows reports 0 while only the
        // empty placeholder is shown.
        waitUntil(() -> rows(list) == 15);
        View row = list.getChildAt(0);
        // texts joins the seven fields with "|" in the order of the ids given: time, status, name,
        // spec, price, count, amount.
        assertEquals("2024-06-28 09:00:00|待付款|Apple iPhone 15 128GB 黑色|黑色 128GB|￥5999.00|x1|5999.00",
                texts(row, R.id.tv_time, R.id.tv_pay_status, R.id.tv_name, R.id.tv_desc, R.id.tv_price, R.id.tv_count, R.id.tv_amount));
        row.findViewById(R.id.ll_product).performClick();
        Intent detail = nextStarted(orders);
        assertEquals(MallOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The default of 0 turns a missing extra into a failed check instead of a match.
        assertEquals(3020, detail.getLongExtra("orderId", 0));
    }

    @Test
    public void loadMoreAppendsUntilAShortPageAndRefreshReloadsPageOne() throws Exception {
        login("13800000000");
        MyOrderActivity orders = launch(MyOrderActivity.class);
        RecyclerView list = shown(orders);
        waitUntil(() -> rows(list) == 15);
        // Binding the last position is what asks for the next page.
        scrollToEnd(list);
        // 15 + 5 = 20, so the second page is shorter than the first.
        waitUntil(() -> rows(list) == 20);
        int[] changes = {0};
        // Registered only after page two arrived, the observer counts only changes caused by what
        // follows.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // This scroll also lays out position 19, so its view holder exists for the check below.
        scrollToEnd(list);
        assertEquals("2024-06-09 18:13:00|戴森 V12 Detect Slim 无线吸尘器",
                texts(list.findViewHolderForAdapterPosition(19).itemView, R.id.tv_time, R.id.tv_name));
        // 500 ms of idling gives any further page request time to answer and notify the adapter.
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertEquals("the short page ends paging", 0, changes[0]);
        list.scrollToPosition(0); // a pull starts at the top
        // SwipeRefreshLayout exposes no call that fires its listener, so the private mListener is
        // read by reflection and called as a pull would.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(orders.findViewById(R.id.refresh))).onRefresh();
        // 15 again, not 35, shows the refresh replaces rows rather than appending page one.
        waitUntil(() -> rows(list) == 15);
    }

    @Test
    public void statusPagesFilterShowTheFooterWhenEmptyAndLoadAgainWhenRebuilt() throws Exception {
        login("13900000000");
        MainActivity main = launch(MainActivity.class);
        main.showTab(3);
        tapPastFastClickGuard(main.findViewById(R.id.ready_receive_layout));
        MyOrderActivity orders = launch(MyOrderActivity.class, nextStarted(main));
        RecyclerView received = shown(orders);
        // This user has one order of this status.
        waitUntil(() -> rows(received) == 1);
        assertEquals("待收货|索尼 WH-1000XM5 降噪耳机", texts(received.getChildAt(0), R.id.tv_pay_status, R.id.tv_name));
        showPage(orders, 1);
        waitUntil(() -> {
            // shown is looked up on every try because the page's fragment view may not exist until
            // the pager settles.
            RecyclerView toPay = shown(orders);
            TextView footer = toPay == null ? null : toPay.findViewById(R.id.footer_text);
            return footer != null && footer.getText().toString().equals("没有更多订单了～");
        });
        showPage(orders, 3); // its view was dropped meanwhile and is built again
        // A rebuilt view has a new RecyclerView, so it is looked up again; one row means the data
        // was loaded into it again.
        waitUntil(() -> shown(orders) != null && rows(shown(orders)) == 1);
    }

    /**
     * Picks the first fragment with its user-visible hint set and a view, relying on the pager to
     * set that hint for its current page; null while none qualifies.
     */
    private static RecyclerView shown(MyOrderActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) return f.getView().findViewById(R.id.order_recycler_view);
        }
        return null;
    }

    /** Order rows bound so far (the empty view is no row). */
    private static int rows(RecyclerView list) {
        int n = list.getAdapter().getItemCount();
        // An adapter count of 1 whose only child has no tv_name is the empty view, so 0; a count
        // of 1 whose child has tv_name stays 1.
        return n == 1 && list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.tv_name) == null ? 0 : n;
    }

    /** Taps the page's tab and lets the pager's scroll finish, as drawing frames would. */
    private static void showPage(MyOrderActivity a, int page) {
        ((LinearLayout) a.findViewById(R.id.order_tabs)).getChildAt(page).performClick();
        // Advancing the paused looper's clock by a second runs the tab click's posted work and any
        // delayed steps within that second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewPager pager = a.findViewById(R.id.order_pager);
        // Each call does what a drawn frame would; repeated so the scroller finishes and the pager
        // then settles on the page.
        pager.computeScroll();
        pager.computeScroll();
    }

    private void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Without measure and layout the scroll only records the position; an exact 1080 by 1920
        // size lets the list bind the rows near it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static String texts(View row, int... ids) {
        StringBuilder s = new StringBuilder();
        // Each id must name a TextView inside the row; an absent id throws NullPointerException.
        for (int id : ids) s.append(s.length() > 0 ? "|" : "").append(((TextView) row.findViewById(id)).getText());
        return s.toString();
    }
}
