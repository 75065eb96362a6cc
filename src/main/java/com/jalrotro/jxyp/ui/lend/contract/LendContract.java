package com.jalrotro.jxyp.ui.lend.contract;

import com.jalrotro.jxyp.base.BaseView;
import com.jalrotro.jxyp.ui.lend.bean.CheckInformationBean;
import com.jalrotro.jxyp.ui.lend.bean.ConfirmLoanBean;
import com.jalrotro.jxyp.ui.lend.bean.HomeIndexResponseBean;

public interface LendContract {


    interface View extends BaseView {

        void showLendEmpty();

        void showCheckInformation(CheckInformationBean checkInformationBean);

        void showConfirmLoan(ConfirmLoanBean confirmLoanBean);

        void showHomeIndex(HomeIndexResponseBean homeIndexResponseBean);
    }

    interface Presenter {

    }
}
