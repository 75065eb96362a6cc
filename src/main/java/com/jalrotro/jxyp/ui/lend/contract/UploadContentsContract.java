package com.jalrotro.jxyp.ui.lend.contract;

import com.jalrotro.jxyp.base.BaseView;

public interface UploadContentsContract {


    interface View extends BaseView {


        void showUploadResult(String result);
    }

    interface Presenter {

    }
}
