/*
 * Declares the view side of the VIP screen, which receives VIP info, quick links and channel
 * products; Presenter declares no methods, so callers use VipInfoPresenter's concrete load
 * methods.
 */
package com.jalrotro.jxyp.ui.discover.contract;

import com.jalrotro.jxyp.base.BaseView;
import com.jalrotro.jxyp.ui.discover.bean.GetVipInfoBean;
import com.jalrotro.jxyp.ui.discover.bean.GetVipQuickBean;
import com.jalrotro.jxyp.ui.installment.bean.MallHomeOtherBean;

import java.util.List;

public interface VipInfoContract {
    interface View extends BaseView {
        void showVipInfo(GetVipInfoBean bean);

        void showVipQuickLinks(GetVipQuickBean bean);

        void showVipChannel(List<MallHomeOtherBean> vipGoods);
    }

    interface Presenter {

    }
}
