/*
 * Checks that MainActivity labels its four tab buttons as expected and that clicking each tab,
 * last to first, leaves exactly one BaseFragment unhidden, of the class expected for that tab, so
 * tabs switch by hiding rather than by covering or replacing fragments.
 */
package com.jalrotro.jxyp;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalrotro.jxyp.base.BaseFragment;
import com.jalrotro.jxyp.ui.main.MainActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class StartTest extends ServerTest {

    @Test
    public void mainActivityShowsFourTabsAndSwitchesThemByShowAndHide() {
        MainActivity activity = launch(MainActivity.class);
        int[] ids = {R.id.tab_home, R.id.tab_mall, R.id.tab_vip, R.id.tab_my};
        String[] labels = {"首页", "商城", "会员", "我的"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(labels[i], ((TextView) activity.findViewById(ids[i])).getText().toString());
        }
        // the first tab draws its page from the stand-in
        RecyclerView list = activity.findViewById(R.id.product_recycler_view);
        // The first tab's list is loaded from the StubServer before any switch, so the switching
        // runs on a screen that has finished its start.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        // Last to first makes each click a real switch, since the first tab is the one shown at
        // launch.
        for (int i = ids.length - 1; i >= 0; i--) {
            activity.findViewById(ids[i]).performClick();
            List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
            Fragment shown = null;
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseFragment && !fragment.isHidden()) {
                    // A second unhidden BaseFragment fails here; other fragments do not count.
                    assertNull(shown);
                    shown = fragment;
                }
            }
            assertEquals(new String[]{"LendNewFragment", "MallFragment", "DiscoverFragment", "MoreFragment"}[i],
                    shown.getClass().getSimpleName());
        }
    }
}
