package com.jalrotro.jxyp.ui.installment.contract;

import com.jalrotro.jxyp.base.BaseView;
import com.jalrotro.jxyp.ui.installment.bean.MyOrderBean;

import java.util.List;

/**
 * Single view callback for the order list; MyOrderPresenter sends the orders of one page.
 */
public interface MyOrderContract {

    interface View extends BaseView {

        void showOrders(List<MyOrderBean.Order> orderList);
    }

    interface Presenter {

    }
}
