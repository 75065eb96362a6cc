/*
 * Shows the mall home screen: a banner carousel above one RecyclerView whose rows come from two
 * separate presenter requests, one for the top block and one for the rest of the page. loadData
 * sends both requests. Each result callback stores its data, sets its own loaded flag and calls
 * showContent. showContent does nothing until both flags are true, then rebuilds the whole row
 * list and adapter. Pull-to-refresh and the loading layout's reload both rerun loadData, and
 * banner auto-play is started and stopped from the resume, pause and visibility callbacks.
 */
package com.jalrotro.jxyp.ui.installment.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.app.App;
import com.jalrotro.jxyp.base.BaseFragment;
import com.jalrotro.jxyp.ui.installment.adapter.MultiDelegateAdapter;
import com.jalrotro.jxyp.ui.installment.bean.MallBean;
import com.jalrotro.jxyp.ui.installment.bean.MallHomeOtherBean;
import com.jalrotro.jxyp.ui.installment.bean.MallTopBean;
import com.jalrotro.jxyp.ui.installment.contract.MallContract;
import com.jalrotro.jxyp.ui.installment.presenter.MallPresenter;
import com.jalrotro.jxyp.ui.main.WebViewActivity;
import com.jalrotro.jxyp.util.CollectionUtils;
import com.jalrotro.jxyp.util.StatusBarUtil;
import com.jalrotro.jxyp.util.StringUtil;
import com.jalrotro.jxyp.util.ToastUtil;
import com.jalrotro.jxyp.util.Tool;
import com.jalrotro.jxyp.widget.loading.LoadingLayout;
import com.jalrotro.jxyp.widget.pulltorefresh.PullToRefreshBase;
import com.jalrotro.jxyp.widget.pulltorefresh.PullToRefreshScrollView;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城
 */
