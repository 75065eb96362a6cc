/*
 * View callbacks for the new or edit address page, driven by NewOrEditAddressPresenter.
 */
package com.jalrotro.jxyp.ui.installment.contract;

import com.jalrotro.jxyp.base.BaseView;
import com.jalrotro.jxyp.ui.installment.bean.AddressBean;
import com.jalrotro.jxyp.ui.installment.bean.AddressDetailBean;

public interface NewOrEditAddressContract {

    interface View extends BaseView {

        void onSaveSuccess();

        /**
         * Called with the bean loaded by id when an existing address is edited.
         */
        void showAddressDetail(AddressDetailBean addressDetailBean);

        /**
         * level: 0 省, 1 市, 2 区县, 3 乡镇
         */
        void showAreaList(int level, AddressBean bean);
    }

    interface Presenter {

    }
}
