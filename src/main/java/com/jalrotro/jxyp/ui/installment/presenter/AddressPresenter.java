/*
 * Runs the address list's three requests through toSubscribe, each with its own HttpSubscriber
 * that forwards to the attached view. Loading passes the list on, setting a default reports only
 * success, and deleting echoes back the id it was given. Every failure goes to showErrorMsg with a
 * null tag. None of the three shows or stops a loading indicator, since every _onStart is empty.
 */
package com.jalrotro.jxyp.ui.installment.presenter;

import com.jalrotro.jxyp.base.BasePresenter;
import com.jalrotro.jxyp.http.HttpManager;
import com.jalrotro.jxyp.http.HttpSubscriber;
import com.jalrotro.jxyp.ui.installment.bean.AddressItemBean;
import com.jalrotro.jxyp.ui.installment.contract.AddressContract;

import java.util.List;

/**
 * 收货地址列表：加载、设为默认、删除
 */
public class AddressPresenter extends BasePresenter<AddressContract.View> implements AddressContract.Presenter {
    public void loadAddresses() {
        toSubscribe(HttpManager.getApi().addressList(), new HttpSubscriber() {
            @Override
            protected void _onStart() {

            }

            @Override
            protected void _onNext(Object response) {
                // The cast is unchecked, so only the List type is checked here. Its elements are
                // first checked when the view reads them as AddressItemBean.
                mView.showAddresses((List<AddressItemBean>) response);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorMsg(message, null);
            }

            @Override
            protected void _onCompleted() {

            }
        });
    }

    public void setDefaultAddress(int id) {
        toSubscribe(HttpManager.getApi().setDefaultAddress(id), new HttpSubscriber() {
            @Override
            protected void _onStart() {

            }

            @Override
            protected void _onNext(Object response) {
                // The reply body is ignored, so the view must reload or update the list itself to
                // show the new default.
                mView.showSetDefaultSuccess();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorMsg(message, null);
            }

            @Override
            protected void _onCompleted() {

            }
        });
    }

    /**
     * id is final so the callback can hand the same value to onDeleteSuccess. The API takes it as
     * a string, so 12 is sent as "12".
     */
    public void deleteAddress(final int id) {
        toSubscribe(HttpManager.getApi().deleteAddress(String.valueOf(id)), new HttpSubscriber() {
            @Override
            protected void _onStart() {

            }

            @Override
            protected void _onNext(Object response) {
                mView.onDeleteSuccess(id);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorMsg(message, null);
            }

            @Override
            protected void _onCompleted() {

            }
        });
    }
}
