package com.jalrotro.jxyp.ui.lend.contract;

import com.jalrotro.jxyp.base.BaseView;
import com.jalrotro.jxyp.ui.lend.bean.BigQueryAccountBean;

public interface BigQueryAccountContract {


    interface View extends BaseView {
        void showAccountItem(BigQueryAccountBean.ItemBean itemBean);


    }

    interface Presenter {

    }
}
