/*
 * Shows one page-based list of transaction records for its host activity, choosing between two
 * adapters and two item types by the limitType argument. The first rows come from the fragment
 * arguments. For limitType 1 this code issues no request, while any other value makes
 * pull-to-refresh and load-more ask NewTransactionPresenter for pages, which come back through
 * showTransactionList. Both result callbacks go through fillAdapter, which uses the shared
 * isRefreshing flag to choose between replacing and appending rows, and through showEmptyState,
 * which toggles a full-size no-record header. A received-product event starts the same reload as a
 * manual refresh.
 */
package com.jalrotro.jxyp.ui.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.app.App;
import com.jalrotro.jxyp.base.BaseFragment;
import com.jalrotro.jxyp.events.ConfirmReceiveProductEvent;
import com.jalrotro.jxyp.ui.main.WebViewActivity;
import com.jalrotro.jxyp.ui.my.activity.TransactionRecordActivity;
import com.jalrotro.jxyp.ui.my.adapter.NewTransactionRecordAdapter;
import com.jalrotro.jxyp.ui.my.adapter.TransactionRecordAdapter;
import com.jalrotro.jxyp.ui.my.bean.NewTransactionBean;
import com.jalrotro.jxyp.ui.my.bean.NewTransactionParams;
import com.jalrotro.jxyp.ui.my.bean.TransactionRecordListBean;
import com.jalrotro.jxyp.ui.my.contract.NewTransactionContract;
import com.jalrotro.jxyp.ui.my.contract.TransactionRecordContract;
import com.jalrotro.jxyp.ui.my.presenter.NewTransactionPresenter;
import com.jalrotro.jxyp.ui.my.presenter.TransactionRecordPresenter;
import com.jalrotro.jxyp.util.EventUtils;
import com.jalrotro.jxyp.util.ToastUtil;
import com.jalrotro.jxyp.widget.recycler.BaseRecyclerAdapter;
import com.jalrotro.jxyp.widget.recycler.DividerItemDecoration;
import com.jalrotro.jxyp.widget.refresh.base.OnLoadMoreListener;
import com.jalrotro.jxyp.widget.refresh.base.OnRefreshListener;
import com.jalrotro.jxyp.widget.refresh.base.SwipeToLoadLayout;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for two presenters at once: mPresenter, typed by BaseFragment, is attached as
 * a TransactionRecordContract view, and the local NewTransactionPresenter as a
 * NewTransactionContract view; both share the loading and error callbacks below.
 */
