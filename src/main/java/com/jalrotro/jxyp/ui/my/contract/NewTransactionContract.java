/*
 * The loan order view receives its list from NewTransactionPresenter through showTransactionList;
 * the presenter interface declares nothing.
 */
package com.jalrotro.jxyp.ui.my.contract;

import com.jalrotro.jxyp.base.BaseView;
import com.jalrotro.jxyp.ui.my.bean.NewTransactionBean;

import java.util.List;

public interface NewTransactionContract {

    interface View extends BaseView {

        void showTransactionList(List<NewTransactionBean.ListBean> list);
    }

    interface Presenter {

    }
}
