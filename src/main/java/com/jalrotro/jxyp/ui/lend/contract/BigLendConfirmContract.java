package com.jalrotro.jxyp.ui.lend.contract;

import com.jalrotro.jxyp.base.BaseView;
import com.jalrotro.jxyp.ui.lend.bean.BigLendConfirmBean;

public class BigLendConfirmContract {
    public interface View extends BaseView {

        void showConfirmError(String errorCode);

        void showConfirmInfo(BigLendConfirmBean confirmBean);
    }

    public interface Presenter {

    }
}
