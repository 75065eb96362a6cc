/*
 * Loads three parts of the VIP screen over HTTP and pushes each result to the attached view. Each
 * load method passes an API observable and a fresh HttpSubscriber to toSubscribe; _onNext casts
 * the response to the type the matching view method takes and forwards it, while _onError sends
 * the message to showErrorMsg with a null error code. _onStart and _onCompleted do nothing, so any
 * loading indicator is left to the view. The three loads do not depend on each other.
 */
package com.jalrotro.jxyp.ui.discover.presenter;

import com.jalrotro.jxyp.base.BasePresenter;
import com.jalrotro.jxyp.http.HttpManager;
import com.jalrotro.jxyp.http.HttpSubscriber;
import com.jalrotro.jxyp.ui.discover.bean.GetVipInfoBean;
import com.jalrotro.jxyp.ui.discover.bean.GetVipQuickBean;
import com.jalrotro.jxyp.ui.discover.contract.VipInfoContract;
import com.jalrotro.jxyp.ui.installment.bean.MallHomeOtherBean;

import java.util.List;

public class VipInfoPresenter extends BasePresenter<VipInfoContract.View> implements VipInfoContract.Presenter {
    public void loadVipInfo() {
        toSubscribe(HttpManager.getApi().getVipInfo(), new HttpSubscriber() {
            @Override
            protected void _onStart() {

            }

            @Override
            protected void _onNext(Object response) {
                // The cast assumes the API delivers a GetVipInfoBean; any other type throws
                // ClassCastException here instead of reaching the view.
                deliverVipInfo((GetVipInfoBean) response);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorMsg(message, null);
            }

            @Override
            protected void _onCompleted() {

            }

            protected void deliverVipInfo(GetVipInfoBean bean) {
                mView.showVipInfo(bean);
            }
        });
    }


    /**
     * vip快捷入口
     */
    public void loadVipQuickLinks(int page, String terminalType) {
        // page and terminalType go straight to the API call unchanged.
        toSubscribe(HttpManager.getApi().getVipQuickLinks(page, terminalType), new HttpSubscriber() {
            @Override
            protected void _onStart() {

            }

            @Override
            protected void _onNext(Object response) {
                deliverQuickLinks((GetVipQuickBean) response);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorMsg(message, null);
            }

            @Override
            protected void _onCompleted() {

            }

            protected void deliverQuickLinks(GetVipQuickBean bean) {
                mView.showVipQuickLinks(bean);
            }
        });
    }

    /**
     * vip频道
     */
    public void loadVipChannel(int page, final String type) {
        toSubscribe(HttpManager.getApi().getVipChannel(page, type), new HttpSubscriber() {
            @Override
            protected void _onStart() {

            }

            @Override
            protected void _onNext(Object response) {
                // The cast to List<MallHomeOtherBean> is unchecked, so a wrong element type only
                // surfaces later when the view reads an element.
                deliverVipChannel((List<MallHomeOtherBean>) response);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorMsg(message, null);
            }

            @Override
            protected void _onCompleted() {

            }

            protected void deliverVipChannel(List<MallHomeOtherBean> vipGoods) {
                mView.showVipChannel(vipGoods);
            }
        });
    }
}
