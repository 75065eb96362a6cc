/*
 * Binds the fragment's RecyclerView and SwipeToLoadLayout from its inflated layout, and clears
 * those fields again on unbind.
 */
package com.jalrotro.jxyp.ui.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.widget.refresh.base.SwipeToLoadLayout;

public class DribbletFragment_ViewBinding<T extends DribbletFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DribbletFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if either id is missing or has another view type; the quoted text names the field in
    // that error.
    target.mRefreshList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRefreshList'", RecyclerView.class);
    target.mRefreshLoadLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding can be cleared once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRefreshList = null;
    target.mRefreshLoadLayout = null;

    this.target = null;
  }
}
