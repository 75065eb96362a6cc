package com.jalrotro.jxyp.ui.lend.contract;

import com.jalrotro.jxyp.base.BaseView;
import com.jalrotro.jxyp.ui.lend.bean.BigLendApplyBean;
import com.jalrotro.jxyp.ui.lend.bean.BigLendCalcBean;

public class BigLendApplyContract {
    public interface View extends BaseView {

        void showApplyError(String errorCode);

        void showApplyInfo(BigLendApplyBean applyBean);

        void showCalcResult(BigLendCalcBean calcBean);

        void showApplyMessage(String msg);
    }

    public interface Presenter {

    }
}
