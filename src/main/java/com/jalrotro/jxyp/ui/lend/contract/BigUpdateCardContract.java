package com.jalrotro.jxyp.ui.lend.contract;

import com.jalrotro.jxyp.base.BaseView;

public interface BigUpdateCardContract {


    interface View extends BaseView {


        void showCardUpdated();
    }

    interface Presenter {

    }
}
