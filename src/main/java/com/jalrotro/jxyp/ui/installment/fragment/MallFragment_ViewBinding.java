/*
 * ButterKnife Unbinder for MallFragment: the constructor looks up its five views by id in the
 * given root and writes them into the fragment's bound fields, and unbind clears those fields and
 * the stored target. findRequiredView fails with a message naming the field when the layout lacks
 * that id, and findRequiredViewAsType also casts the view to the given class.
 */
package com.jalrotro.jxyp.ui.installment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.widget.loading.LoadingLayout;
import com.jalrotro.jxyp.widget.pulltorefresh.PullToRefreshScrollView;
import com.stx.xhb.xbanner.XBanner;

public class MallFragment_ViewBinding<T extends MallFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MallFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.statu_view = Utils.findRequiredView(source, R.id.statu_view, "field 'statu_view'");
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", PullToRefreshScrollView.class);
    target.mProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_recycler_view, "field 'mProductRecyclerView'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.mall_list_banner, "field 'bannerView'", XBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statu_view = null;
    target.mLoadingLayout = null;
    target.mRefresh = null;
    target.mProductRecyclerView = null;
    target.bannerView = null;

    this.target = null;
  }
}
