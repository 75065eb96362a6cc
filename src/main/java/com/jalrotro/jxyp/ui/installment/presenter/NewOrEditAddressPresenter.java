/*
 * Backs the new or edit address page: it loads one address by id, saves a bean through the add or
 * the update endpoint, and loads one level of the area picker at a time. Add and edit differ only
 * in the Observable they build, and both go through save. save is the one path here that shows and
 * hides a loading indicator. Area replies are tagged with the level asked for, so the view knows
 * which picker level to fill.
 */
package com.jalrotro.jxyp.ui.installment.presenter;

import com.jalrotro.jxyp.base.BasePresenter;
import com.jalrotro.jxyp.http.HttpApi;
import com.jalrotro.jxyp.http.HttpManager;
import com.jalrotro.jxyp.http.HttpSubscriber;
import com.jalrotro.jxyp.ui.installment.bean.AddressBean;
import com.jalrotro.jxyp.ui.installment.bean.AddressDetailBean;
import com.jalrotro.jxyp.ui.installment.contract.NewOrEditAddressContract;

import rx.Observable;

/**
 * 新建/编辑地址：详情、保存、省市区县乡镇列表
 */
public class NewOrEditAddressPresenter extends BasePresenter<NewOrEditAddressContract.View> implements NewOrEditAddressContract.Presenter {
    public void loadAddressDetail(int id) {
        toSubscribe(HttpManager.getApi().addressDetail(id), new HttpSubscriber() {
            @Override
            protected void _onStart() {

            }

            @Override
            protected void _onNext(Object response) {
                mView.showAddressDetail((AddressDetailBean) response);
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

    public void addAddress(AddressDetailBean bean) {
        save(HttpManager.getApi().addAddress(bean));
    }

    public void editAddress(AddressDetailBean bean) {
        save(HttpManager.getApi().updateAddress(bean));
    }

    /**
     * Takes a raw Observable so that either request fits. stopLoading runs in both _onNext and
     * _onError, so the indicator shown in _onStart is cleared on either outcome.
     */
    private void save(Observable observable) {
        toSubscribe(observable, new HttpSubscriber() {
            @Override
            protected void _onStart() {
                mView.showLoading("保存中...");
            }

            @Override
            protected void _onNext(Object response) {
                mView.stopLoading();
                mView.onSaveSuccess();
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.showErrorMsg(message, null);
            }

            @Override
            protected void _onCompleted() {

            }
        });
    }

    /**
     * level 0 省；1 市、2 区县、3 乡镇，parentId 为上一级的id
     */
    public void loadAreaList(final int level, int parentId) {
        HttpApi api = HttpManager.getApi();
        // The level picks the endpoint. Level 0 loads provinces and ignores parentId, 1 loads
        // cities, 2 loads counties, and any other value, 3 or not, falls to the town list. For
        // example, level 1 with parentId 11 loads the cities under province id 11.
        Observable observable = level == 0 ? api.kpiProvinceList() : level == 1 ? api.kplCityList(parentId)
                : level == 2 ? api.kplCountyList(parentId) : api.kpiTownList(parentId);
        toSubscribe(observable, new HttpSubscriber() {
            @Override
            protected void _onStart() {

            }

            @Override
            protected void _onNext(Object response) {
                // level is final and captured, so each reply is reported with the level asked for,
                // even if several levels are loading at once.
                mView.showAreaList(level, (AddressBean) response);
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
