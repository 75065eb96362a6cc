/*
 * Robolectric tests of the mall tab: the order and content of the catalogue rows drawn from the
 * server's answer, the screens each tap opens, hiding the seckill countdown for a bad end time,
 * and the no-network status with its reload. openMall shows tab 1 and waits for the product list
 * to have an adapter and more than four laid-out children. The other tests then read rows by their
 * child index in that list.
 */
package com.jalrotro.jxyp;

import android.content.Intent;
import android.graphics.Paint;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jalrotro.jxyp.app.App;
import com.jalrotro.jxyp.ui.installment.activity.ProductDetailsActivity;
import com.jalrotro.jxyp.ui.installment.activity.ProductListActivity;
import com.jalrotro.jxyp.ui.installment.adapter.MultiDelegateAdapter;
import com.jalrotro.jxyp.ui.installment.bean.MallBean;
import com.jalrotro.jxyp.ui.installment.bean.MallTopBean;
import com.jalrotro.jxyp.ui.installment.fragment.MallFragment;
import com.jalrotro.jxyp.ui.main.MainActivity;
import com.jalrotro.jxyp.ui.main.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.Collections;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MallTabTest extends ServerTest {
    private MainActivity main;
    private RecyclerView list;

    private void openMall() {
        main = launch(MainActivity.class);
        main.showTab(1);
        // The fragment is reached through its static instance.
        list = MallFragment.getInstance().getView().findViewById(R.id.product_recycler_view);
        // More than four children means the five catalogue rows are laid out; the footer need not
        // be.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 4);
    }

    private String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private Intent tap(View v) {
        v.performClick();
        return nextStarted(main);
    }

    @Test
    public void mallTabDrawsTheCatalogueRowsInOrder() {
        openMall();
        // View types of the five rows in order: quick entries 7, ad 3, seckill 4, then two topic
        // rows 5 and 6.
        int[] types = {7, 3, 4, 5, 6};
        for (int i = 0; i < types.length; i++) assertEquals(types[i], list.getAdapter().getItemViewType(i));
        assertEquals(6, list.getAdapter().getItemCount()); // and the footer
        // The banner is a frame of the fragment, outside the list, holding three children.
        assertEquals(3, ((FrameLayout) MallFragment.getInstance().getView().findViewById(R.id.mall_list_banner)).getChildCount());

        RecyclerView quick = list.getChildAt(0).findViewById(R.id.quick_recycler);
        // The quick entries sit in a five-column grid holding five entries, one full row.
        assertEquals(5, ((GridLayoutManager) quick.getLayoutManager()).getSpanCount());
        assertEquals(5, quick.getAdapter().getItemCount());
        assertEquals("手机数码", text(quick.getChildAt(0), R.id.text));

        View seckill = list.getChildAt(2);
        assertEquals("限时秒杀", text(seckill, R.id.title_text));
        assertEquals(View.VISIBLE, seckill.findViewById(R.id.cv_countdownView).getVisibility());
        // Hours may take any number of digits; minutes and seconds take two, e.g. 12:05:09 or
        // 123:05:09.
        assertTrue(text(seckill, R.id.cv_countdownView).matches("\\d+:\\d\\d:\\d\\d"));
        View sku = ((RecyclerView) seckill.findViewById(R.id.second_kill_recycler)).getChildAt(0);
        assertEquals("小米14 16GB+512GB 白色", text(sku, R.id.name));
        assertEquals("¥4599", text(sku, R.id.price_text));

        assertEquals("数码好物", text(list.getChildAt(3), R.id.tv_title));
        assertEquals("品质家电", text(list.getChildAt(4), R.id.tv_title));
        View product = ((RecyclerView) list.getChildAt(4).findViewById(R.id.subtopic_recycler)).getChildAt(0);
        assertEquals("¥3990", text(product, R.id.tv_price));
        TextView original = product.findViewById(R.id.tv_original);
        assertEquals("原价4590", original.getText().toString());
        // The original price is struck through by a paint flag on the TextView.
        assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
    }

    @Test
    public void tapsOpenTheirTargets() {
        openMall();
        FrameLayout banner = MallFragment.getInstance().getView().findViewById(R.id.mall_list_banner);
        // The first banner's http URL and the second's https URL reach the web screen's improveUrl
        // extra unchanged.
        assertEquals("http://127.0.0.1/activity/618", tap(banner.getChildAt(0)).getStringExtra("improveUrl"));
        assertEquals("https://127.0.0.1/activity/phone", tap(banner.getChildAt(1)).getStringExtra("improveUrl"));

        RecyclerView quick = list.getChildAt(0).findViewById(R.id.quick_recycler);
        Intent category = tap(quick.getChildAt(1).findViewById(R.id.item_view));
        assertEquals(ProductListActivity.class.getName(), category.getComponent().getClassName());
        // Entry index 1 opens the product list for tab id 2; the default 0 would fail the check if
        // the extra were missing.
        assertEquals(2, category.getIntExtra("ARG_TAB_ID", 0));
        assertEquals("分类：2", text(launch(ProductListActivity.class, category).getWindow().getDecorView(), R.id.plain_text));
        // Entry index 4 opens a web page instead of a category.
        Intent web = tap(quick.getChildAt(4).findViewById(R.id.item_view));
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/activity/sale", web.getStringExtra("improveUrl"));

        Intent ad = tap(list.getChildAt(1).findViewById(R.id.special_img));
        assertEquals(ProductDetailsActivity.class.getName(), ad.getComponent().getClassName());
        // The ad carries both ids as long extras.
        assertEquals(10001, ad.getLongExtra("skuId", 0));
        assertEquals(20001, ad.getLongExtra("itemId", 0));
        // The details screen shows the two ids and the ad image URL, one per line.
        assertEquals("skuId：10001\nitemId：20001\nhttp://127.0.0.1/img/ad/iphone.jpg",
                text(launch(ProductDetailsActivity.class, ad).getWindow().getDecorView(), R.id.plain_text));

        // model 2: the seventh image opens the seventh product
        assertEquals(10005, tap(list.getChildAt(3).findViewById(R.id.image_subtopic_7)).getLongExtra("skuId", 0));
    }

    @Test
    public void aPastOrUnparsableEndTimeHidesTheCountdown() {
        // One end time already past and one that is not a date at all; both must hide the
        // countdown.
        for (String end : new String[]{"2020-01-01 00:00:00", "明天"}) {
            MallBean item = new MallBean();
            // Type 4 picks the seckill row, so the holder below is built and bound for that row
            // alone, without the fragment or the server.
            item.setItemType(4);
            item.setSeckill(new Gson().fromJson("{\"activityName\":\"秒杀\",\"endTime\":\"" + end + "\",\"skus\":[]}",
                    MallTopBean.SeckillBean.class));
            MultiDelegateAdapter adapter = new MultiDelegateAdapter(App.getContext(), Collections.singletonList(item));
            // A bare FrameLayout is enough as the parent for inflating the row.
            BaseViewHolder holder = adapter.createViewHolder(new FrameLayout(App.getContext()), 4);
            adapter.bindViewHolder(holder, 0);
            assertEquals(View.GONE, holder.getView(R.id.cv_countdownView).getVisibility());
        }
    }

    @Test
    public void noNetworkShowsStatusThreeAndReloadDrawsAgain() throws Exception {
        openMall();
        // The port is kept so the server can come back on the same address the app calls.
        int port = URI.create(server.url()).getPort();
        // With the server stopped, the next load fails the way a missing network does.
        server.stop();
        View page = MallFragment.getInstance().getView(), refresh = page.findViewById(R.id.refresh);
        long t = SystemClock.uptimeMillis();
        // A press at y 0, a small move to 40, a long move to 600, then release at 600: a 600px
        // pull down on the refresh view.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 40}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
            // All events share one time; x stays at 10 and y is the second number of each pair.
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 10, e[1], 0));
        }
        ViewGroup loading = page.findViewById(R.id.loading_layout);
        // The failure hides the refresh view and adds a status view as the loading layout's second
        // child, with its text first.
        waitUntil(() -> refresh.getVisibility() == View.GONE && loading.getChildCount() == 2
                && ((ViewGroup) loading.getChildAt(1)).getChildAt(0) instanceof TextView);
        ViewGroup status = (ViewGroup) loading.getChildAt(1);
        assertEquals("网络不可用", ((TextView) status.getChildAt(0)).getText().toString());
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());

        // A new server on the old port, so the app's base URL still reaches it.
        server = StubServer.start(port);
        // Clearing the adapter lets the wait below see a fresh load set a new one.
        list.setAdapter(null);
        // The status view's second child is the reload button.
        status.getChildAt(1).performClick();
        waitUntil(() -> list.getAdapter() != null && refresh.getVisibility() == View.VISIBLE);
    }
}
