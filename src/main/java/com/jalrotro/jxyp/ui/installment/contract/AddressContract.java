/*
 * View callbacks for the address list page, driven by AddressPresenter; the Presenter side
 * declares no methods.
 */
package com.jalrotro.jxyp.ui.installment.contract;

import com.jalrotro.jxyp.base.BaseView;
import com.jalrotro.jxyp.ui.installment.bean.AddressItemBean;

import java.util.List;

public interface AddressContract {

    interface View extends BaseView {

        void showAddresses(List<AddressItemBean> addressItemBeans);

        void showSetDefaultSuccess();

        /**
         * Gets back the id that was deleted, so the view can drop that one row.
         */
        void onDeleteSuccess(int addressId);
    }

    interface Presenter {

    }
}
