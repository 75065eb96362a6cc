/*
 * Shows the user's shipping addresses and lets them edit, delete, mark a default or pick one to
 * return to the caller. The addresses list is shared with the adapter: presenter callbacks replace
 * or shrink it and then notify the adapter. Addresses are reloaded on every onResume, so changes
 * made in EditAddressActivity or NewAddressActivity appear on return. Picking a row ends the
 * activity with RESULT_OK and the chosen bean under RESULT_ARGUMENT_ADDRESS, which is why the
 * screen is opened with startActivityForResult.
 */
package com.jalrotro.jxyp.ui.installment.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.app.App;
import com.jalrotro.jxyp.base.BaseActivity;
import com.jalrotro.jxyp.events.DefaultAddressEvent;
import com.jalrotro.jxyp.ui.installment.bean.AddressItemBean;
import com.jalrotro.jxyp.ui.installment.contract.AddressContract;
import com.jalrotro.jxyp.ui.installment.presenter.AddressPresenter;
import com.jalrotro.jxyp.util.CollectionUtils;
import com.jalrotro.jxyp.util.EventUtils;
import com.jalrotro.jxyp.util.ToastUtil;
import com.jalrotro.jxyp.widget.loading.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 收货地址管理页面
 */

public class AddressManagerActivity extends BaseActivity<AddressPresenter> implements AddressContract.View {
    /**
     * Both views are assigned by AddressManagerActivity_ViewBinding and are null again after
     * unbind.
     */
    @BindView(R.id.address_recycler_view)
    RecyclerView address_recycler_view;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    /**
     * Backing list passed to the adapter; it is changed in place so the adapter keeps working on
     * the same list.
     */
    private List<AddressItemBean> addresses = new ArrayList<>();
    private BaseQuickAdapter<AddressItemBean, BaseViewHolder> addressAdapter;

    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AddressManagerActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_manager;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * attachView must run before the first loadAddresses call, from onResume or the reload
     * listener, because results come back through the attached view.
     */
    @Override
    public void init() {
        initToolbar();
        initRecyclerView();
        mPresenter.attachView(this);
        initLoadingLayout();
    }

    /**
     * Reloading here rather than only at start picks up edits and new addresses, since the edit
     * and new-address screens are started without a result.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.loadAddresses();
    }

    private void initToolbar() {
        mToolbar.setTitle("地址管理");
    }

    private void initLoadingLayout() {
        // loading state
        mLoadingLayout.setStatus(4);
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mPresenter.loadAddresses();
            }
        });
    }

    private void initRecyclerView() {
        address_recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        addressAdapter = new BaseQuickAdapter<AddressItemBean, BaseViewHolder>(R.layout.item_address_manager, addresses) {
            @Override
            protected void convert(BaseViewHolder helper, AddressItemBean item) {
                convertAddress(helper, item);
            }

            protected void convertAddress(BaseViewHolder helper, final AddressItemBean bean) {
                helper.setText(R.id.name_text, bean.getUsername());
                helper.setText(R.id.phone_num_text, bean.getMobile());
                // The address line joins four parts with single spaces, e.g. province A, city B,
                // county C and detail D give A B C D.
                String addr = bean.getProvince() + " " + bean.getCity() + " " + bean.getCounty() + " " + bean.getDetailAddr();
                helper.setText(R.id.address_detail_text, addr);
                // The selected state of is_default_img marks the default row.
                helper.getView(R.id.is_default_img).setSelected(bean.isDefault());
                // A DefaultAddressEvent carrying the full address is posted each time a default
                // row is bound, not only once per load.
                if (bean.isDefault()) {
                    EventUtils.post(new DefaultAddressEvent(bean.getFullAddress()));
                }

                // Editing happens on another screen; the row is refreshed by the onResume reload
                // when the user returns.
                helper.getView(R.id.edit_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        //编辑
                        EditAddressActivity.start(AddressManagerActivity.this.mContext, bean.getId());
                    }
                });
                // Deleting asks for confirmation first; the row is removed only in onDeleteSuccess
                // after the presenter reports success, and the cancel button just dismisses the
                // dialog.
                helper.getView(R.id.delete_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        //删除
                        AlertDialog.Builder builder = new AlertDialog.Builder(AddressManagerActivity.this.mContext, R.style.AlertCompatDialog);
                        builder.setMessage("确定删除？");
                        builder.setNegativeButton("取消", null);
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                AddressManagerActivity.this.mPresenter.deleteAddress(bean.getId());
                            }
                        });
                        builder.create().show();
                    }
                });
                helper.getView(R.id.set_default_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        //设为默认地址
                        if (!bean.isDefault()) {
                            // Rows already marked default are ignored; otherwise the request is
                            // sent and the local flags change at once without waiting for
                            // showSetDefaultSuccess, so every row except the tapped one loses its
                            // default mark.
                            AddressManagerActivity.this.mPresenter.setDefaultAddress(bean.getId());

                            for (AddressItemBean addressItemBean : mData) {
                                addressItemBean.setIsDefault(addressItemBean.equals(bean));
                            }
                            notifyDataSetChanged();
                        }
                    }
                });

                // Tapping anywhere else on the row returns this bean to the caller and closes the
                // screen.
                helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        //带回选择地址的数据
                        Intent intent = new Intent();
                        intent.putExtra("RESULT_ARGUMENT_ADDRESS", bean);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });

            }
        };

        // The new-address footer is inflated with no parent and stays below the rows even when the
        // list is empty.
        View addView = LayoutInflater.from(this).inflate(R.layout.layout_new_address, null);
        addView.findViewById(R.id.add_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //新建地址
                NewAddressActivity.start(mContext);
            }
        });
        addressAdapter.addFooterView(addView);

        address_recycler_view.setAdapter(addressAdapter);
    }

    /**
     * The title argument is ignored; a fixed loading text is shown through App.
     */
    @Override
    public void showLoading(String title) {
        App.loadingContent(mContext, "加载中...");
    }

    @Override
    public void stopLoading() {
        App.hideLoading();
    }

    /**
     * Errors switch the layout to its error state with the message and also show it as a toast;
     * the reload listener retries from there.
     */
    @Override
    public void showErrorMsg(String msg, String errorCode) {
        // error state
        mLoadingLayout.setErrorText(msg).setStatus(2);
        ToastUtil.showToast(msg);
    }

    @Override
    public void showAddresses(List<AddressItemBean> addressItemBeans) {
        // content state
        mLoadingLayout.setStatus(0);
        // When CollectionUtils.isEmpty reports the new list empty, the rows from the previous load
        // stay on screen; otherwise the list is replaced in place.
        if (!CollectionUtils.isEmpty(addressItemBeans)) {
            addresses.clear();
            addresses.addAll(addressItemBeans);
            addressAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSetDefaultSuccess() {
        ToastUtil.showToast("设置默认地址成功");
    }

    @Override
    public void onDeleteSuccess(int addressId) {
        ToastUtil.showToast("删除成功");
        // The break right after remove ends the loop before the iterator advances again, which
        // avoids ConcurrentModificationException; only the first row with a matching id is
        // removed.
        for (AddressItemBean addressItemBean : addresses) {
            if (addressItemBean.getId() == addressId) {
                addresses.remove(addressItemBean);
                break;
            }
        }
        addressAdapter.notifyDataSetChanged();
    }
}
