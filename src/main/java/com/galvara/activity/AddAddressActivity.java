/*
 * Adds or edits a delivery address from a form whose region comes from a three-level province,
 * city and district picker. initJsonData fills three parallel lists from the bundled
 * province.json. The picker callback indexes into those lists to set province, city and area, and
 * save validates the form before sending an add or an update request. For editing, initView
 * requests the whole address list, and onCompleteData copies the entry whose id matches the extra
 * into the form. Leaving the screen, and a successful save, both go through onBackPressed to the
 * address list screen.
 */
package com.galvara.activity;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.util.Tool;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.galvara.R;
import com.galvara.model.AddressList;
import com.galvara.net.API;
import com.galvara.utils.GetJsonDataUtil;
import com.galvara.utils.JsonBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加 (type 1) or 编辑 (type 2, extra "id") a delivery address; then back to the address list.
 */
public class AddAddressActivity extends BaseActivity {

    private EditText etName;
    private EditText etPhone;
    private EditText etDetails;
    private TextView tvArea;
    private CheckBox checkDefault;
    /**
     * 1 adds and 2 edits; a missing extra counts as 1, and any value other than 2 is handled as an
     * add.
     */
    private int type;
    /**
     * Id of the address being edited; it is read only when type is 2, to match the list entry and
     * to send the update.
     */
    private String id;
    /**
     * Set by the picker or by the loaded address; save refuses to submit while province is still
     * null.
     */
    private String province, city, area;
    /**
     * Parallel picker data: index i of options2Items holds the city names of province i, and
     * options3Items[i][j] holds the districts of city j in that province.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private OptionsPickerView areaView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView() {
        etName = findViewById(R.id.et_name_AddAddressActivity);
        etPhone = findViewById(R.id.et_phone_AddAddressActivity);
        etDetails = findViewById(R.id.et_details_AddAddressActivity);
        tvArea = findViewById(R.id.tv_area_AddAddressActivity);
        checkDefault = findViewById(R.id.checkbox_AddAddressActivity);
        type = getIntent().getIntExtra("type", 1);
        id = getIntent().getStringExtra("id");
        title.setText(type == 2 ? "编辑收货地址" : "添加收货地址");
        // Must run before setPicker below, because the picker is given these lists after they are
        // filled.
        initJsonData();
        // The picked indices go straight into the parallel lists. Picking (0, 1, 2) takes province
        // 0's name, city 1 of that province and district 2 of that city, and the label joins them
        // with no separator.
        areaView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            province = options1Items.get(options1).getPickerViewText();
            city = options2Items.get(options1).get(options2);
            area = options3Items.get(options1).get(options2).get(options3);
            tvArea.setText(province + city + area);
        }).setTitleText("选择省市区").isRestoreItem(true).build();
        areaView.setPicker(options1Items, options2Items, options3Items);
        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
        tvArea.setOnClickListener(v -> {
            Tool.dismissSoftInputFromWindow(v);
            areaView.show();
        });
        findViewById(R.id.tv_save_AddAddressActivity).setOnClickListener(v -> save());
        // Editing fetches the full address list rather than one address; the matching entry is
        // picked out in onCompleteData under request code 100050.
        if (type == 2) {
            new API(this, AddressList.getClassType()).addressList();
            loadingDialog.show();
        }
    }

    /**
     * Each province adds one entry at the same index to all three lists, so the picker's three
     * indices line up.
     */
    private void initJsonData() {
        String json = new GetJsonDataUtil().getJson(this, "province.json");
        List<JsonBean> provinces = new Gson().fromJson(json, new TypeToken<List<JsonBean>>() {
        }.getType());
        // A null parse result leaves all three lists empty, so the picker has nothing to offer.
        if (provinces == null) {
            return;
        }
        for (JsonBean bean : provinces) {
            ArrayList<String> cities = new ArrayList<>();
            ArrayList<ArrayList<String>> areas = new ArrayList<>();
            for (JsonBean.CityBean cityBean : bean.getCityList()) {
                cities.add(cityBean.getName());
                ArrayList<String> list = new ArrayList<>();
                // A city without districts gets one empty string, so the third column still has an
                // item to index. Picking it sets area to "", and the label then shows only
                // province and city.
                if (cityBean.getArea() == null || cityBean.getArea().isEmpty()) {
                    list.add("");
                } else {
                    list.addAll(cityBean.getArea());
                }
                areas.add(list);
            }
            options1Items.add(bean);
            options2Items.add(cities);
            options3Items.add(areas);
        }
    }

    /**
     * Checks run in the order name, phone, phone format, region, details, and stop at the first
     * failure with its message. The status comes from the checkbox, and the request kind comes
     * from type.
     */
    private void save() {
        String name = Tool.getTextViewContent(etName);
        String phone = Tool.getTextViewContent(etPhone);
        String details = Tool.getTextViewContent(etDetails);
        if (name == null) {
            initReturnBack("收货人不能为空");
            return;
        }
        if (phone == null) {
            initReturnBack("手机号不能为空");
            return;
        }
        if (!isMobileNO(phone)) {
            initReturnBack("请输入正确的手机号");
            return;
        }
        // Only province is checked, because the picker and the loaded address always set city and
        // area together with it.
        if (province == null) {
            initReturnBack("所在地区不能为空");
            return;
        }
        if (details == null) {
            initReturnBack("详细地址不能为空");
            return;
        }
        // "10A" marks the default address, as the address list reads it.
        String status = checkDefault.isChecked() ? "10A" : "10B";
        // The response comes back through onCompleteData as request code 100051 or 100054.
        if (type == 2) {
            new API(this, Base.getClassType()).updateAddress(id, name, phone, province, city, area, details, status);
        } else {
            new API(this, Base.getClassType()).addAddress(name, phone, province, city, area, details, status);
        }
        loadingDialog.show();
    }

    @Override
    public void onBackPressed() {
        goActivity(ReceivingAddressActivity.class);
        finishAnim();
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        closeLoadingDialog();
        // 100050 answers the list request made for editing; 100051 and 100054 answer the save
        // requests and share one outcome.
        switch (requestCode) {
            case 100050:
                if (base.getCode().equals("0")) {
                    List listData = base.getListData();
                    // If no entry matches the id, the form stays empty; if several match, the last
                    // one's values remain.
                    for (int i = 0; listData != null && i < listData.size(); i++) {
                        AddressList address = (AddressList) listData.get(i);
                        if (address.getId().equals(id)) {
                            etName.setText(address.getUserName());
                            etPhone.setText(address.getPhone());
                            province = address.getProvince();
                            city = address.getCity();
                            area = address.getArea();
                            tvArea.setText(province + city + area);
                            etDetails.setText(address.getAddressDetails());
                            checkDefault.setChecked("10A".equals(address.getStatus()));
                        }
                    }
                } else {
                    initReturnBack(base.getMsg());
                }
                break;
            case 100051:
            case 100054:
                if (base.getCode().equals("0")) {
                    showToast("保存成功");
                    // Success routes through onBackPressed, so the address list screen is opened
                    // again after saving.
                    onBackPressed();
                } else {
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }
}
