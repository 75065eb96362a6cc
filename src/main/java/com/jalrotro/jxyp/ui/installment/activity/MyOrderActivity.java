/*
 * Builds the tab strip by hand and keeps it in step with a ViewPager of MyOrderListFragment pages.
 * A tab click moves the pager, a page change recolors the tabs, and the first page comes from the
 * "page" extra that start writes.
 */
package com.jalrotro.jxyp.ui.installment.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.base.BaseActivity;
import com.jalrotro.jxyp.base.BasePresenter;
import com.jalrotro.jxyp.ui.installment.fragment.MyOrderListFragment;

/**
 * 我的订单: a page per status (0 all, 1 to pay, 2 to send, 3 to receive, 4 done), opened on the page asked.
 */
public class MyOrderActivity extends BaseActivity<BasePresenter> {
    /**
     * Index order gives both the status passed to MyOrderListFragment.newInstance and the page
     * number, so adding a title adds a page.
     */
    private static final String[] TITLES = {"全部", "待付款", "待发货", "待收货", "已完成"};
    private LinearLayout tabs;

    public static void start(Context context, int page) {
        context.startActivity(new Intent(context, MyOrderActivity.class).putExtra("page", page));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void init() {
        mToolbar.setTitle("我的订单");
        tabs = findViewById(R.id.order_tabs);
        final ViewPager pager = findViewById(R.id.order_pager);
        for (int i = 0; i < TITLES.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            // A final copy gives each listener its own index, since the loop variable can't be
            // captured.
            final int page = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(page));
            // Width 0 with weight 1 splits the strip evenly: five tabs take a fifth each.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return MyOrderListFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        int page = getIntent().getIntExtra("page", 0);
        // No animation. For page 0 the pager is already there and fires no onPageSelected, so
        // selectTab is called directly below.
        pager.setCurrentItem(page, false);
        selectTab(page);
    }

    private void selectTab(int page) {
        // Colors every tab, so only the one at page is red.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(getResources().getColor(i == page ? R.color.red : R.color.text_dark));
        }
    }
}
