/*
 * Hosts four tab fragments in one container and switches between them by index. onCreate builds
 * the fragment and tab arrays in matching order, so position i in each is the same tab. It then
 * wires each tab's click to showTab and opens tab 0. showTab hides the current fragment, shows or
 * adds the chosen one, commits at once, records the new index and recolours the labels.
 */
package com.jalrotro.jxyp.ui.main;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.ui.discover.DiscoverFragment;
import com.jalrotro.jxyp.ui.installment.fragment.MallFragment;
import com.jalrotro.jxyp.ui.lend.fragment.LendNewFragment;
import com.jalrotro.jxyp.ui.my.fragment.MoreFragment;

/**
 * The start: four tabs, each a fragment added on first use and then shown or hidden.
 */
public class MainActivity extends AppCompatActivity {
    private Fragment[] fragments;
    private TextView[] tabs;
    /**
     * -1 means no tab is shown yet, so the first showTab call has nothing to hide.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        fragments = new Fragment[]{LendNewFragment.getInstance(), MallFragment.getInstance(),
                DiscoverFragment.getInstance(), MoreFragment.getInstance()};
        tabs = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_mall),
                findViewById(R.id.tab_vip), findViewById(R.id.tab_my)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        showTab(0);
    }

    public void showTab(int index) {
        // Selecting the tab that is already shown returns before any transaction is started.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
            fragments[current].setUserVisibleHint(false);
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.main_container, fragments[index]);
        }
        fragments[index].setUserVisibleHint(true);
        // commitNow applies the change synchronously, so isAdded is already true the next time
        // this fragment is chosen and it is shown rather than added twice.
        transaction.commitNow();
        current = index;
        for (int i = 0; i < tabs.length; i++) {
            // The selected tab turns red (#E8383D) and every other tab turns grey (#666666).
            tabs[i].setTextColor(i == index ? Color.parseColor("#E8383D") : Color.parseColor("#666666"));
        }
    }
}
