/*
 * Links DiscoverFragment's view fields to views found by id under a source view and sends clicks
 * on the login and open-VIP views to onViewClicked. The constructor looks up every required view
 * and casts it to the field's type, keeping the two clickable views so unbind can detach their
 * listeners. unbind nulls each field on the fragment, removes those listeners and clears target,
 * and may run only once; a second call throws IllegalStateException.
 */
package com.jalrotro.jxyp.ui.discover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.widget.loading.LoadingLayout;
import com.jalrotro.jxyp.widget.pulltorefresh.PullToRefreshScrollView;

public class DiscoverFragment_ViewBinding<T extends DiscoverFragment> implements Unbinder {
  /**
   * Held until unbind, which treats null as already unbound.
   */
  protected T target;

  /**
   * Kept only so unbind can remove its click listener; tvOpenVipView serves the same purpose.
   */
  private View tvLoginView;

  private View tvOpenVipView;

  @UiThread
  public DiscoverFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description text goes into the exception thrown when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    tvLoginView = view;
    // The debouncing listener drops clicks that follow one too closely, so a rapid double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.mTvOriginal = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'mTvOriginal'", TextView.class);
    target.ll_unlogin = Utils.findRequiredViewAsType(source, R.id.ll_unlogin, "field 'll_unlogin'", LinearLayout.class);
    target.ll_login = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    target.ll_open_vip = Utils.findRequiredViewAsType(source, R.id.ll_open_vip, "field 'll_open_vip'", LinearLayout.class);
    target.ll_vip_head_bg = Utils.findRequiredViewAsType(source, R.id.ll_vip_head_bg, "field 'll_vip_head_bg'", LinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    // Same steps as the login view; onViewClicked's switch on the view id tells the two apart.
    view = Utils.findRequiredView(source, R.id.tv_open_vip, "field 'tv_open_vip' and method 'onViewClicked'");
    target.tv_open_vip = Utils.castView(view, R.id.tv_open_vip, "field 'tv_open_vip'", TextView.class);
    tvOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_vip_open_title = Utils.findRequiredViewAsType(source, R.id.tv_vip_open_title, "field 'tv_vip_open_title'", TextView.class);
    target.tv_vip_open_time = Utils.findRequiredViewAsType(source, R.id.tv_vip_open_time, "field 'tv_vip_open_time'", TextView.class);
    target.tv_vip_title = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tv_vip_title'", TextView.class);
    target.tv_vip_price = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tv_vip_price'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.my_privilege_recycler = Utils.findRequiredViewAsType(source, R.id.my_privilege_recycler, "field 'my_privilege_recycler'", RecyclerView.class);
    target.vip_product_recycler = Utils.findRequiredViewAsType(source, R.id.vip_product_recycler, "field 'vip_product_recycler'", RecyclerView.class);
    target.ll_vip_privilege = Utils.findRequiredViewAsType(source, R.id.ll_vip_privilege, "field 'll_vip_privilege'", LinearLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", PullToRefreshScrollView.class);
    target.iv_vip_rights = Utils.findRequiredViewAsType(source, R.id.iv_vip_rights, "field 'iv_vip_rights'", ImageView.class);
    target.ll_my_privilege = Utils.findRequiredViewAsType(source, R.id.ll_my_privilege, "field 'll_my_privilege'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the check and the clearing use one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields go back to null, so the fragment reading any of them after unbind gets null.
    target.mTvLogin = null;
    target.mTvOriginal = null;
    target.ll_unlogin = null;
    target.ll_login = null;
    target.ll_open_vip = null;
    target.ll_vip_head_bg = null;
    target.mLoadingLayout = null;
    target.tv_open_vip = null;
    target.tv_vip_open_title = null;
    target.tv_vip_open_time = null;
    target.tv_vip_title = null;
    target.tv_vip_price = null;
    target.tv_describe = null;
    target.my_privilege_recycler = null;
    target.vip_product_recycler = null;
    target.ll_vip_privilege = null;
    target.mRefresh = null;
    target.iv_vip_rights = null;
    target.ll_my_privilege = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvOpenVipView.setOnClickListener(null);
    tvOpenVipView = null;

    this.target = null;
  }
}
