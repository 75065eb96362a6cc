/*
 * Serialises the params object to JSON with Gson, wraps it as a UTF-8 application/json request
 * body and posts it to the loanOrders API. The reply is cast to NewTransactionBean, and only its
 * inner list reaches the view.
 */
package com.jalrotro.jxyp.ui.my.presenter;

import com.google.gson.Gson;
import com.jalrotro.jxyp.base.BasePresenter;
import com.jalrotro.jxyp.http.HttpManager;
import com.jalrotro.jxyp.http.HttpSubscriber;
import com.jalrotro.jxyp.ui.my.bean.NewTransactionBean;
import com.jalrotro.jxyp.ui.my.bean.NewTransactionParams;
import com.jalrotro.jxyp.ui.my.contract.NewTransactionContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 借款订单：参数以 JSON 发出，结果或错误交给视图；结束或出错都停止加载。
 */
public class NewTransactionPresenter extends BasePresenter<NewTransactionContract.View> implements NewTransactionContract.Presenter {
    public void loadTransactionList(NewTransactionParams params) {
        // A new Gson is built on every call; the fields of params become JSON keys under their
        // Java names, and Gson leaves out null fields by default.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        toSubscribe(HttpManager.getApi().loanOrders(body), new HttpSubscriber() {
            @Override
            protected void _onStart() {

            }

            @Override
            protected void _onNext(Object response) {
                // A reply whose list is null passes null on to showTransactionList.
                mView.showTransactionList(((NewTransactionBean) response).getList());
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.showErrorMsg(message, null);
            }

            @Override
            protected void _onCompleted() {
                mView.stopLoading();
            }
        });
    }
}
