package com.jalrotro.jxyp.ui.lend.contract;

import com.jalrotro.jxyp.base.BaseView;
import com.jalrotro.jxyp.ui.lend.bean.ActivityBean;

public interface ActivityContract {


    interface View extends BaseView {
        void showActivity(ActivityBean activityBean);
    }

    interface Presenter {

    }
}
