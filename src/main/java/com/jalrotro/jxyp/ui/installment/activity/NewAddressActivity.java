/*
 * Collects a new delivery address. Name, phone and detail are read from the edit texts at save
 * time, and the area comes from a chain of list dialogs fed by the presenter. A tap on the area
 * text loads level 0 with parent 0; each pick stores its name and id in choosing and loads the
 * next level under that id, and a pick past level 2 completes the chain into area. saveAddress
 * sends collectAddress's bean to addAddress, and onSaveSuccess closes the page.
 */
package com.jalrotro.jxyp.ui.installment.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.app.App;
import com.jalrotro.jxyp.base.BaseActivity;
import com.jalrotro.jxyp.ui.installment.bean.AddressBean;
import com.jalrotro.jxyp.ui.installment.bean.AddressDetailBean;
import com.jalrotro.jxyp.ui.installment.contract.NewOrEditAddressContract;
import com.jalrotro.jxyp.ui.installment.presenter.NewOrEditAddressPresenter;
import com.jalrotro.jxyp.util.ToastUtil;

import java.util.List;

/**
 * @describe 新建收货地址界面；地区依次从省、市、区县、乡镇列表中选择
 */
public class NewAddressActivity extends BaseActivity<NewOrEditAddressPresenter> implements NewOrEditAddressContract.View {
    protected EditText name_edit_text;
    protected EditText phone_num_edit_text;
    protected EditText detail_edit_text;
    private TextView area_text;
    protected String mProvince;
    protected String mCity;
    protected String mCounty;
    /** 是否重新选择了地区 */
    protected boolean isAddressChanged;
    // 选择中的地区，选完乡镇后生效
    private AddressDetailBean choosing = new AddressDetailBean();
    private AddressDetailBean area = new AddressDetailBean();

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewAddressActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_address;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void init() {
        // 编辑页覆盖了initPresenter，地区选择同样用mPresenter，故在这里绑定
        mPresenter.attachView(this);
        mToolbar.setTitle("收货地址");
        name_edit_text = findViewById(R.id.name_edit_text);
        phone_num_edit_text = findViewById(R.id.phone_num_edit_text);
        detail_edit_text = findViewById(R.id.detail_edit_text);
        area_text = findViewById(R.id.area_text);
        // Each tap restarts at level 0; fields left in choosing by an unfinished chain are
        // overwritten as the new picks reach them.
        area_text.setOnClickListener(v -> mPresenter.loadAreaList(0, 0));
        findViewById(R.id.save_button).setOnClickListener(v -> saveAddress());
    }

    protected void saveAddress() {
        mPresenter.addAddress(collectAddress());
    }

    /**
     * Copies area field by field into a new bean along with the trimmed texts. Before any town is
     * picked, the area fields are those of a fresh AddressDetailBean.
     */
    protected AddressDetailBean collectAddress() {
        AddressDetailBean bean = new AddressDetailBean();
        bean.setProvince(area.getProvince());
        bean.setProvinceId(area.getProvinceId());
        bean.setCity(area.getCity());
        bean.setCityId(area.getCityId());
        bean.setCounty(area.getCounty());
        bean.setCountyId(area.getCountyId());
        bean.setTown(area.getTown());
        bean.setTownId(area.getTownId());
        bean.setDetailAddr(detail_edit_text.getText().toString().trim());
        bean.setUsername(name_edit_text.getText().toString().trim());
        bean.setMobile(phone_num_edit_text.getText().toString().trim());
        return bean;
    }

    protected void refreshAreaText() {
        // Shows province, city and county separated by spaces; the town is saved but not shown.
        area_text.setText(mProvince + " " + mCity + " " + mCounty);
    }

    @Override
    public void showAreaList(final int level, AddressBean bean) {
        final List<AddressBean.ItemBean> list = bean.getList();
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getName();
        }
        // which indexes list directly, since names was filled in list order.
        new AlertDialog.Builder(mContext).setItems(names, (dialog, which) -> {
            AddressBean.ItemBean item = list.get(which);
            // The level picks the field: 0 is province, 1 city, 2 county, and any other value
            // town.
            if (level == 0) {
                choosing.setProvince(item.getName());
                choosing.setProvinceId(item.getId());
            } else if (level == 1) {
                choosing.setCity(item.getName());
                choosing.setCityId(item.getId());
            } else if (level == 2) {
                choosing.setCounty(item.getName());
                choosing.setCountyId(item.getId());
            } else {
                choosing.setTown(item.getName());
                choosing.setTownId(item.getId());
                // The finished chain becomes area and choosing starts fresh, so picks in a later
                // chain can't touch area until they reach a town.
                area = choosing;
                choosing = new AddressDetailBean();
                mProvince = area.getProvince();
                mCity = area.getCity();
                mCounty = area.getCounty();
                isAddressChanged = true;
                refreshAreaText();
                // Stops here, so nothing is requested after the town.
                return;
            }
            // For example, picking a province with id 19 at level 0 loads level 1 with parent 19.
            mPresenter.loadAreaList(level + 1, item.getId());
        }).show();
    }

    @Override
    public void onSaveSuccess() {
        ToastUtil.showToast("保存成功");
        finish();
    }

    @Override
    public void showAddressDetail(AddressDetailBean addressDetailBean) {

    }

    @Override
    public void showLoading(String title) {
        // Uses App's single dialog, replacing any loading already shown.
        App.loadingContent(mContext, title);
    }

    @Override
    public void stopLoading() {
        App.hideLoading();
    }

    @Override
    public void showErrorMsg(String msg, String tag) {
        ToastUtil.showToast(msg);
    }
}
