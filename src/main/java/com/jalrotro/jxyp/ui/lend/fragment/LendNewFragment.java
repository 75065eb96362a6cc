package com.jalrotro.jxyp.ui.lend.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.app.App;
import com.jalrotro.jxyp.base.BaseFragment;
import com.jalrotro.jxyp.ui.installment.adapter.MultiDelegateAdapter;
import com.jalrotro.jxyp.ui.installment.bean.MallBean;
import com.jalrotro.jxyp.ui.installment.bean.MallHomeOtherBean;
import com.jalrotro.jxyp.ui.installment.bean.MallTopBean;
import com.jalrotro.jxyp.ui.lend.bean.RefreshMallMessageEvent;
import com.jalrotro.jxyp.ui.lend.bean.VipMsgNoticeBean;
import com.jalrotro.jxyp.ui.lend.contract.VipIndexContract;
import com.jalrotro.jxyp.ui.lend.manager.UnreadMessageManager;
import com.jalrotro.jxyp.ui.lend.presenter.VipIndexPresenter;
import com.jalrotro.jxyp.ui.main.WebViewActivity;
import com.jalrotro.jxyp.util.CollectionUtils;
import com.jalrotro.jxyp.util.EventUtils;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LendNewFragment extends BaseFragment<VipIndexPresenter> implements VipIndexContract.View {

    @BindView(R.id.red_point)
    ImageView red_point;
    private List<MallHomeOtherBean> otherBeans;
    @BindView(R.id.statu_view)
    View statu_view;
    private VipMsgNoticeBean noticeBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lend_new_main;
    }

    @Override
    public void initPresenter() {
        mPresenter.attachView(this);
    }

    @BindView(R.id.mall_list_banner)
    XBanner bannerView;

    Unbinder unbinder;
    private ArrayList<MallBean> items = new ArrayList<>();
    private List<MallHomeOtherBean> otherList = new ArrayList<>();

    @BindView(R.id.iv_msg_notice)
    ImageView iv_msg_notice;//消息通知

    private boolean topLoaded;
    private List<MallTopBean.BannerBean> banners;
    private boolean otherLoaded;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.product_recycler_view)
    RecyclerView mProductRecyclerView;   // 内容
    @BindView(R.id.refresh)
    PullToRefreshScrollView mRefresh;  //下拉刷新


    private String noticeUrl;

    private boolean noticeLoaded;
    private boolean needNoticeRefresh;
    private UnreadMessageManager unreadManager;


    @Override
    public void initView() {
        EventUtils.register(this);
        initStatusBar();
        loadData();
        initListeners();
        unreadManager = UnreadMessageManager.getInstance();
    }

    private void initListeners() {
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
                onReloadClick(v);
            }
        });
    }


    private void onPullRefresh(PullToRefreshBase refreshView) {
        loadData();
    }

    private void onReloadClick(View v) {
        loadData();
    }

    private void loadData() {
        mPresenter.loadMallTop(1, App.getContext().getString(R.string.app_merchant_number));
        mPresenter.loadMallOther(1, App.getContext().getString(R.string.app_merchant_number));
        loadMessageNotice();
    }

    private void loadMessageNotice() {
        mPresenter.loadMsgNotice();
    }


    private void initStatusBar() {
        StatusBarUtil.setTransparentStatusBar(getActivity());
        StatusBarUtil.setLightStatusBar(getActivity());
    }

    private MallTopBean topBean;

    public static LendNewFragment instance;

    public static LendNewFragment getInstance() {
        if (null == instance) {
            instance = new LendNewFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void showTopBanner(MallTopBean mallTopBean) {
        this.topBean = mallTopBean;
        topLoaded = true;
        refreshContent();
    }

    @Override
    public void showOtherItems(List<MallHomeOtherBean> otherBeanList) {
        this.otherBeans = otherBeanList;
        otherLoaded = true;
        refreshContent();
    }

    @Override
    public void showMsgNotice(VipMsgNoticeBean vipMsgNoticeBean) {
        this.noticeBean = vipMsgNoticeBean;
        noticeLoaded = true;
        if (needNoticeRefresh) {
            showNoticeIcon(noticeBean);
            updateRedPoint();
            needNoticeRefresh = false;
        } else {
            refreshContent();
            updateRedPoint();
        }
    }

    private boolean isAllDataLoaded() {
        return otherLoaded && topLoaded && noticeLoaded;
    }

    private void refreshContent() {
        if (isAllDataLoaded()) {
            otherList.clear();
            items.clear();
            hideRefreshing();
            addTopItems(topBean);
            addOtherItems(otherBeans);
            showNoticeIcon(noticeBean);
            mProductRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            MultiDelegateAdapter adapter = new MultiDelegateAdapter(getActivity(), items);
            View footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_footer, null);
            adapter.addFooterView(footerView);
            mProductRecyclerView.setNestedScrollingEnabled(false);
            mProductRecyclerView.setAdapter(adapter);
            initBanner();
        }
    }

    private void showNoticeIcon(VipMsgNoticeBean bean) {
        iv_msg_notice.setImageResource(bean.getUnReadCount() > 0 ? R.mipmap.icon_msg_notice : R.mipmap.icon_un_msg_notice);
        noticeUrl=bean.getNoticeUrl();
    }

    private void addTopItems(MallTopBean bean) {
        banners = bean.getBanner();
        if (null != bean.getSeckill()) {
            MallBean mallBean = new MallBean();
            mallBean.setSeckill(bean.getSeckill());
            mallBean.setItemType(4);
            items.add(0, mallBean);
        }
        if (null != bean.getSpecAds()) {
            MallBean mallBean = new MallBean();
            mallBean.setSpecAds(bean.getSpecAds());
            mallBean.setItemType(3);
            items.add(0, mallBean);
        }
        if (null != bean.getQuicklink()) {
            MallBean mallBean = new MallBean();
            mallBean.setQuicklink(bean.getQuicklink());
            mallBean.setItemType(7);
            mallBean.setVipOrMall("vip");
            items.add(0, mallBean);
        }

    }

    private void addOtherItems(List<MallHomeOtherBean> list) {
        try {
            otherList.addAll(list);
            if (!CollectionUtils.isEmpty(otherList)) {
                for (MallHomeOtherBean bean : otherList) {
                    switch (bean.getModel()) {
                        case 1:
                            items.add(new MallBean(6, bean));
                            break;
                        case 2:
                            items.add(new MallBean(5, bean));
                            break;
                    }
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
            ToastUtil.showToast("数据异常");
        }

    }


    /**
     * 顶部广告
     */
    private void initBanner() {
        if (!CollectionUtils.isEmpty(banners)) {
            bannerView.setData(banners, null);
            bannerView.setmAdapter(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    MallTopBean.BannerBean bean = (MallTopBean.BannerBean) model;
                    Tool.loadImage(mContext, bean.getImgUrl(), (ImageView) view);
                }
            });
            //为XBanner设置点击监听
            bannerView.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, int position) {
                    String url = banners.get(position).getUrl();
                    if (!StringUtil.isBlank(url) && url.contains("http")) {
                        WebViewActivity.start(mContext, banners.get(position).getUrl());
                    }
                }
            });
        }
    }


    @Override
    public void showLoading(String title) {
        mLoadingLayout.setStatus(4);
    }

    @Override
    public void stopLoading() {
        hideRefreshing();
    }

    private void hideRefreshing() {
        mLoadingLayout.setStatus(0);
        if (mRefresh.isRefreshing()) {
            mRefresh.onRefreshComplete();
        }
    }


    @Override
    public void showErrorMsg(String msg, String errorCode) {
        ToastUtil.showToast(msg);
        if ("网络不可用".equals(msg)) {
            mLoadingLayout.setStatus(3);
        } else {
            mLoadingLayout.setErrorText(msg).setStatus(2);
        }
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
        instance = null;
        EventUtils.unregister(this);
        unbinder.unbind();
    }


    private void updateRedPoint() {
        if (null == noticeBean) {
            red_point.setVisibility(View.GONE);
        } else if (noticeBean.getUnReadCount() > 0) {
            red_point.setVisibility(View.VISIBLE);
        } else if(TextUtils.isEmpty(noticeBean.getNoticeId())||TextUtils.isEmpty(noticeBean.getNoticeTime())){
            red_point.setVisibility(View.GONE);
        }else{
            red_point.setVisibility(unreadManager.isUnread(noticeBean.getNoticeId(),noticeBean.getNoticeTime()) ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick({R.id.iv_msg_notice})
    public void onViewClicked(View view) {
        if(Tool.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_msg_notice:
                 //打开消息通知页
                WebViewActivity.start(mActivity, noticeUrl);
                needNoticeRefresh = true;
                if (null!=noticeBean){
                    unreadManager.markRead(noticeBean.getNoticeId(), noticeBean.getNoticeTime());
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshNotic(RefreshMallMessageEvent event) {
        needNoticeRefresh = true;
        loadMessageNotice();
    }

}
