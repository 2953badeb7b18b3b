/*
 * Collects a user's real-name and bank card details, lets them pick the card's bank province and
 * city, and submits them to the server. Name, ID number and card number are prefilled from the
 * starting intent, and the phone comes from the stored user info. initView loads the province
 * lists from an asset file before it builds the picker that reads them. Submission checks the
 * fields, splits the chosen "province-city" text, calls the API and shows a loading dialog;
 * onCompleteData closes the dialog and either finishes the screen or shows the server's message.
 */
package com.galvara.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.util.Tool;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.galvara.HKApplication;
import com.galvara.R;
import com.galvara.net.API;
import com.galvara.utils.GetJsonDataUtil;
import com.galvara.utils.JsonBean;
import com.galvara.utils.UtilsDwon;
import com.google.gson.Gson;

import crossoverone.statuslib.AndroidBug5497Workaround;
import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;

import org.json.JSONArray;

//实名认证
public class RealName1Activity extends BaseActivity {

    @BindView(R.id.et_name_RealName1Activity)
    EditText etName;
    @BindView(R.id.et_IDnumber_RealName1Activity)
    EditText etIDnumber;
    @BindView(R.id.tv_phone_RealName1Activity)
    TextView tvPhone;
    @BindView(R.id.et_bankName_RealName1Activity)
    EditText etBankName;
    @BindView(R.id.et_banknumber_RealName1Activity)
    EditText etBanknumber;
    @BindView(R.id.tv_bankAddress_RealName1Activity)
    TextView tvBankAddress;
    private String name;
    private String idNumber;
    private String banknumber;
    OptionsPickerView addressView;
    /**
     * Provinces from the asset file. options2Items holds each province's city names at the same
     * index, and options3Items holds each city's areas, so all three lists must stay aligned.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Set only when the user confirms the picker, in the form "province-city". Null means no
     * address has been chosen yet, which blocks submission.
     */
    private String cityName;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name1;
    }

    @Override
    protected void initView() {
        AndroidBug5497Workaround.assistActivity(this);
        StatusUtil.setUseStatusBarColor(this, Color.WHITE);
        StatusUtil.setSystemStatus(this, true, true);
        name = getIntent().getStringExtra("name");
        idNumber = getIntent().getStringExtra("idNumber");
        banknumber = getIntent().getStringExtra("banknumber");
        etName.setText(name);
        etIDnumber.setText(idNumber);
        etBanknumber.setText(banknumber);
        tvPhone.setText(HKApplication.getUserInfo().getPhone());
        // The data must be loaded first, because setAddress hands these lists to the picker.
        initJsonData();
        setAddress();
    }

    private void setAddress() {
        // The picker returns indexes into the aligned lists. For province index 2 and city index
        // 0, cityName becomes the third province's name, a dash, and that province's first city
        // name.
        addressView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            cityName = options1Items.get(options1).getPickerViewText()
                    + "-" + options2Items.get(options1).get(options2);

            tvBankAddress.setText(cityName);
        })
                .setTitleText("城市选择")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(getResources().getColor(R.color.colorDefaultBlack))
                .setCancelColor(getResources().getColor(R.color.colorDefaultBlack))
                .setSubmitColor(getResources().getColor(R.color.colorDefaultRed))
                .setTextColorCenter(Color.LTGRAY)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0) //设置外部遮罩颜色
                .build();

        // Only the province and city lists are passed, so the area lists take no part in the
        // picker columns.
        addressView.setPicker(options1Items, options2Items);     //省市二级选择器
    }

    private void initJsonData() {
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String jsonData = getJsonDataUtil.getJson(this, "province.json");//获取assets目录下的json文件数据
        // On bad input parseData can return an empty list, and then no cities are added and the
        // picker has nothing to show.
        options1Items = parseData(jsonData);
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<String> cityNames = new ArrayList<>();
            ArrayList<ArrayList<String>> areaArrayList = new ArrayList<>();
            for (int j = 0; j < options1Items.get(i).getCityList().size(); j++) {
                String cityName = options1Items.get(i).getCityList().get(j).getName();
                cityNames.add(cityName);
                ArrayList<String> areas = new ArrayList<>();
                // A city with no areas still gets a list holding one empty string, so every city
                // has at least one area entry and index 0 is always valid.
                if (options1Items.get(i).getCityList().get(j).getArea() == null
                        || options1Items.get(i).getCityList().get(j).getArea().size() == 0) {
                    areas.add("");
                } else {
                    areas.addAll(options1Items.get(i).getCityList().get(j).getArea());
                }

                areaArrayList.add(areas);
            }
            options2Items.add(cityNames);
            options3Items.add(areaArrayList);
        }
    }

    /**
     * Parses a JSON array of province objects one at a time with Gson. Any exception ends the loop
     * and is only printed. The result then holds the entries parsed before the failure, or none if
     * the text is not an array.
     */
    public ArrayList<JsonBean> parseData(String result) {
        //Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return detail;
    }

    @OnClick({R.id.img_back_RealName1Activity, R.id.tv_bankAddress_RealName1Activity,R.id.tv_Submission_RealName1Activity})
    public void onViewClicked(View view) {
        Tool.dismissSoftInputFromWindow(view);
        switch (view.getId()) {
            case R.id.img_back_RealName1Activity:
                // Back opens RealNameActivity before closing this screen, instead of only
                // returning to the screen below.
                goActivity(RealNameActivity.class);
                finishAnim();
                break;
            case R.id.tv_bankAddress_RealName1Activity:
                addressView.show();
                break;
            case R.id.tv_Submission_RealName1Activity:
                // realName runs only when UtilsDwon.canClick, given a 2000 ms argument, returns
                // true.
                if (UtilsDwon.canClick(2000L)) {
                    realName();
                }
                break;
        }
    }

    public void realName(){
        String name=etName.getText().toString();
        String IDnumber=etIDnumber.getText().toString();
        String mobile=tvPhone.getText().toString();
        String bankAccount= etBanknumber.getText().toString();
        // Fields are checked in order and only the first empty one is reported. The phone is not
        // typed by the user; it was filled from the stored user info.
        if (name.isEmpty()){
            initReturnBack("姓名不能为空");
            return;
        }
        if (IDnumber.isEmpty()){
            initReturnBack("身份证号不能为空");
            return;
        }
        if (mobile.isEmpty()){
            initReturnBack("手机号不能为空");
            return;
        }
        if (bankAccount.isEmpty()){
            initReturnBack("银行卡号不能为空");
            return;
        }
        if (cityName==null||cityName.isEmpty()){
            initReturnBack("开户行地址不能为空");
            return;
        }
        // Splits at the first dash: "P-C" gives province "P" and city "C". A dash is present
        // because cityName is only set by the picker callback, which always joins the two names
        // with one.
        String bankProvince=cityName.substring(0, cityName.indexOf("-"));
        String bankCity=cityName.substring(cityName.indexOf("-")+1, cityName.length());
        new API(this, Base.getClassType()).realNameTwo(name,IDnumber,mobile,bankAccount,bankProvince,bankCity);
        // The dialog is shown after the request is started, and onCompleteData closes it on both
        // outcomes.
        loadingDialog.show();
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        // Only responses tagged 100017 are handled here. A code of "0" counts as success and
        // closes the screen; any other code leaves the form open and shows the server's message.
        if (requestCode==100017) {
            if (base.getCode().equals("0")){
                closeLoadingDialog();
                finishAnim();
            }else {
                closeLoadingDialog();
                initReturnBack(base.getMsg());
            }
        }
    }
}
