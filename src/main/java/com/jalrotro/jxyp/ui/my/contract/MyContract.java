/*
 * Declares the callbacks the 我的 page view receives, one for each request MyPresenter makes:
 * content rows, sign-in status, sign success, page info and lend info. The Presenter side declares
 * nothing.
 */
package com.jalrotro.jxyp.ui.my.contract;

import com.jalrotro.jxyp.base.BaseView;
import com.jalrotro.jxyp.ui.my.bean.MoreContentBean;
import com.jalrotro.jxyp.ui.my.bean.MyLendBean;
import com.jalrotro.jxyp.ui.my.bean.MyPageBean;
import com.jalrotro.jxyp.ui.my.bean.SignBean;
import com.jalrotro.jxyp.ui.my.bean.SignSuccessBean;

public interface MyContract {

    interface View extends BaseView {

        void showContent(MoreContentBean moreContentBean);

        void showSignStatus(SignBean bean);

        void onSignSuccess(SignSuccessBean signSuccessBean);

        void showPageInfo(MyPageBean pageBean);

        void showLendInfo(MyLendBean lendBean);
    }

    interface Presenter {

    }
}
