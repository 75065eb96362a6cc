/*
 * The record view takes a list, a total amount and a count, with both totals passed as strings;
 * the presenter interface declares nothing.
 */
package com.jalrotro.jxyp.ui.my.contract;

import com.jalrotro.jxyp.base.BaseView;
import com.jalrotro.jxyp.ui.my.bean.TransactionRecordListBean;

import java.util.List;

public interface TransactionRecordContract {

    interface View extends BaseView {

        void showRecords(List<TransactionRecordListBean> list, String sumMoney, String num);
    }

    interface Presenter {

    }
}
