/*
 * Reuses the new-address form to edit an existing address identified by the KEY_ID extra. init
 * asks its own NewOrEditAddressPresenter for the address, showAddressDetail fills the form and
 * keeps the loaded bean, and saveAddress merges the form with that bean before sending an edit
 * request. Saving depends on showAddressDetail having run first, because saveAddress reads the
 * user id and area fields from the stored bean. A successful save shows a toast and closes the
 * screen.
 */
package com.jalrotro.jxyp.ui.installment.activity;

import android.content.Context;
import android.content.Intent;

import com.growingio.android.sdk.agent.VdsAgent;
import com.jalrotro.jxyp.ui.installment.bean.AddressDetailBean;
import com.jalrotro.jxyp.ui.installment.presenter.NewOrEditAddressPresenter;
import com.jalrotro.jxyp.util.KeyBordUtil;
import com.jalrotro.jxyp.util.ToastUtil;

/**
 * @describe 编辑收货地址界面
 */

public class EditAddressActivity extends NewAddressActivity {
    private NewOrEditAddressPresenter presenter;
    private int addressId;
    private AddressDetailBean addressDetail;

    public static void start(Context context, int addressId) {
        Intent intent = new Intent(context, EditAddressActivity.class);
        intent.putExtra("KEY_ID", addressId);
        context.startActivity(intent);
    }

    /**
     * A separate presenter is created and attached here, so the detail callback and edit requests
     * go through it rather than the inherited one.
     */
    @Override
    public void initPresenter() {
        presenter = new NewOrEditAddressPresenter();
        presenter.attachView(this);
    }

    @Override
    public void init() {
        super.init();
        // A missing extra yields -1, which is still sent to loadAddressDetail.
        addressId = getIntent().getIntExtra("KEY_ID", -1);
        presenter.loadAddressDetail(addressId);
    }

    @Override
    protected void saveAddress() {
        AddressDetailBean bean = collectAddress();
        bean.setId(addressId);
        bean.setUserId(addressDetail.getUserId());
        // When the area was changed, the area names and ids already gathered by collectAddress are
        // kept.
        if (!isAddressChanged) {
            //地址没有修改，使用原来的id
            bean.setProvince(addressDetail.getProvince());
            bean.setProvinceId(addressDetail.getProvinceId());
            bean.setCity(addressDetail.getCity());
            bean.setCityId(addressDetail.getCityId());
            bean.setCounty(addressDetail.getCounty());
            bean.setCountyId(addressDetail.getCountyId());
            bean.setTown(addressDetail.getTown());
            bean.setTownId(addressDetail.getTownId());
        }
        bean.setPostNo("");
        bean.setDetailAddr(VdsAgent.trackEditTextSilent(detail_edit_text).toString().trim());
        bean.setUsername(VdsAgent.trackEditTextSilent(name_edit_text).toString().trim());
        bean.setMobile(VdsAgent.trackEditTextSilent(phone_num_edit_text).toString().trim());

        presenter.editAddress(bean);
    }


    @Override
    public void onSaveSuccess() {
        ToastUtil.showToast("保存成功");
        finish();
    }


    @Override
    public void showAddressDetail(AddressDetailBean addressDetailBean) {
        addressDetail = addressDetailBean;

        mProvince = addressDetailBean.getProvince();
        mCity = addressDetailBean.getCity();
        mCounty = addressDetailBean.getCounty();
        refreshAreaText();
        detail_edit_text.setText(addressDetailBean.getDetailAddr());
        name_edit_text.setText(addressDetailBean.getUsername());
        // Moves the cursor to the end of the filled-in name before the keyboard opens on that
        // field.
        name_edit_text.setSelection(VdsAgent.trackEditTextSilent(name_edit_text).toString().length());
        phone_num_edit_text.setText(addressDetailBean.getMobile());
        KeyBordUtil.showKeyboard(name_edit_text);
    }
}
