/*
 * Connects AddressManagerActivity's two view fields to the views in source and disconnects them
 * again. The constructor looks each view up by id and type and fails if either is missing; unbind
 * nulls both fields and the stored target, so a second unbind throws IllegalStateException.
 */
package com.jalrotro.jxyp.ui.installment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.widget.loading.LoadingLayout;

public class AddressManagerActivity_ViewBinding<T extends AddressManagerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AddressManagerActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.address_recycler_view = Utils.findRequiredViewAsType(source, R.id.address_recycler_view, "field 'address_recycler_view'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address_recycler_view = null;
    target.mLoadingLayout = null;
  }
}
