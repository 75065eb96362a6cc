package com.jalrotro.jxyp.ui.lend.contract;

import com.jalrotro.jxyp.base.BaseView;
import com.jalrotro.jxyp.ui.installment.bean.MallHomeOtherBean;
import com.jalrotro.jxyp.ui.installment.bean.MallTopBean;
import com.jalrotro.jxyp.ui.lend.bean.VipMsgNoticeBean;

import java.util.List;

public interface VipIndexContract {


    interface View extends BaseView {


        void showTopBanner(MallTopBean mallTopBean);

        void showMsgNotice(VipMsgNoticeBean vipMsgNoticeBean);

        void showOtherItems(List<MallHomeOtherBean> otherBeanList);


    }

    interface Presenter {

    }
}
