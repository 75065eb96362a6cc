/*
 * Shows the VIP page: a header driven by login and VIP status, a four-column grid of privilege
 * links, and a list of recommended VIP products. updateVipView sets the login rows, asks the
 * presenter for VIP info when logged in, then calls loadData, which requests the quick links and
 * channel items. Each list response sets its own loaded flag and replaces its stored items, and
 * refreshViewsIfReady redraws only once both flags are set. VIP info arrives separately through
 * showVipInfo, which rewrites the header and the stored status and URLs. Pulls and reloads call
 * only loadData; becoming visible and some RefreshUIEvents rerun updateVipView.
 */
package com.jalrotro.jxyp.ui.discover;

import android.graphics.Paint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.app.App;
import com.jalrotro.jxyp.base.BaseFragment;
import com.jalrotro.jxyp.dialog.AlertNewFragmentDialog;
import com.jalrotro.jxyp.events.RefreshUIEvent;
import com.jalrotro.jxyp.events.UIBaseEvent;
import com.jalrotro.jxyp.ui.discover.bean.GetVipInfoBean;
import com.jalrotro.jxyp.ui.discover.bean.GetVipQuickBean;
import com.jalrotro.jxyp.ui.discover.contract.VipInfoContract;
import com.jalrotro.jxyp.ui.discover.presenter.VipInfoPresenter;
import com.jalrotro.jxyp.ui.installment.bean.MallBean;
import com.jalrotro.jxyp.ui.installment.bean.MallHomeOtherBean;
import com.jalrotro.jxyp.util.CollectionUtils;
import com.jalrotro.jxyp.util.SpUtil;
import com.jalrotro.jxyp.util.StatusBarUtil;
import com.jalrotro.jxyp.util.StringUtil;
import com.jalrotro.jxyp.util.Tool;
import com.jalrotro.jxyp.widget.loading.LoadingLayout;
import com.jalrotro.jxyp.widget.pulltorefresh.PullToRefreshBase;
import com.jalrotro.jxyp.widget.pulltorefresh.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:发现
 */
public class DiscoverFragment extends BaseFragment<VipInfoPresenter> implements VipInfoContract.View {

