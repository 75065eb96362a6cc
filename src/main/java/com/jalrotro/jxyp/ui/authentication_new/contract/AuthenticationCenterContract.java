/*
 * Pairs a view callback that receives first-verification info with a presenter interface that
 * declares no methods.
 */
package com.jalrotro.jxyp.ui.authentication_new.contract;

import com.jalrotro.jxyp.base.BaseView;
import com.jalrotro.jxyp.ui.authentication_new.bean.FirstVerificationInfoBean;

public interface AuthenticationCenterContract {
    interface View extends BaseView{

        void showFirstVerificationInfo(FirstVerificationInfoBean firstVerificationInfoBean);
    }
    interface Presenter
    {
    }
}
