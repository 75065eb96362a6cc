/*
 * Pairs a view callback that receives a credit code result with a presenter interface that
 * declares no methods.
 */
package com.jalrotro.jxyp.ui.authentication_new.contract;

import com.jalrotro.jxyp.base.BaseView;
import com.jalrotro.jxyp.ui.login.bean.CreditCodeBean;

public interface MobileApproveSubContract {
    interface View extends BaseView{

        void showCreditCode(CreditCodeBean creditCodeBean);
    }
    interface Presenter
    {
    }
}