public class MallFragment extends BaseFragment<MallPresenter> implements MallContract.View {
    @BindView(R.id.statu_view)
    View statu_view;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.refresh)
    PullToRefreshScrollView mRefresh;
    @BindView(R.id.product_recycler_view)
    RecyclerView mProductRecyclerView;
    @BindView(R.id.mall_list_banner)
    XBanner bannerView;
    /**
     * Row models handed to MultiDelegateAdapter; cleared and refilled on every rebuild, top rows
     * first and then the other rows in the order received.
     */
    private ArrayList<MallBean> itemList = new ArrayList<>();
    /**
     * Shared instance returned by getInstance and cleared in onDestroyView.
     */
    private static MallFragment mallFragment;
    private MallTopBean topBean;//顶部数据
    /**
     * The two flags are set when their result arrives and are never reset, so once both have
     * arrived, every later callback rebuilds at once, pairing the new result with the last stored
     * result of the other kind.
     */
    private boolean topLoaded;
    private boolean otherLoaded;
    /**
     * Last list from showOtherData, copied into otherList on each rebuild.
     */
    private List<MallHomeOtherBean> otherBeans;
    /**
     * Taken from topBean in addTopItems and read by setupBanner and its click handler, so a click
     * position indexes the list stored at the last rebuild.
     */
    private List<MallTopBean.BannerBean> bannerList;
    /**
     * 首页其他数据
     */
    private List<MallHomeOtherBean> otherList = new ArrayList<>();

    /**
     * Returns the stored instance, creating one when StringUtil.isEmpty reports the static field
     * empty; onDestroyView clears the field, so a call after the view is destroyed yields a new
     * fragment.
     */
    public static MallFragment getInstance() {
        if (StringUtil.isEmpty(mallFragment)) {
            mallFragment = new MallFragment();
        }
        return mallFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall;
    }

    @Override
    public void initPresenter() {
        mPresenter.attachView(this);
    }

    @Override
    public void initView() {
        initStatusBar();
        // Both requests go out before initListener sets the loading status and attaches the
        // refresh and reload handlers.
        loadData();
        initListener();
    }

    /**
     * Both requests pass 2 and the merchant number string resource; their results come back
     * through showTopData and showOtherData.
     */
    public void loadData() {
        //获取首页顶部数据（banner、快速链接、秒杀、专区广告）
        mPresenter.loadTopData(2, App.getContext().getString(R.string.app_merchant_number));
        //获取首页其他数据
        mPresenter.loadOtherData(2, App.getContext().getString(R.string.app_merchant_number));
    }

    private void initListener() {
        // Same status value that showLoading sets; it stays until finishLoading sets 0.
        mLoadingLayout.setStatus(4);
        mRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshBase refreshView) {
                onPullRefresh(refreshView);
            }
        });
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                MallFragment.this.onReload(v);
            }
        });
    }

    /**
     * 下拉刷新
     */
    private void onPullRefresh(PullToRefreshBase refreshView) {
        loadData();
    }

    private void onReload(View v) {
        loadData();
    }

    /**
     * 填充数据
     */
    private void showContent() {
        // Until both results are stored this is a no-op, so the first of the two callbacks only
        // records its data.
        if (isDataReady()) {
            // Both lists are cleared so a rebuild after a refresh does not duplicate rows.
            otherList.clear();
            itemList.clear();
            finishLoading();
            // Top rows are inserted at index 0 and the other rows appended after them, so the top
            // block precedes the rest.
            addTopItems(topBean);
            //添加其他数据
            addOtherItems(otherBeans);
            // A new layout manager and adapter, with a fresh footer view, are made on every
            // rebuild instead of updating the old adapter.
            mProductRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            MultiDelegateAdapter delegateAdapter = new MultiDelegateAdapter(getActivity(), itemList);
            View v = LayoutInflater.from(mActivity).inflate(R.layout.layout_footer, null);
            delegateAdapter.addFooterView(v);
            // The list sits inside the pull-to-refresh scroll view, so nested scrolling is turned
            // off and the outer view does the scrolling.
            mProductRecyclerView.setNestedScrollingEnabled(false);
            mProductRecyclerView.setAdapter(delegateAdapter);
            // Runs last, after addTopItems has stored bannerList.
            setupBanner();
        }
    }

    private boolean isDataReady() {
        return otherLoaded && topLoaded;
    }

    /**
     * 滚动广告
     */
    private void setupBanner() {
        // With a null or empty banner list, the banner keeps whatever data and handlers it already
        // had.
        if (!CollectionUtils.isEmpty(bannerList)) {
            //设置轮播数据，数据加载方式
            bannerView.setData(bannerList, null);
            bannerView.setmAdapter(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    MallTopBean.BannerBean bannerBean = (MallTopBean.BannerBean) model;
                    Tool.loadImage(mActivity, bannerBean.getImgUrl(), (ImageView) view);
                }
            });
            bannerView.setOnItemClickListener(new XBanner.OnItemClickListener() {

                @Override
                public void onItemClick(XBanner banner, int position) {
                    String url = bannerList.get(position).getUrl();
                    // Only a non-empty URL containing "http" opens the web view; other clicks do
                    // nothing.
                    if (!StringUtil.isEmpty(url) && url.contains("http")) {
                        WebViewActivity.start(mActivity, bannerList.get(position).getUrl());
                    }
                }
            });

        }

    }

    private void initStatusBar() {
        StatusBarUtil.setTransparentStatusBar(this.getActivity());
        StatusBarUtil.setLightStatusBar(this.getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-play runs only while the fragment is resumed and visible; onPause and a hidden
        // visibility hint stop it.
        if (bannerView != null)
            bannerView.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerView != null)
            bannerView.stopAutoPlay();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can run before the views are bound, hence the null checks.
        if (isVisibleToUser) {
            if (bannerView != null)
                bannerView.startAutoPlay();
        } else {
            if (bannerView != null)
                bannerView.stopAutoPlay();
        }
    }

    @Override
    public void showTopData(MallTopBean mallTopBean) {
        // The result is stored and its flag set before showContent checks both flags.
        this.topBean = mallTopBean;
        topLoaded = true;
        showContent();
    }

    @Override
    public void showOtherData(List<MallHomeOtherBean> list) {
        this.otherBeans = list;
        otherLoaded = true;
        showContent();
    }

    /**
     * Each present section is inserted at index 0, so later inserts land above earlier ones: with
     * all three present the final order is quick links (type 7), special ads (type 3), then
     * seckill (type 4). A null section adds no row, and bannerList is taken as is, even when null.
     */
    private void addTopItems(MallTopBean topBean) {
        bannerList = topBean.getBanner();
        // 每项都插入到列表头部
        if (topBean.getSeckill() != null) {
            MallBean bean = new MallBean();
            bean.setSeckill(topBean.getSeckill());
            bean.setItemType(4);
            itemList.add(0, bean);
        }

        if (topBean.getSpecAds() != null) {
            MallBean bean = new MallBean();
            bean.setSpecAds(topBean.getSpecAds());
            bean.setItemType(3);
            itemList.add(0, bean);
        }
        if (topBean.getQuicklink() != null) {
            MallBean bean = new MallBean();
            bean.setQuicklink(topBean.getQuicklink());
            bean.setItemType(7);
            itemList.add(0, bean);
        }
    }

    /**
     * 加载首页其他数据
     */
    private void addOtherItems(List<MallHomeOtherBean> values) {
        // Each entry with model 1 becomes a row of type 6 and each with model 2 a row of type 5;
        // any other model is dropped. Example: models [2, 1, 3] give rows of types 5 and 6 in that
        // order.
        try {
            otherList.addAll(values);

            if (!CollectionUtils.isEmpty(otherList)) {
                for (MallHomeOtherBean value : otherList) {
                    int type = value.getModel();
                    if (type == 1) {
                        itemList.add(new MallBean(6, value));
                    } else if (type == 2) {
                        itemList.add(new MallBean(5, value));
                    }
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
            ToastUtil.showToast("数据异常");
        }
    }

    /**
     * Sets status 0 and ends the pull-to-refresh spinner if it is running; shared by showContent
     * and stopLoading.
     */
    private void finishLoading() {
        mLoadingLayout.setStatus(0);
        if (mRefresh.isRefreshing()) {
            mRefresh.onRefreshComplete();
        }
    }

    @Override
    public void stopLoading() {
        finishLoading();
    }

    @Override
    public void showLoading(String title) {
        mLoadingLayout.setStatus(4);
    }

    @Override
    public void showErrorMsg(String msg, String tag) {
        ToastUtil.showToast(msg);
        // Only the exact network-unavailable text gets status 3; any other message is shown as the
        // error text with status 2.
        if ("网络不可用".equals(msg)) {
            mLoadingLayout.setStatus(3);
        } else {
            mLoadingLayout.setErrorText(msg).setStatus(2);
        }
        // Replaces the reload listener from initListener with one that calls loadData directly,
        // which has the same effect.
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadData();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared instance so that getInstance makes a new fragment next time.
        mallFragment = null;
    }
}