public class DribbletFragment extends BaseFragment<TransactionRecordPresenter> implements NewTransactionContract.View,
        TransactionRecordContract.View, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.swipe_target)
    RecyclerView mRefreshList;
    @BindView(R.id.refresh)
    SwipeToLoadLayout mRefreshLoadLayout;
    private TransactionRecordAdapter transactionAdapter;
    /**
     * Created and attached in initPresenter and detached in onDestroyView; it loads pages only
     * when limitType is not 1.
     */
    private NewTransactionPresenter presenter;
    private NewTransactionRecordAdapter newTransactionAdapter;
    /**
     * 页码
     */
    private int pageIndex = 1;
    /**
     * 页大小
     */
    private int pageSize = 10;
    /**
     * 是否为刷新操作
     */
    private boolean isRefreshing = true;

    /**
     * Holds only the last page delivered to showTransactionList; earlier pages build up in the
     * adapter, not here.
     */
    private List<NewTransactionBean.ListBean> transactionList;
    /**
     * Set in onActivityCreated and used by showRecords to change the host's right-side text, so
     * showRecords needs that step to have run.
     */
    private TransactionRecordActivity transactionActivity;
    private static final String ARG_LIST = "ARG_LIST";
    /**
     * 1 selects TransactionRecordAdapter and a refresh that fetches nothing; any other value
     * selects NewTransactionRecordAdapter with paged loading.
     */
    private int limitType = 1;
    /**
     * Copied from the host intent's shouyijie_url extra and handed to WebViewActivity by the click
     * set in showRecords; it stays null if the extra is absent.
     */
    private String shouyijieUrl;

    /**
     * The list must hold TransactionRecordListBean items when limitType is 1 and
     * NewTransactionBean.ListBean items otherwise, because initView casts it without a check; a
     * null or empty list makes showEmptyState add the no-record header.
     */
    public static Fragment newInstance(int limitType, Serializable transactionList) {
        DribbletFragment fragment = new DribbletFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("limitType", limitType);
        bundle.putSerializable(ARG_LIST, transactionList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dribblet;
    }

    @Override
    public void initPresenter() {
        // Both presenters get this fragment as their view; the second one only exists from this
        // point, and onDestroyView calls detachView on it.
        mPresenter.attachView(this);
        presenter = new NewTransactionPresenter();
        presenter.attachView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroyView ties event delivery to the view's
        // lifetime, so onConfirmReceiveProduct only runs while the views exist.
        EventUtils.register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        EventUtils.unregister(this);
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void initView() {
        // limitType has to be read before the branch below, and initRecyclerView has to create
        // both adapters before either is used.
        readArguments();
        initRecyclerView();
        if (limitType == 1) {
            mRefreshList.setAdapter(transactionAdapter);
            // This branch attaches the adapter before adding rows and the other branch does the
            // reverse; either order ends with the same rows shown.
            transactionAdapter.addItems((List<TransactionRecordListBean>) getArguments().getSerializable(ARG_LIST));
            showEmptyState((List<?>) getArguments().getSerializable(ARG_LIST), transactionAdapter);
        } else {
            newTransactionAdapter.addItems((List<NewTransactionBean.ListBean>) getArguments().getSerializable(ARG_LIST));
            mRefreshList.setAdapter(newTransactionAdapter);
            showEmptyState((List<?>) getArguments().getSerializable(ARG_LIST), newTransactionAdapter);
        }
    }

    private void initRecyclerView() {
        mRefreshLoadLayout.setOnRefreshListener(this);
        mRefreshLoadLayout.setOnLoadMoreListener(this);
        mRefreshList.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshList.addItemDecoration(new DividerItemDecoration(mContext, 1));
        // getActivity() is dereferenced here, so this runs only while the fragment is attached.
        if (getActivity().getIntent() != null) {
            shouyijieUrl = getActivity().getIntent().getStringExtra("shouyijie_url");
        }
        transactionAdapter = new TransactionRecordAdapter();
        newTransactionAdapter = new NewTransactionRecordAdapter();
    }

    private void readArguments() {
        // getInt returns 0 for a missing key, which overrides the field's initial 1 and takes the
        // paged branch.
        limitType = getArguments().getInt("limitType");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmReceiveProduct(ConfirmReceiveProductEvent event) {
        onRefresh();
    }

    @Override
    public void showTransactionList(List<NewTransactionBean.ListBean> list) {
        // Pages for any limitType other than 1 arrive here; fillAdapter replaces or appends them
        // depending on whether onRefresh or onLoadMore last set isRefreshing.
        transactionList = list;
        fillAdapter(transactionList, newTransactionAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException if the fragment sits in any other activity type.
        transactionActivity = (TransactionRecordActivity) getActivity();
    }


    @Override
    public void showRecords(List<TransactionRecordListBean> list, String sumMoney, String num) {
        transactionAdapter.setNum(num);
        fillAdapter(list, transactionAdapter);
        if (num.equals("0")) {
            transactionActivity.setRightText("更多借款", new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    //跳转网页
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    // The same URL goes in under two extra keys, souyijie and improveUrl.
                    intent.putExtra("souyijie", shouyijieUrl);
                    intent.putExtra("improveUrl", shouyijieUrl);
                    startActivity(intent);
                }
            });
        } else {
            transactionActivity.setRightText("", null);
        }
    }

    /**
     * 处理适配器数据
     */
    private void fillAdapter(List<?> list, BaseRecyclerAdapter adapter) {
        // A null list is ignored entirely, leaving rows and the refresh indicator unchanged.
        // Example: a refresh returning 10 items clears the old rows and adds 10; a following
        // load-more page of 10 skips the clearing and leaves 20. On load-more the empty state is
        // not checked again.
        if (list != null) {
            if (isRefreshing) {
                adapter.clear();
                finishRefreshing(mRefreshLoadLayout);
                showEmptyState(list, adapter);
            }
            adapter.addItems(list);
        }
    }

    /**
     * 设置适配器空数据状态
     */
    private void showEmptyState(List<?> list, BaseRecyclerAdapter adapter) {
        // Adds at most one header: a null or empty list with no header inflates the no-record
        // layout, while a non-empty list removes every header, including any not added here.
        if (list == null || list.isEmpty()) {
            if (adapter.getHeaderViewCount() == 0) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_pop_norecord_style, null);
                // Inflating with a null parent leaves the view without layout params, so
                // MATCH_PARENT is set by hand to make the header fill the list.
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                adapter.addHeaderView(view);
            }
        } else {
            if (adapter.getHeaderViewCount() > 0) {
                adapter.removeAllHeaderViews();
            }
        }
    }

    @Override
    public void showLoading(String message) {
        App.loadingContent(getActivity(), message);

    }

    @Override
    public void stopLoading() {
        // Ends the refresh indicator apart from fillAdapter, which ends it only for a non-null
        // result while refreshing.
        finishRefreshing(mRefreshLoadLayout);
        App.hideLoading();
    }

    @Override
    public void showErrorMsg(String msg, String code) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onLoadMore() {
        // pageIndex advances even for limitType 1, where nothing is fetched, until onRefresh
        // resets it. Example: a refresh asks for page 1 with size 10, then two load-mores ask for
        // pages 2 and 3.
        pageIndex++;
        isRefreshing = false;
        if (limitType != 1) {
            presenter.loadTransactionList(new NewTransactionParams(2, pageIndex, pageSize));
        }
        // The indicator is ended right after the request is issued, not when its page arrives.
        finishRefreshing(mRefreshLoadLayout);
    }

    @Override
    public void onRefresh() {
        // Setting isRefreshing before the request makes the returning page replace the adapter's
        // rows instead of appending to them.
        pageIndex = 1;
        isRefreshing = true;
        if (limitType != 1) {
            presenter.loadTransactionList(new NewTransactionParams(2, pageIndex, pageSize));
        } else {
            // With limitType 1 there is nothing to fetch, so the indicator is closed at once.
            finishRefreshing(mRefreshLoadLayout);
        }
    }
}
