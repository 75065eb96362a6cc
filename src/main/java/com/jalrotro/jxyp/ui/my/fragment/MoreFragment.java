/*
 * Fills the signed-in user's profile screen from presenter callbacks. The top area's label, amount
 * text, action button and repayment record are chosen from a page bean and a lend bean. The rows
 * below it (bank card, invite code, coupons, unpaid loans, sign-in) come from a content bean.
 * Pull-to-refresh, becoming visible again, onResume, some EventBus events and the error reload all
 * end in refreshData, which sends two independent presenter requests. showPageInfo and
 * showLendInfo each set a loaded flag, and updateUiIfReady redraws the top area only once both
 * flags are set. Click handlers then read the stored beans, so what a tap opens depends on the
 * last data that arrived.
 */
package com.jalrotro.jxyp.ui.my.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.app.App;
import com.jalrotro.jxyp.base.BaseFragment;
import com.jalrotro.jxyp.dialog.AlertNewFragmentDialog;
import com.jalrotro.jxyp.events.AuthenticationPassEvent;
import com.jalrotro.jxyp.events.FragmentRefreshEvent;
import com.jalrotro.jxyp.ui.authentication.activity.PerfectNewInformationActivity;
import com.jalrotro.jxyp.ui.installment.activity.MyOrderActivity;
import com.jalrotro.jxyp.ui.lend.activity.LendPrepareBigActivity;
import com.jalrotro.jxyp.ui.lend.bean.BigLendCalcParams;
import com.jalrotro.jxyp.ui.main.MainActivity;
import com.jalrotro.jxyp.ui.main.WebViewActivity;
import com.jalrotro.jxyp.ui.my.activity.CouponActivity;
import com.jalrotro.jxyp.ui.my.activity.MoreActivity;
import com.jalrotro.jxyp.ui.my.activity.MyBankCardActivity;
import com.jalrotro.jxyp.ui.my.bean.MoreContentBean;
import com.jalrotro.jxyp.ui.my.bean.MyLendBean;
import com.jalrotro.jxyp.ui.my.bean.MyPageBean;
import com.jalrotro.jxyp.ui.my.bean.SignBean;
import com.jalrotro.jxyp.ui.my.bean.SignSuccessBean;
import com.jalrotro.jxyp.ui.my.contract.MyContract;
import com.jalrotro.jxyp.ui.my.presenter.MyPresenter;
import com.jalrotro.jxyp.util.CollectionUtils;
import com.jalrotro.jxyp.util.LoggerUtil;
import com.jalrotro.jxyp.util.NumberFormatUtils;
import com.jalrotro.jxyp.util.SpUtil;
import com.jalrotro.jxyp.util.StatusBarUtil;
import com.jalrotro.jxyp.util.StringUtil;
import com.jalrotro.jxyp.util.ToastUtil;
import com.jalrotro.jxyp.util.Tool;
import com.jalrotro.jxyp.widget.loading.LoadingLayout;
import com.jalrotro.jxyp.widget.pulltorefresh.PullToRefreshBase;
import com.jalrotro.jxyp.widget.pulltorefresh.PullToRefreshScrollView;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the listener for both refresh widgets: onRefresh reloads directly, while the
 * PullToRefreshScrollView listener set in initView goes through the login check.
 */
