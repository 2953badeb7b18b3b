/*
 * Reuses RealName1Activity's form under the title 更换银行卡 and fills the name and ID number fields
 * from the server's record of the logged-in user. The back image finishes the screen through
 * onBackKey; every other click and response goes to the parent.
 */
package com.galvara.activity;

import android.view.View;
import android.widget.TextView;

import com.base.model.Base;
import com.galvara.HKApplication;
import com.galvara.R;
import com.galvara.model.GetUserInfo;
import com.galvara.net.API;

/**
 * 更换银行卡: RealName1Activity's form, filled with the user's name and ID number.
 */
public class ReplaceBankActivity extends RealName1Activity {

    @Override
    protected void initView() {
        // Runs first so the parent sets up etName and etIDnumber before the response can fill
        // them.
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("更换银行卡");
        new API(this, GetUserInfo.getClassType()).getUserInfo(HKApplication.getUserInfo().getId());
        loadingDialog.show();
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_back_RealName1Activity) {
            onBackKey();
            return;
        }
        super.onViewClicked(view);
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        // Only the user-info response is handled here, and the dialog is closed inside this
        // branch; other codes are left to the parent.
        if (requestCode == 100010) {
            closeLoadingDialog();
            if (base.getCode().equals("0")) {
                GetUserInfo info = (GetUserInfo) base.getData();
                etName.setText(info.getMerchantCnName());
                etIDnumber.setText(info.getIdCardNumber());
            } else {
                initReturnBack(base.getMsg());
            }
        }
    }
}
