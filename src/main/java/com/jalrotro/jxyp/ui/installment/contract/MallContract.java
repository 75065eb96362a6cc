/*
 * View callbacks for the mall home fed by MallPresenter, one for the top section and one for the
 * channel list.
 */
package com.jalrotro.jxyp.ui.installment.contract;

import com.jalrotro.jxyp.base.BaseView;
import com.jalrotro.jxyp.ui.installment.bean.MallHomeOtherBean;
import com.jalrotro.jxyp.ui.installment.bean.MallTopBean;

import java.util.List;

public interface MallContract {

    interface View extends BaseView {

        void showTopData(MallTopBean mallTopBean);

        void showOtherData(List<MallHomeOtherBean> list);
    }

    interface Presenter {

    }
}
