package com.jalrotro.jxyp.ui.lend.contract;

import com.jalrotro.jxyp.base.BaseView;
import com.jalrotro.jxyp.ui.lend.bean.ExpenseDetailBean;

import java.util.List;

public interface ExpenseDetailContract {


    interface View extends BaseView {
        void showExpenseDetails(List<ExpenseDetailBean> result);
    }

    interface Presenter {

    }
}
