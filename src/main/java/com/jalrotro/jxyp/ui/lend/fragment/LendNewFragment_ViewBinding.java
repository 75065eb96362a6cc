package com.jalrotro.jxyp.ui.lend.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.widget.loading.LoadingLayout;
import com.jalrotro.jxyp.widget.pulltorefresh.PullToRefreshScrollView;
import com.stx.xhb.xbanner.XBanner;

public class LendNewFragment_ViewBinding<T extends LendNewFragment> implements Unbinder {
  private View clickView;
  protected T target;

  @UiThread
  public LendNewFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.statu_view = Utils.findRequiredView(source, R.id.statu_view, "field 'statu_view'");
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", PullToRefreshScrollView.class);
    target.mProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_recycler_view, "field 'mProductRecyclerView'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.mall_list_banner, "field 'bannerView'", XBanner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_msg_notice, "field 'iv_msg_notice' and method 'onViewClicked'");
    target.iv_msg_notice = Utils.castView(view, R.id.iv_msg_notice, "field 'iv_msg_notice'", ImageView.class);
    clickView = view;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.red_point = Utils.findRequiredViewAsType(source, R.id.red_point, "field 'red_point'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statu_view = null;
    target.mLoadingLayout = null;
    target.mRefresh = null;
    target.mProductRecyclerView = null;
    target.bannerView = null;
    target.iv_msg_notice = null;
    target.red_point = null;

    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
