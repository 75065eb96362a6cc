/*
 * Tests the transaction record screen, opened with a limit type and a list of rows passed as
 * intent extras. The given rows show first; a refresh replaces them with the logged-in user's
 * orders of that type from the StubServer and load-more appends the next page. An empty list with
 * type 1 shows a header row and ends a pull at once, and an answer that arrives after the list
 * fragment is removed must not throw on the main thread.
 */
package com.jalrotro.jxyp;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalrotro.jxyp.app.App;
import com.jalrotro.jxyp.ui.my.activity.TransactionRecordActivity;
import com.jalrotro.jxyp.ui.my.bean.NewTransactionBean;
import com.jalrotro.jxyp.widget.refresh.base.SwipeToLoadLayout;

import org.junit.Test;

import java.io.Serializable;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class TransactionRecordTest extends ServerTest {
    /**
     * Both values go in as extras of one intent; the list must be Serializable to fit.
     */
    private TransactionRecordActivity open(int limitType, Serializable list) {
        return launch(TransactionRecordActivity.class, new Intent(App.getContext(), TransactionRecordActivity.class)
                .putExtra(TransactionRecordActivity.LIMIT_TYPE, limitType).putExtra(TransactionRecordActivity.ARG_LIST, list));
    }

    /**
     * Measuring with 0 specs means unspecified size, and a 20000 pixel tall layout binds every row
     * of these short lists, so the view holder lookup is not null even for position 10.
     */
    private String text(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void refreshReplacesTheGivenRowsWithTheUsersOrdersAndLoadMoreAppendsTheNextPage() {
        login("13800000000");
        NewTransactionBean.ListBean given = new NewTransactionBean.ListBean();
        given.setTitle("带入的记录");
        ArrayList<NewTransactionBean.ListBean> rows = new ArrayList<>();
        rows.add(given);
        // Type 2 selects category 2 of the user's orders.
        TransactionRecordActivity a = open(2, rows);
        RecyclerView list = a.findViewById(R.id.swipe_target);
        SwipeToLoadLayout refresh = a.findViewById(R.id.refresh);
        assertEquals("带入的记录", text(list, 0, R.id.tv_title));

        // setRefreshing(true) fires the refresh listener; the wait ends when the screen clears the
        // flag after the answer.
        refresh.setRefreshing(true);
        waitUntil(() -> !refresh.isRefreshing());
        // page 1 of the user's category-2 orders: 10 rows, the category-1 order left out
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("现金借款 2301", text(list, 0, R.id.tv_title));
        assertEquals("2500.00", text(list, 3, R.id.tv_amount));

        // One more row than the 10 of page one means the next page holds a single order.
        refresh.setLoadingMore(true);
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("现金借款 2311", text(list, 10, R.id.tv_title));
    }

    @Test
    public void anEmptyGivenListShowsTheNoRecordHeaderAndAPullEndsAtOnce() {
        TransactionRecordActivity a = open(1, new ArrayList<>());
        RecyclerView list = a.findViewById(R.id.swipe_target);
        // The one item is the header row, not a record.
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("暂无记录", ((TextView) list.getChildAt(0)).getText().toString());
        SwipeToLoadLayout refresh = a.findViewById(R.id.refresh);
        refresh.setRefreshing(true);
        // Checked without idling the looper, so the refresh must end inside the setRefreshing
        // call.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void anAnswerArrivingAfterTheListIsGoneIsDropped() throws Exception {
        login("13800000000");
        TransactionRecordActivity a = open(2, new ArrayList<>());
        ((SwipeToLoadLayout) a.findViewById(R.id.refresh)).setRefreshing(true);
        // commitNow removes the fragment at once, while the request started by the refresh is
        // still out.
        a.getSupportFragmentManager().beginTransaction().remove(a.getSupportFragmentManager().findFragmentById(R.id.fl_container)).commitNow();
        // The sleep lets the answer arrive and its callback get posted to the paused main looper.
        Thread.sleep(1000);
        Throwable[] crash = new Throwable[1];
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler old = main.getUncaughtExceptionHandler();
        // Any exception from the callback is caught here for the assertion and the old handler is
        // put back in finally, so later tests are unaffected.
        main.setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            main.setUncaughtExceptionHandler(old);
        }
        assertNull(crash[0]);
    }
}
