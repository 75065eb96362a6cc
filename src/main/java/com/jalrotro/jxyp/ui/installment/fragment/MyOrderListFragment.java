/*
 * Shows one tab of the user's order list, paged 15 at a time, with pull-to-refresh and load-more.
 * Created through newInstance with a pageCode argument, it loads page 1 the first time it is
 * visible after its view exists, and again each time it becomes visible later. The refreshing
 * flag, set by loadOrders, the refresh handler and loadMore, tells addOrders and showErrorMsg
 * whether a result replaces the list or is appended to it, and pageNum tracks the last page
 * requested.
 */
package com.jalrotro.jxyp.ui.installment.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.base.BaseFragment;
import com.jalrotro.jxyp.ui.installment.activity.MallOrderDetailActivity;
import com.jalrotro.jxyp.ui.installment.bean.MyOrderBean;
import com.jalrotro.jxyp.ui.installment.contract.MyOrderContract;
import com.jalrotro.jxyp.ui.installment.presenter.MyOrderPresenter;
import com.jalrotro.jxyp.util.SpUtil;
import com.jalrotro.jxyp.util.ToastUtil;
import com.jalrotro.jxyp.util.Tool;

import java.util.List;

/**
 * 我的订单(分页)
 */
public class MyOrderListFragment extends BaseFragment<MyOrderPresenter> implements MyOrderContract.View {
    @BindView(R.id.order_recycler_view)
    RecyclerView order_recycler_view;
    @BindView(R.id.view_tag)
    View view_tag;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mRefresh;
    /**
     * True while the pending request is for page 1; it decides replace versus append and whether a
     * failure rolls pageNum back.
     */
    private boolean refreshing;
    private BaseQuickAdapter<MyOrderBean.Order, BaseViewHolder> orderAdapter;
    private int pageNum = 1;
    /**
     * Null when the argument was 0; passed to the presenter as is.
     */
    private Integer pageCode;
    /**
     * Read from SpUtil only in loadOrders; refresh and load-more reuse this value.
     */
    private String uid;
    /**
     * viewCreated and dataRequested let the first load happen in whichever of initView or
     * setUserVisibleHint finds the fragment both created and visible.
     */
    private boolean viewCreated;
    private boolean dataRequested;

    public static MyOrderListFragment newInstance(int pageCode){

        MyOrderListFragment f = new MyOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageCode",pageCode);
        f.setArguments(bundle);
        return f;

    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_order_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.attachView(this);
    }

    @Override
    public void initView() {
        initArguments();
        initAdapter();
        initRefresh();
        viewCreated = true;
        // Loads now only if the fragment is already visible; otherwise setUserVisibleHint loads
        // once the fragment is shown.
        if (getUserVisibleHint() && !dataRequested) {
            loadOrders();
        }
    }

    private void initArguments() {
        // getArguments must be non-null here, so the fragment has to come from newInstance.
        pageCode = getArguments().getInt("pageCode");
        if (pageCode == 0)
            pageCode = null;
    }

    /**
     * item适配器
     */
    private void initAdapter() {
        order_recycler_view.setLayoutManager(new LinearLayoutManager(mActivity));
        orderAdapter = new BaseQuickAdapter<MyOrderBean.Order, BaseViewHolder>(R.layout.item_order_list) {
            @Override
            protected void convert(BaseViewHolder helper, MyOrderBean.Order order) {
                bindOrderItem(helper, order);
            }

            protected void bindOrderItem(BaseViewHolder helper, MyOrderBean.Order order) {
                // An order without products leaves the row unbound; for an order with several
                // products only the first is shown.
                if (order.getProducts().isEmpty()) {
                    return;
                }
                MyOrderBean.Order.Product product = order.getProducts().get(0);
                helper.setText(R.id.tv_time, String.valueOf(order.getCreatedAt()));
                helper.setText(R.id.tv_pay_status, order.getStatus());
                Tool.loadImage(mActivity, product.getImageUrl(), helper.getView(R.id.icon));
                helper.setText(R.id.tv_name, product.getSkuName());
                helper.setText(R.id.tv_desc, product.getSpecificationDesc());
                helper.setText(R.id.tv_price, "￥" + product.getSkuPrice());
                helper.setText(R.id.tv_count, "x" + product.getQuantity());
                helper.setText(R.id.tv_amount, order.getTotalPrice());
                helper.getView(R.id.ll_product).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openOrderDetail(order, v);
                    }
                });
            }

            private void openOrderDetail(MyOrderBean.Order order, View v) {
                MallOrderDetailActivity.start(mActivity, order.getId());
            }
        };
        orderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, order_recycler_view);
        order_recycler_view.setAdapter(orderAdapter);
    }

    /**
     * Moves to the next page before requesting it, and showErrorMsg steps back if that page fails.
     * Example: after pages 1 and 2, pageNum goes to 3; if page 3 fails it returns to 2, and the
     * next load-more asks for 3 again.
     */
    final void loadMore() {
        refreshing = false;
        pageNum++;
        mPresenter.loadOrderList(uid, pageCode, pageNum, 15);
    }

    private void initRefresh() {
        mRefresh.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshing = true;
                // The spinner is hidden at once and load-more is disabled until showOrders
                // re-enables it, so a load-more cannot append to a list that is being replaced.
                mRefresh.setRefreshing(false);
                orderAdapter.setEnableLoadMore(false);
                pageNum = 1;
                mPresenter.loadOrderList(uid, pageCode, pageNum, 15);
            }

        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reloads from page 1 every time the tab becomes visible after its view exists, not just
        // the first time.
        if (isVisibleToUser && viewCreated) {
            loadOrders();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void loadOrders() {
        refreshing = true;
        dataRequested = true;
        // 重新加载时从第一页开始
        pageNum = 1;
        uid = SpUtil.getString("uid");
        mPresenter.loadOrderList(uid, pageCode, pageNum, 15);
    }


    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorMsg(String msg, String tag) {
        ToastUtil.showToast(msg);
        // A failed page is asked for again by the next load more.
        if (!refreshing) pageNum--;
        orderAdapter.setEnableLoadMore(true);
        orderAdapter.loadMoreFail();
    }

    @Override
    public void showOrders(List<MyOrderBean.Order> orderList) {
        orderAdapter.setEnableLoadMore(true);
        addOrders(orderList);
    }

    private void addOrders(List<MyOrderBean.Order> orders) {
        if (orders != null) {
            // A page-1 result replaces the list and any later page is appended; a null list
            // changes nothing.
            if (refreshing) {
                orderAdapter.setNewData(orders);
            } else {
                orderAdapter.addData(orders);
            }
        }
        // The empty view is rebuilt on every result; the adapter shows it when it holds no orders.
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_footer, null);
        TextView tv = footerView.findViewById(R.id.footer_text);
        tv.setText("没有更多订单了～");
        orderAdapter.setEmptyView(footerView);
        // End of list is judged only for load-more pages: null or fewer than 15 orders ends
        // paging, and a full page allows another. After a page-1 result neither call is made, so
        // loadMoreEnd always receives false here.
        if (!refreshing) {
            if (orders == null || orders.size() < 15) {
                orderAdapter.loadMoreEnd(refreshing);
            } else {
                orderAdapter.loadMoreComplete();
            }
        }
    }
}