public class MoreFragment extends BaseFragment<MyPresenter> implements
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, MyContract.View {
    @BindView(R.id.tv_repacket_money)
    TextView mRepacketMoney;
    @BindView(R.id.tv_lend_record)
    TextView mTvLendRecord;
    @BindView(R.id.iv_hongdian)
    ImageView mIvHongDian;
    @BindView(R.id.tv_my_bank)
    TextView mTvMyBank;
    @BindView(R.id.tv_invit_code)
    TextView mTvInvitCode;
    @BindView(R.id.iv_repacket_hongdian)
    ImageView mRedPacketPoint;
    @BindView(R.id.tv_coupon)
    TextView mTvCoupon;
    @BindView(R.id.refresh)
    PullToRefreshScrollView mRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.top_layout)
    LinearLayout top_layout;
    @BindView(R.id.money_record_layout)
    View money_record_layout;
    @BindView(R.id.open_vip_image)
    ImageView open_vip_image;
    @BindView(R.id.record_money)
    TextView record_money;
    @BindView(R.id.record_money_hint)
    TextView record_money_hint;
    @BindView(R.id.record_num_text)
    TextView record_num_text;
    @BindView(R.id.money_text)
    TextView money_text;
    @BindView(R.id.state_text)
    TextView state_text;
    @BindView(R.id.money_btn)
    TextView money_btn;
    @BindView(R.id.top_root_view)
    FrameLayout top_root_view;
    @BindView(R.id.layout_sign)
    LinearLayout layout_sign;
    @BindView(R.id.text_sign)
    TextView text_sign;
    @BindView(R.id.icon_sign_orange)
    ImageView icon_sign_orange;

    /**
     * Shared instance handed out by getInstance; onDestroyView sets it back to null, so the next
     * getInstance call builds a new fragment instead of returning one whose views are gone.
     */
    public static MoreFragment instance;
    private MainActivity mainActivity;
    private MoreContentBean contentBean;
    private MyPageBean pageBean;
    private MyLendBean lendBean;
    /**
     * Copied from the content item in showContent and forwarded unchanged as the Is_show_bigamount
     * extra; it stays null until the first content response arrives.
     */
    private String showBigAmount;
    /**
     * pageLoaded and lendLoaded are cleared by refreshData and set by showPageInfo and
     * showLendInfo; updateUiIfReady draws nothing until both are true.
     */
    private boolean pageLoaded;
    private boolean lendLoaded;
    /**
     * False from refreshData until the first full redraw of that refresh, so showAmountDialog is
     * attempted only on that first redraw.
     */
    private boolean uiUpdated;
    /**
     * Comes from showSignStatus or onSignSuccess; while it is true, tapping the sign row sends no
     * request.
     */
    private boolean signed;

    /**
     * Lazily creates the shared instance on first use and returns the same object until
     * onDestroyView clears it.
     */
    public static MoreFragment getInstance() {
        if (null == instance) {
            instance = new MoreFragment();
        }
        return instance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more_main;
    }

    @Override
    public void initPresenter() {
        // Attaches this fragment as the presenter's view, which is how the MyContract.View
        // callbacks below get their data.
        mPresenter.attachView(this);
    }

    @Override
    public void initView() {
        initStatusBar();
        // This cast requires the host to be a MainActivity; mainActivity is then the context for
        // every page this fragment launches.
        mainActivity = (MainActivity) getActivity();
        // The registration here pairs with the unregister in onDestroyView, so EventBus events
        // arrive only while the view exists.
        EventBus.getDefault().register(this);
        // Same status that showLoading sets while no content has arrived yet.
        mLoadingLayout.setStatus(4);
        mRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                refreshIfLoggedIn();
            }
        });
        // Initial load; a logged-out user gets no request, so the loading status set above stays
        // in place.
        refreshIfLoggedIn();
        LoggerUtil.log("userId:" + App.getConfig().getUserId());
    }

    /**
     * Clearing the flags lets the next two responses redraw the top area once both have arrived.
     */
    protected void refreshData() {
        // The chained assignment resets all three flags together; without it, a lendLoaded left
        // over from the previous refresh would let the first new page response draw alongside an
        // old lend bean.
        uiUpdated = pageLoaded = lendLoaded = false;
        // The two requests answer independently and in any order; updateUiIfReady waits until both
        // have answered.
        mPresenter.requestPageData();
        mPresenter.requestUserData(App.getConfig().getUserId());
    }

    private void initStatusBar() {
        StatusBarUtil.setTransparentStatusBar(getActivity());
        StatusBarUtil.setLightStatusBar(getActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        LoggerUtil.log("MoreFragment onHiddenChanged:" + hidden);
        super.onHiddenChanged(hidden);
        // A fragment switched with show/hide does not go through onResume, so becoming visible
        // again triggers the reload here.
        if (!hidden) {
            refreshIfLoggedIn();
        }
    }

    /**
     * Guards the automatic reloads; authenticationPass, onRefresh and the error reload call
     * refreshData directly and skip this login check.
     */
    private void refreshIfLoggedIn() {
        if (App.getConfig().isLogin()) {
            refreshData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FragmentRefreshEvent event) {
        // Eight event types trigger a login-guarded reload, and any other type is ignored; the
        // values are matched exactly as written.
        if (7 == event.getType() ||
                event.getType() == 0 ||
                6 == event.getType() ||
                8 == event.getType() ||
                2 == event.getType() ||
                3 == event.getType() ||
                9 == event.getType() ||
                event.getType() == 14) {
            refreshIfLoggedIn();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authenticationPass(AuthenticationPassEvent event) {
        // Reloads without checking isLogin.
        refreshData();
    }

    /**
     * Fills the rows below the top area. The bank row shows for example "BankName(1234)" when
     * card_info has both a bank name and last digits, clears the text when either is empty, and
     * falls back to card_size when card_info is missing.
     */
    private void bindContent(MoreContentBean.ItemBean itemBean, MoreContentBean.BigItemBean bigItemBean) {
        if (itemBean.getCard_info() != null) {
            if (StringUtil.isEmpty(itemBean.getCard_info().getBank_name())
                    || StringUtil.isEmpty(itemBean.getCard_info().getCard_no_end())) {
                mTvMyBank.setText("");
            } else {
                mTvMyBank.setText(itemBean.getCard_info().getBank_name() + "(" + itemBean.getCard_info().getCard_no_end() + ")");
            }
        } else {
            mTvMyBank.setText(itemBean.getCard_size());
        }
        mTvInvitCode.setText(itemBean.getInvite_code());
        // An empty show_status on the big item is treated as bad data: a toast is shown and the
        // coupon and unpaid-loan rows keep their previous text.
        if (StringUtil.isEmpty(bigItemBean.getShow_status())) {
            ToastUtil.showToast("数据异常，请稍后再试哦~");
        } else {
            mTvCoupon.setText(itemBean.getAvailableCouponTotal() + "张");

            //借款未还
            if (itemBean.getBorrow_not_pay_status().equals("1")) {
                mTvLendRecord.setText("共有" + itemBean.getBorrow_not_pay_num() + "笔未结清");
                mIvHongDian.setVisibility(View.VISIBLE);
            } else if (itemBean.getBorrow_not_pay_status().equals("0")) {
                mTvLendRecord.setText("");
                mIvHongDian.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs when money_btn is tapped and follows the same newFlag rules that labelled the button in
     * updateMoneyButton. A logged-out user is sent to login instead. Flags 1 and 3 open the VIP
     * page, 20 opens otherUrl, 21 branches further, and any other flag does nothing.
     */
    private void handleNewFlag(MyPageBean pageBean) {
        if (!App.getConfig().isLogin()) {
            App.toLogin(getActivity());
            return;
        }
        switch (pageBean.getNewFlag()) {
            case 1:
            case 3:
                openVipWebPage();
                break;
            case 20:
                WebViewActivity.start(mainActivity, pageBean.getOtherUrl());
                break;
            case 21:
                // For flag 21, a repaying latest order takes priority: it opens the large-loan H5
                // page, which matches the repayment label set on the button.
                if (hasLoanOrders()) {
                    MyLendBean.LoanOrderDtoBean orderDtoBean = lendBean.getLoanOrderDto().get(0);
                    if (isRepayingStatus(orderDtoBean.getStatus())) {
                        WebViewActivity.start(mainActivity, lendBean.getLargeLoanH5Url());
                        return;
                    }
                }
                if (pageBean != null) {
                    // Otherwise the VIP status picks the step. 0 opens the VIP page. 1 goes to the
                    // lend prepare page when cardStatus is 1 and to the bank-card page otherwise.
                    // 3 shows a toast. Any other value does nothing.
                    switch (pageBean.getVipOpenStatus()) {
                        case 0:
                            openVipWebPage();
                            break;
                        case 1:
                            if (pageBean.getCardStatus() == 1) {
                                openLendPrepare();
                            } else {
                                MyBankCardActivity.start(mainActivity);
                            }
                            break;
                        case 3:
                            ToastUtil.showToast("会员卡正在开通中...");
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Builds the calculator parameters from the first product and opens the big-lend prepare page;
     * without a lend bean or with an empty product list it does nothing.
     */
    private void openLendPrepare() {
        if (null == lendBean || CollectionUtils.isEmpty(lendBean.getProducts())) {
            return;
        }
        MyLendBean.ProductsBean bean = lendBean.getProducts().get(0);

        BigLendCalcParams calcParams = new BigLendCalcParams();
        calcParams.setProductId(bean.getId());
        calcParams.setMaxPeriods(bean.getMaxPeriods());
        calcParams.setMinPeriods(bean.getMinPeriods());
        // The int cast drops any fraction, so 500.9 becomes 500.
        calcParams.setMinMoney((int) bean.getMinAmount());
        // A positive available amount on the page bean caps the maximum. For example, available
        // 3000 with a product max of 5000 gives 3000, while available 0 falls back to 5000.
        if (pageBean != null && pageBean.getAmountAvailable() > 0) {
            calcParams.setMaxMoney(pageBean.getAmountAvailable());
        } else {
            calcParams.setMaxMoney((int) bean.getMaxAmount());
        }
        calcParams.setDayInterest("" + bean.getDayRate());
        LendPrepareBigActivity.start(getActivity(), calcParams);
    }

    /**
     * Hidden whenever the latest order is waiting or failed, whatever newFlag is. Flags other than
     * 1, 2, 20 and 21 leave the button's visibility and text unchanged.
     */
    private void updateMoneyButton(int newFlag) {
        if (hasLoanOrders()) {
            MyLendBean.LoanOrderDtoBean lastOrder = lendBean.getLoanOrderDto().get(0);
            if (isWaitingStatus(lastOrder.getStatus())) {
                money_btn.setVisibility(View.GONE);
                return;
            } else if (isFailedStatus(lastOrder.getStatus())) {
                money_btn.setVisibility(View.GONE);
                return;
            }
        }
        switch (newFlag) {
            case 20:
                money_btn.setVisibility(View.VISIBLE);
                money_btn.setText("查看其它");
                break;
            case 21:
                money_btn.setVisibility(View.VISIBLE);
                // A repaying latest order relabels the button; handleNewFlag sends that same case
                // to the repayment page.
                if (hasLoanOrders()) {
                    MyLendBean.LoanOrderDtoBean orderDtoBean = lendBean.getLoanOrderDto().get(0);
                    if (isRepayingStatus(orderDtoBean.getStatus())) {
                        money_btn.setText("立即还款");
                        break;
                    }
                }
                money_btn.setText("申请提现");
                break;
            case 1:
                money_btn.setVisibility(View.VISIBLE);
                money_btn.setText("申请提现");
                break;
            case 2:
                money_btn.setVisibility(View.GONE);
                break;
        }
    }

    private void updateStateText(int newFlag) {
        // When any order exists, the latest order's status sets the label and newFlag is ignored;
        // a status outside the three groups leaves the label unchanged.
        if (null != lendBean && !CollectionUtils.isEmpty(lendBean.getLoanOrderDto())) {
            List<MyLendBean.LoanOrderDtoBean> orderDto = lendBean.getLoanOrderDto();
            MyLendBean.LoanOrderDtoBean bean = orderDto.get(0);
            final String status = bean.getStatus();
            if (isRepayingStatus(status)) {
                state_text.setText("待还款额度");
            } else if (isFailedStatus(status)) {
                // For example, a quiet period of 7 gives text ending in "7天后重新申请".
                state_text.setText("很遗憾放款失败，" + bean.getQuietPeriod() + "天后重新申请");
            } else if (isWaitingStatus(status)) {
                state_text.setText("请稍等");
            }
            // Visibility is reset on every call that has orders, so a later non-failed order shows
            // money_text again; without orders, its visibility is not touched.
            money_text.setVisibility(isFailedStatus(status) ? View.GONE : View.VISIBLE);
            return;
        }
        // Without orders the label comes from newFlag alone; flags other than 1, 3, 20 and 21 keep
        // the previous label.
        switch (newFlag) {
            case 20:
                state_text.setText("您的额度");
                break;
            case 21:
                state_text.setText("最高可申请额度");
                break;
            case 1:
                state_text.setText("最高可申请额度");
                break;
            case 3:
                state_text.setText("请稍等");
                break;
        }
    }

    /**
     * Status codes are compared as strings, and the waiting, failed and repaying sets share no
     * value, so a status belongs to at most one group.
     */
    private boolean isWaitingStatus(String status) {
        return "0".equals(status) || "22".equals(status);
    }

    private boolean isFailedStatus(String status) {
        return "-3".equals(status);
    }

    private boolean isRepayingStatus(String status) {
        return "21".equals(status) ||
                "10".equals(status) ||
                "-11".equals(status) ||
                "24".equals(status) ||
                "25".equals(status) ||
                "50".equals(status);
    }

    /**
     * The latest order takes priority over newFlag. A repaying order without an index repayment
     * DTO leaves the previous amount text. A failed order leaves the text untouched, since
     * updateStateText hides money_text.
     */
    private void updateMoneyText(MyPageBean pageBean, MyLendBean lendBean) {
        if (hasLoanOrders()) {
            MyLendBean.LoanOrderDtoBean orderDtoBean = lendBean.getLoanOrderDto().get(0);
            if (isWaitingStatus(orderDtoBean.getStatus())) {
                money_text.setText("提现审核中");
                return;
            } else if (isRepayingStatus(orderDtoBean.getStatus())) {
                MyLendBean.LoanOrderDtoBean.IndexRepaymentDtoBean repaymentDto = orderDtoBean.getIndexRepaymentDto();
                if (repaymentDto != null) {
                    // The BigDecimal repayment amount is turned into a double before formatting.
                    money_text.setText(NumberFormatUtils.formatMoney(repaymentDto.getCurrentRepaymentAmount().doubleValue()));
                }
                return;
            } else if (isFailedStatus(orderDtoBean.getStatus())) {
                return;
            }
        }
        // Reached only with no orders, or when the latest order's status is in none of the three
        // groups.
        switch (pageBean.getNewFlag()) {
            case 20:
                money_text.setText(NumberFormatUtils.formatMoney(0.0));
                // amountDialogShown is never cleared on refresh, so this zero-amount dialog
                // appears at most once per fragment instance.
                if (!amountDialogShown) {
                    showRemainingDialog(pageBean);
                    amountDialogShown = true;
                }
                break;
            case 21:
                money_text.setText(NumberFormatUtils.formatMoney(pageBean.getAmountAvailable()));
                break;
            case 1:
                if (null != lendBean && !CollectionUtils.isEmpty(lendBean.getProducts())) {
                    // Flag 1 shows the first product's maximum amount, not the user's available
                    // amount; with no products the text is left unchanged.
                    money_text.setText(NumberFormatUtils.formatMoney(lendBean.getProducts().get(0).getMaxAmount()));
                }
                break;
            case 3:
                // Falls through into default, which only breaks.
                money_text.setText("额度审核中…");
            default:
                break;
        }
    }

    /**
     * Set the first time the zero-amount dialog is shown; only a newly created fragment starts
     * with it false again.
     */
    private boolean amountDialogShown = false;

    /**
     * Cancelable notice for flag 20. Its right button opens the same otherUrl that money_btn opens
     * for that flag, and the bean is captured as final so the callback uses the bean passed in.
     */
    private void showRemainingDialog(final MyPageBean pageBean) {
        new AlertNewFragmentDialog.Builder(getActivity())
                .setTitle("温馨提示")
                .setContent("很抱歉，您的额度为" + NumberFormatUtils.formatMoney(0.0) + "\n可以看看其它口子，老铁!")
                .setCancelable(true)
                .setRightButtonText("看看其它")
                .setRightClickCallBack(new AlertNewFragmentDialog.RightClickCallBack() {
                    @Override
                    public void onRightClick() {
                        WebViewActivity.start(mainActivity, pageBean.getOtherUrl());
                    }
                })
                .show();
    }

    private void updateRecordView(MyLendBean lendBean) {
        // The record row is visible only for a repaying latest order, but its texts below are
        // filled for any of the three status groups, so a waiting or failed order updates views
        // that stay hidden.
        updateRecordLayout();
        if (hasLoanOrders() && hasActiveLoan()) {
            MyLendBean.LoanOrderDtoBean orderDtoBean = lendBean.getLoanOrderDto().get(0);
            // For example, a takeCashCount of 2 gives "共2笔".
            record_num_text.setText("共" + lendBean.getTakeCashCount() + "笔");
            MyLendBean.LoanOrderDtoBean.IndexRepaymentDtoBean repaymentDto = orderDtoBean.getIndexRepaymentDto();
            if (repaymentDto != null) {
                record_money.setText(NumberFormatUtils.formatMoney(repaymentDto.getCurrentRepaymentAmount().doubleValue()));
            }
            record_money_hint.setText(orderDtoBean.getNextRepaymentDate());
        }
    }

    /**
     * True when the latest order is waiting, failed or repaying; an unknown status counts as no
     * active loan.
     */
    private boolean hasActiveLoan() {
        if (hasLoanOrders()) {
            String status = lendBean.getLoanOrderDto().get(0).getStatus();
            return isWaitingStatus(status) || isFailedStatus(status) || isRepayingStatus(status);
        }
        return false;
    }

    private boolean isRepayingLoan() {
        if (hasLoanOrders()) {
            String status = lendBean.getLoanOrderDto().get(0).getStatus();
            return isRepayingStatus(status);
        }
        return false;
    }

    /**
     * Hides the record row for waiting, failed, unknown or missing orders, so it is only ever
     * shown alongside repayment data.
     */
    private void updateRecordLayout() {
        money_record_layout.setVisibility(isRepayingLoan() ? View.VISIBLE : View.GONE);
    }

    /**
     * ButterKnife binds these raw ids to onClick, and the switch below matches R.id constants; an
     * id that reaches the switch without a matching case is ignored.
     */
    @OnClick({2131755580, 2131755577, 2131755583, 2131755770, 2131755721, 2131755722, 2131755742, 2131755771,
            2131755772, 2131755773, 2131755774, 2131755581, 2131755589, 2131755585, 2131755719, 2131755586, 2131755716,
            2131755713})
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Taps that Tool.isFastClick flags stop here, before any navigation or sign request.
        if (Tool.isFastClick()) return;
        switch (v.getId()) {
            case R.id.layout_perfect:
                //完善资料
                MobclickAgent.onEvent(mContext, "perfect_information");
                TCAgent.onEvent(mContext, "perfect_information");
                // showBigAmount is null if no content response has arrived yet.
                startActivity(new Intent(mainActivity, PerfectNewInformationActivity.class)
                        .putExtra("Is_show_bigamount", showBigAmount));
                break;
            case R.id.layout_invitation_code://邀请好友
                if (pageBean != null && !TextUtils.isEmpty(pageBean.getYqfyUrl())) {
                    WebViewActivity.start(mainActivity, pageBean.getYqfyUrl());
                }
                break;
            case R.id.layout_bank:
                MobclickAgent.onEvent(mContext, "proceeds_bank");
                TCAgent.onEvent(mContext, "proceeds_bank");
                openActivity(MyBankCardActivity.class);
                break;
            case R.id.layout_coupon://优惠券
                CouponActivity.start(mainActivity);
                break;
            case R.id.layout_red_packet:
                //红包页面
                MobclickAgent.onEvent(mContext, "red_packet_click");
                TCAgent.onEvent(mContext, "red_packet_click");
                if (pageBean != null && !TextUtils.isEmpty(pageBean.getHbUrl())) {
                    WebViewActivity.start(mainActivity, pageBean.getHbUrl());
                }
                break;
            case R.id.layout_help:
                // 帮助中心
                String helpUrl = App.getConfig().isSecondaryHelp() ? App.getConfig().secondaryHelpUrl : App.getConfig().helpUrl;
                WebViewActivity.start(mainActivity, helpUrl);
                break;
            case R.id.layout_sign:
                // Once signed, taps do nothing; the flag becomes true in onSignSuccess after the
                // presenter reports success.
                if (!signed) {
                    mPresenter.doSign();
                }
                break;
            case R.id.iv_set: //设置
                MobclickAgent.onEvent(mContext, "my_setting");
                TCAgent.onEvent(mContext, "my_setting");
                startActivity(new Intent(mainActivity, MoreActivity.class)
                        .putExtra("bean", pageBean));
                break;
            case R.id.money_btn:
                handleNewFlag(pageBean);
                break;
            case R.id.open_vip_image:
                openVipByStatus();
                break;
            case R.id.money_record_layout:
                // Opens the large-loan page only when a lend bean with a non-empty H5 URL has been
                // stored.
                if (lendBean != null) {
                    if (!TextUtils.isEmpty(lendBean.getLargeLoanH5Url())) {
                        WebViewActivity.start(mainActivity, lendBean.getLargeLoanH5Url());
                    }
                }
                break;
            case R.id.user_order:
                Intent intent = new Intent(mainActivity, MyOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.ready_pay_layout:
                // Each of the four order layouts passes its own index from 1 to 4 to
                // MyOrderActivity.start, while user_order opens the activity without one.
                openOrderPage(1);

                break;
            case R.id.ready_send_layout:
                openOrderPage(2);
                break;
            case R.id.ready_receive_layout:
                openOrderPage(3);

                break;
            case R.id.order_finish_layout:
                openOrderPage(4);
                break;
        }
    }

    private void openOrderPage(int i) {
        MyOrderActivity.start(mainActivity, i);
    }


    /**
     * Appends newFlag as a query parameter; for example, flag 21 gives vipOpenUrl followed by
     * "?newflag=21". Nothing opens when there is no bean or no URL.
     */
    private void openVipWebPage() {
        if (pageBean != null && !TextUtils.isEmpty(pageBean.getVipOpenUrl())) {
            String url = pageBean.getVipOpenUrl() + "?newflag=" + pageBean.getNewFlag();
            LoggerUtil.log("开通会员（点击H5认证的时候开通）url:" + url);
            WebViewActivity.start(mainActivity, url);
        }
    }

    /**
     * Reads getOpenVipUrl, a separate field from the vipOpenUrl used by openVipWebPage; statuses
     * other than 0 and 3 do nothing.
     */
    private void openVipByStatus() {
        if (pageBean != null) {
            int vipOpenStatus = pageBean.getVipOpenStatus();
            if (vipOpenStatus == 0) { //待开通
                WebViewActivity.start(mainActivity, pageBean.getOpenVipUrl());
            } else if (vipOpenStatus == 3) { //开通中
                ToastUtil.showToast("会员卡开通中...");
            }
        }
    }

    /**
     * The dialog is shown through VdsAgent.showDialog before its view is set. An AlertDialog
     * installs its own layout when first shown, which would replace a content view set any
     * earlier.
     */
    private void showSignDialog(int signPoints) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.dialog_no_background);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        VdsAgent.showDialog(dialog);
        View view = LayoutInflater.from(mainActivity).inflate(R.layout.dialog_sign, null);

        TextView tv_score = view.findViewById(R.id.text_score);
        // For example, 5 points shows "+5".
        tv_score.setText("+" + signPoints);

        dialog.setContentView(view);
    }

    /**
     * The only place the sign row's text and orange icon change, driven by the signed flag.
     */
    private void updateSignView() {
        if (signed) {
            showSignedState();
        } else {
            showUnsignedState();
        }
    }

    private void showSignedState() {
        text_sign.setText("已签到");
        icon_sign_orange.setVisibility(View.GONE);
    }

    private void showUnsignedState() {
        text_sign.setText("签到");
        icon_sign_orange.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent(MoreContentBean moreContentBean) {
        // The pull refresh and loading state end before validation, so even a bad response leaves
        // the screen usable.
        mRefresh.onRefreshComplete();
        mLoadingLayout.setStatus(0);
        contentBean = moreContentBean;
        // A missing item or big item stops here with a toast, leaving showBigAmount and the rows
        // with their previous values.
        if (contentBean == null || contentBean.getItem() == null || contentBean.getBigItem() == null) {
            ToastUtil.showToast("数据异常，请稍后再试哦~");
            return;
        }
        showBigAmount = moreContentBean.getItem().getIs_show_bigamount();
        bindContent(contentBean.getItem(), contentBean.getBigItem());
    }

    @Override
    public void showSignStatus(SignBean bean) {
        // Made visible on every sign status; the signed flag then picks which of the two states is
        // shown.
        layout_sign.setVisibility(View.VISIBLE);
        signed = bean.isSigned();
        updateSignView();
    }

    /**
     * Every get(0) on loanOrderDto in this class is guarded by this check or an equivalent one;
     * index 0 is treated as the latest order.
     */
    private boolean hasLoanOrders() {
        return null != lendBean && !CollectionUtils.isEmpty(lendBean.getLoanOrderDto());
    }

    @Override
    public void onSignSuccess(SignSuccessBean signSuccessBean) {
        // Shows the earned points first, then switches the row to signed so later taps send no
        // request.
        showSignDialog(signSuccessBean.getSignPoints());
        signed = true;
        updateSignView();
    }

    @Override
    public void showPageInfo(MyPageBean pageBean) {
        // pageLoaded is set even for a null response. A null bean is not stored, so a pageBean
        // kept from an earlier refresh, if any, is drawn when the lend response arrives.
        pageLoaded = true;
        if (pageBean != null) {
            this.pageBean = pageBean;
            updateUiIfReady();
        }
    }

    @Override
    public void showLendInfo(MyLendBean lendBean) {
        lendLoaded = true;
        // Unlike showPageInfo, a null lend bean replaces the stored one; every helper treats a
        // null lendBean as having no orders and no products.
        this.lendBean = lendBean;
        updateUiIfReady();
    }

    /**
     * Runs after both responses of a refresh and again on each later one, so the newest answers are
     * drawn; it waits for a page bean. The amount dialog is offered once per refresh. synchronized
     * keeps the uiUpdated check-and-set atomic if callbacks come from different threads.
     */
    private synchronized void updateUiIfReady() {
        if (!isDataLoaded() || pageBean == null)
            return;
        // The style goes first because it sets the top height and the open-VIP image, and the text
        // updates that follow do not depend on it.
        updateVipStyle(pageBean);
        updateStateText(pageBean.getNewFlag());
        updateMoneyButton(pageBean.getNewFlag());
        updateRecordView(lendBean);
        updateMoneyText(pageBean, lendBean);
        if (!uiUpdated) showAmountDialog();
        // Clears the loading status set by initView or showLoading once real data is drawn.
        mLoadingLayout.setStatus(0);
        uiUpdated = true;
    }

    private void showAmountDialog() {
        // Only for VIP status 0 with flag 21; the dialog shows the available amount, for example
        // 3000 formatted by NumberFormatUtils.
        if (pageBean != null
                && pageBean.getVipOpenStatus() == 0
                && pageBean.getNewFlag() == 21) {
            // Any non-empty stored value suppresses the dialog. Until the button is tapped, it
            // reappears on every refresh; it cannot be cancelled.
            String amountAvailable = SpUtil.getString("AmountAvailable");
            if (StringUtil.isEmpty(amountAvailable)) {
                new AlertNewFragmentDialog.Builder(getActivity())
                        .setTitle("温馨提示")
                        .setContent("恭喜您，获得" + NumberFormatUtils.formatMoney(pageBean.getAmountAvailable()) + "元额度\n开通会员可立即领取哦~")
                        .setCancelable(false)
                        .setRightButtonText("立即开通")
                        .setRightClickCallBack(new AlertNewFragmentDialog.RightClickCallBack() {
                            @Override
                            public void onRightClick() {
                                openVipWebPage();
                                // The key name doubles as the stored value; only whether it is
                                // empty is ever read back.
                                SpUtil.putString("AmountAvailable", "AmountAvailable");
                            }
                        })
                        .show();
            }
        }
    }

    private boolean isDataLoaded() {
        return pageLoaded && lendLoaded;
    }

    /**
     * Status 1 gets the VIP background, a hidden open-VIP image and a 200dp top area; every other
     * status shows the image on the normal background at 256dp.
     */
    private void updateVipStyle(MyPageBean pageBean) {
        if (pageBean.getVipOpenStatus() == 1) {
            applyVipStyle();
        } else {
            applyNormalStyle();
        }
    }

    private void applyVipStyle() {
        top_layout.setBackgroundResource(R.drawable.bg_is_vip);
        open_vip_image.setVisibility(View.GONE);
        setTopHeight(200);
    }

    private void applyNormalStyle() {
        top_layout.setBackgroundResource(R.mipmap.bg_myself_top);
        open_vip_image.setVisibility(View.VISIBLE);
        setTopHeight(256);
    }

    /**
     * Converts dp to pixels with Tool.dip2px. The cast requires top_root_view's layout params to
     * be MarginLayoutParams.
     */
    private void setTopHeight(int dp) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) top_root_view.getLayoutParams();
        params.height = Tool.dip2px(mainActivity, dp);
        top_root_view.setLayoutParams(params);
    }

    @Override
    public void showLoading(String msg) {
        // The full-screen loading status is used only before the first content arrives; later
        // loads rely on the pull indicator.
        if (null == contentBean) {
            mLoadingLayout.setStatus(4);
        }
    }

    @Override
    public void stopLoading() {
        // onRefreshComplete is called only while a pull refresh is actually running.
        if (mRefresh.isRefreshing()) {
            mRefresh.onRefreshComplete();
        }
    }

    @Override
    public void showErrorMsg(String errorCode, String errorMsg) {
        // errorCode, not errorMsg, is both toasted and compared. The exact text 网络不可用 selects the
        // network status; anything else shows errorCode as the error text.
        ToastUtil.showToast(errorCode);
        if ("网络不可用".equals(errorCode)) {
            mLoadingLayout.setStatus(3);
        } else {
            mLoadingLayout.setErrorText(errorCode).setStatus(2);
        }
        // The reload listener is replaced on every error and reloads without the login check.
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                refreshData();
            }
        });
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LoggerUtil.log("MoreFragment setUserVisibleHint:" + isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing for both analytics SDKs starts here and ends in onPause under the same page
        // name, so the names must stay identical.
        MobclickAgent.onPageStart("我的");
        MobclickAgent.onEvent(mContext, "my");
        // TD页面统计
        TCAgent.onPageStart(mContext,"我的");
        TCAgent.onEvent(mContext, "my");
        LoggerUtil.log("MoreFragment onResume");
        // Reloads each time the fragment resumes, as long as the user is logged in.
        refreshIfLoggedIn();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的");

        // TD 页面统计
        TCAgent.onPageEnd(mContext, "我的");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in initView; clearing instance makes the next getInstance build
        // a new fragment with fresh flags.
        EventBus.getDefault().unregister(this);
        instance = null;
    }
}
