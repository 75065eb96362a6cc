package com.jalrotro.jxyp.ui.my.presenter;

import com.jalrotro.jxyp.base.BasePresenter;
import com.jalrotro.jxyp.ui.my.contract.TransactionRecordContract;

/**
 * DribbletFragment 的主 presenter；列表只来自参数，不发请求。
 */
public class TransactionRecordPresenter extends BasePresenter<TransactionRecordContract.View> implements TransactionRecordContract.Presenter {
}