    /**
     * getInstance creates this on its first call and returns the same object afterwards.
     */
    public static DiscoverFragment instance;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.tv_original)
    TextView mTvOriginal;
    @BindView(R.id.ll_unlogin)
    LinearLayout ll_unlogin;
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @BindView(R.id.ll_open_vip)
    LinearLayout ll_open_vip;
    @BindView(R.id.ll_vip_head_bg)
    LinearLayout ll_vip_head_bg;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;

    @BindView(R.id.tv_open_vip)
    TextView tv_open_vip;
    @BindView(R.id.tv_vip_open_title)
    TextView tv_vip_open_title;
    @BindView(R.id.tv_vip_open_time)
    TextView tv_vip_open_time;
    @BindView(R.id.tv_vip_title)
    TextView tv_vip_title;
    @BindView(R.id.tv_vip_price)
    TextView tv_vip_price;
    @BindView(R.id.tv_describe)
    TextView tv_describe;

    @BindView(R.id.my_privilege_recycler)
    RecyclerView my_privilege_recycler;
    @BindView(R.id.vip_product_recycler)
    RecyclerView vip_product_recycler;
    @BindView(R.id.ll_vip_privilege)
    LinearLayout ll_vip_privilege;
    @BindView(R.id.refresh)
    PullToRefreshScrollView mRefresh;

    //vip权益图片
    @BindView(R.id.iv_vip_rights)
    ImageView iv_vip_rights;

    /**
     * Last status from bindVipInfo, 0 until VIP info arrives; 0 and 2 show the offer header, 1
     * shows the active header.
     */
    private int vipStatus;
    private int cardStatus;
    /**
     * Opened by the open-VIP button; it stays null until bindVipInfo has run.
     */
    private String vipUrl;
    private String cardUrl;
    // vip权益图片地址
    private String vipImageUrl = "https://files.example/vip.png";

    /**
     * Rebuilt from otherItems on each redraw, each entry wrapping one item together with 6.
     */
    private ArrayList<MallBean> mallItems = new ArrayList<>(); // vip商品
    @BindView(R.id.ll_my_privilege)
    LinearLayout ll_my_privilege; // 我的特权
    /**
     * Set by the matching response and never cleared, so after the first pair arrives each later
     * response redraws both lists alone.
     */
    private boolean quickLinksLoaded;
    private boolean otherItemsLoaded;

    private List<GetVipQuickBean.QuicklinkBean> quickLinks = new ArrayList<>();
    private List<MallHomeOtherBean> otherItems = new ArrayList<>();

    private GetVipInfoBean vipInfoBean;

    private int closedStatus = 2;

    public static DiscoverFragment getInstance() {
        if (instance == null) instance = new DiscoverFragment();
        return instance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    public void initPresenter() {
        mPresenter.attachView(this);
    }

    @Override
    public void initView() {

        // 注册EventBus来刷新UI
        EventBus.getDefault().register(this);

        // 给头布局设置沉浸式状态栏
        StatusBarUtil.setTransparentStatusBar(getActivity());
        StatusBarUtil.setLightStatusBar(getActivity());

        mTvOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线

        // A pull reloads only the two lists; VIP info is requested again only through
        // updateVipView.
        mRefresh.setOnRefreshListener(base -> {
            onRefresh(base);
        });
        updateVipView();
    }

    /**
     * 下拉刷新
     * @param base
     */
    private void onRefresh(PullToRefreshBase base) {
        loadData();
    }

    /**
     * 更新VIP页面
     */
    private void updateVipView() {
        // 登录相关UI显示
        ll_unlogin.setVisibility(!App.getConfig().isLogin() ? View.VISIBLE : View.GONE);
        // Both rows follow the same login check, one shown and the other gone; bindVipInfo later
        // overrides ll_login for a logged-in user.
        ll_login.setVisibility(App.getConfig().isLogin() ? View.VISIBLE : View.GONE);
        // 底部开通VIP按钮默认不显示
        ll_open_vip.setVisibility(View.GONE);

        if (App.getConfig().isLogin()) {
            mPresenter.loadVipInfo();

        } else {
            // Logged-in users get their background from bindVipInfo once VIP info arrives.
            ll_vip_head_bg.setBackgroundResource(R.mipmap.icon_vip_unopen_bg);
        }

        // 加载数据
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Both calls pass 3 and the merchant number resource; results come back through
        // showVipQuickLinks and showVipChannel.
        mPresenter.loadVipQuickLinks(3, App.getContext().getString(R.string.app_merchant_number));
        mPresenter.loadVipChannel(3, App.getContext().getString(R.string.app_merchant_number));
    }

    /**
     * VIP头布局
     *
     * @param vipInfoBean
     */
    @Override
    public void showVipInfo(GetVipInfoBean vipInfoBean) {
        // Stored first because bindVipInfo reads the field, not a parameter.
        this.vipInfoBean = vipInfoBean;
        bindVipInfo();
    }

    /**
     * 我的特权列表
     * @param bean
     */
    @Override
    public void showVipQuickLinks(GetVipQuickBean bean) {
        // The flag is set even when the list is empty, so an empty answer still counts as arrived.
        quickLinksLoaded = true;
        quickLinks.clear();

        // An empty list clears the stored items and still redraws, so no previous rows stay.
        if (!CollectionUtils.isEmpty(bean.getQuicklink())) {
            quickLinks.addAll(bean.getQuicklink());
        }
        refreshViewsIfReady();
    }

    /**
     * 更多vip推荐
     * @param items
     */
    @Override
    public void showVipChannel(List<MallHomeOtherBean> items) {
        // Same steps as the quick links: mark arrived, replace the stored list, then try to
        // redraw.
        otherItemsLoaded = true;
        otherItems.clear();

        if (!CollectionUtils.isEmpty(items)) {
            otherItems.addAll(items);
        }
        refreshViewsIfReady();
    }

    private boolean isDataReady() {
        return quickLinksLoaded && otherItemsLoaded;
    }

    /**
     * Redraws the content, rights image and both lists together, so on the first load neither list
     * appears before the other.
     */
    private void refreshViewsIfReady() {
        // 有任意接口数据未加载时不刷新
        if (!isDataReady()) return;

        // 显示数据内容
        showContent();

        // Vip权益
        Glide.with(getActivity())
                .load(vipImageUrl)
                .placeholder(R.drawable.image_default)
                .into(iv_vip_rights);

        // 我的特权列表
        setupPrivilegeList();

        // vip推荐项列表
        setupVipProducts();
    }

    private void showContent() {
        // showLoading sets 4 and showErrorMsg sets 2 or 3 on the same layout; 0 is the value set
        // once data is ready.
        mLoadingLayout.setStatus(0);
        // onRefreshComplete is called only while a pull is in progress (here and on an error), so
        // loads from other triggers leave the refresh header alone.
        if (mRefresh.isRefreshing()) mRefresh.onRefreshComplete();
    }

    /**
     * vip推荐项
     */
    private void setupVipProducts() {
        // Cleared first so repeated redraws don't append duplicates; a new layout manager and
        // adapter are set each time.
        mallItems.clear();
        for (MallHomeOtherBean item : otherItems) {
            mallItems.add(new MallBean(6, item));
        }
        vip_product_recycler.setLayoutManager(new LinearLayoutManager(getActivity())); // 布局管理
        vip_product_recycler.setAdapter(new VipItemAdapter(getActivity(), mallItems));
    }

    /**
     * 我的特权列表
     */
    private void setupPrivilegeList() {
        // The section hides when there are no links, but the grid adapter is still replaced.
        ll_my_privilege.setVisibility(CollectionUtils.isEmpty(quickLinks) ? View.GONE : View.VISIBLE);
        // Four columns per row, so six links fill one row and two cells of the next.
        my_privilege_recycler.setLayoutManager(new GridLayoutManager(getActivity(), 4)); // 布局管理
        my_privilege_recycler.setAdapter(new BaseQuickAdapter<GetVipQuickBean.QuicklinkBean, BaseViewHolder>(R.layout.item_quick_child_item, quickLinks) {
            @Override
            protected void convert(BaseViewHolder helper, GetVipQuickBean.QuicklinkBean item) {
                bindQuickLink(helper, item);
            }

            protected void bindQuickLink(BaseViewHolder helper, GetVipQuickBean.QuicklinkBean item) {
                ImageView icon = helper.getView(R.id.icon);
                Tool.loadImage(DiscoverFragment.this.getActivity(), item.getImgUrl(), icon);
                helper.setText(R.id.text, item.getName());
            }
        });
    }

    /**
     * 绑定VIP头布局信息
     */
    private void bindVipInfo() {
        // Requires a response carrying both VIP info and card info, since both are dereferenced
        // below.
        GetVipInfoBean.VipInfoBean vipInfo = vipInfoBean.getVipInfo();
        GetVipInfoBean.CardInfoBean cardInfo = vipInfoBean.getCardInfo();

        // Any received VIP info sets the opened background, whatever the status.
        ll_vip_head_bg.setBackgroundResource(R.mipmap.icon_vip_open_bg);

        // Traced below: 0 or 2 show ll_login, tv_open_vip, the prices and the privilege block; 1
        // shows ll_open_vip with title and expiry and hides the rest; other values hide ll_login,
        // ll_open_vip and tv_open_vip.
        vipStatus = vipInfo.getVipStatus();

        // 登录相关UI显示
        ll_login.setVisibility((vipStatus == 0 || vipStatus == 2) ? View.VISIBLE : View.GONE);
        // 底部开通VIP按钮
        ll_open_vip.setVisibility((vipStatus == 0 || vipStatus == 2) ? View.GONE : vipStatus == 1 ? View.VISIBLE : View.GONE);
        tv_open_vip.setVisibility((vipStatus == 0 || vipStatus == 2) ? View.VISIBLE : View.GONE);

        tv_open_vip.setText((vipStatus == 0 || vipStatus == 2) ? "立即开通 享特权" : "开通中 请稍后");

        if (vipStatus == 0 || vipStatus == 2) {
            tv_vip_title.setText(vipInfo.getVipTitle());
            tv_vip_price.setText(vipInfo.getAmount() + "");
            // An old amount of 199 reads ¥199/年.
            mTvOriginal.setText("¥" + vipInfo.getOldAmount() + "/年");
            tv_describe.setText(vipInfo.getVipSubtitle());


        } else if (vipStatus == 1) {
            tv_vip_open_title.setText(vipInfo.getVipTitle());
            tv_vip_open_time.setText(vipInfo.getValidEndTime() + "到期");
        }

        // 恭喜您，开通成功
        if (vipStatus == 1 && StringUtil.isEmpty(SpUtil.getString("isOpenVip"))) {
            // The saved preference makes this once-only: the first binding with status 1 shows the
            // dialog and writes a non-empty value that later bindings see.
            showOpenSuccessDialog();
            SpUtil.putString("isOpenVip", "isOpenVip");
        }

        ll_vip_privilege.setVisibility(vipStatus == 1 ? View.GONE : View.VISIBLE);

        cardStatus = cardInfo.getCardStatus();
        cardUrl = cardInfo.getCardUrl();

        // VIP开通URL
        vipUrl = vipInfo.getVipUrl();
    }

    /**
     * 显示开通成功弹窗
     */
    private void showOpenSuccessDialog() {
        // The right-button callback has no action of its own; the dialog can also be cancelled.
        new AlertNewFragmentDialog.Builder(getActivity())
                .setTitle("温馨提示")
                .setContent("恭喜您，开通成功！\n即将开启会员之旅")
                .setCancelable(true)
                .setRightButtonText("我知道了")
                .setRightClickCallBack(new AlertNewFragmentDialog.RightClickCallBack() {
                    @Override
                    public void onRightClick() {

                    }
                })
                .show();
    }

    /**
     * Runs on the main thread; types 0, 1 and 14 rerun the full update, including VIP info when
     * logged in, and any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UIBaseEvent pBaseEvent) {
        if (pBaseEvent instanceof RefreshUIEvent) {
            RefreshUIEvent myEvent = (RefreshUIEvent) pBaseEvent;
            if (myEvent.getType() == 0
                    || myEvent.getType() == 1
                    || myEvent.getType() == 14) {
                updateVipView();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            updateVipView();
        }
    }

    @OnClick({R.id.tv_open_vip, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open_vip:
                // With closedStatus at 2, a click opens vipUrl for any other status, e.g. 0 opens
                // it while 2 does nothing.
                if (vipStatus != closedStatus) {
                    openUrl(vipUrl);
                }
                break;
            case R.id.tv_login:
                App.toLogin(getActivity());
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in initView, so no events reach the fragment after its view is
        // gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading(String msg) {
        // Sets 4 regardless of msg; showContent replaces it with 0 once both lists arrive.
        mLoadingLayout.setStatus(4);
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorMsg(String msg, String type) {
        // Ends a pull in progress, so a failed pull also leaves its refresh state.
        if (mRefresh.isRefreshing()) mRefresh.onRefreshComplete();
        // Only an exact match on this message picks 3 with no text; any other message becomes the
        // error text with 2.
        if ("网络不可用".equals(msg)) {
            mLoadingLayout.setStatus(3);
        } else {
            mLoadingLayout.setErrorText(msg).setStatus(2);
        }
        // Set again on each error; the reload requests only the two lists, not VIP info.
        mLoadingLayout.setOnReloadListener(v -> {
            // 重新加载数据
            onReload(v);
        });
    }


    /**
     * 重新加载
     * @param v
     */
    private void onReload(View v) {
        loadData();
    }


}
