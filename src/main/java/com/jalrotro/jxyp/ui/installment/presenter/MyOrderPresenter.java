/*
 * Requests one page of a user's orders and gives the view just the list from the reply, taken out
 * of MyOrderBean; failures go to showErrorMsg.
 */
package com.jalrotro.jxyp.ui.installment.presenter;

import com.jalrotro.jxyp.base.BasePresenter;
import com.jalrotro.jxyp.http.HttpManager;
import com.jalrotro.jxyp.http.HttpSubscriber;
import com.jalrotro.jxyp.ui.installment.bean.MyOrderBean;
import com.jalrotro.jxyp.ui.installment.contract.MyOrderContract;

/**
 * 我的订单: one page of the user's orders, status null = all.
 */
public class MyOrderPresenter extends BasePresenter<MyOrderContract.View> implements MyOrderContract.Presenter {
    /**
     * status is a boxed Integer so that null can be passed, which the class note gives as all
     * orders. pageNum and pageSize go to the API unchanged, so page numbering follows whatever it
     * expects.
     */
    public void loadOrderList(String uid, Integer status, int pageNum, int pageSize) {
        toSubscribe(HttpManager.getApi().myOrderList(uid, status, pageNum, pageSize), new HttpSubscriber() {
            @Override
            protected void _onStart() {

            }

            @Override
            protected void _onNext(Object response) {
                // If the reply holds no list, showOrders receives null.
                mView.showOrders(((MyOrderBean) response).getList());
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
