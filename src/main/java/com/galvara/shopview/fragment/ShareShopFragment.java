/*
 * Handles three buttons. The share button opens Share1Activity directly, while the other two
 * record which one was pressed in type and fetch the current user's info. When that reply arrives
 * under code 100010, a freeze status other than 10E or 10B sends the user to RealName1Activity
 * with a toast. Otherwise type 0 opens ProfitActivity and type 1 opens AccountActivity.
 */
package com.galvara.shopview.fragment;

import android.view.View;

import butterknife.OnClick;

import com.base.baseClass.BaseFragment;
import com.base.model.Base;
import com.galvara.HKApplication;
import com.galvara.R;
import com.galvara.activity.RealName1Activity;
import com.galvara.activity.Share1Activity;
import com.galvara.model.GetUserInfo;
import com.galvara.net.API;
import com.galvara.shopview.activity.AccountActivity;
import com.galvara.shopview.activity.ProfitActivity;

public class ShareShopFragment extends BaseFragment {

    /**
     * Set by onViewClicked before the user-info request and read when the reply arrives. If both
     * buttons are tapped before a reply, the later tap decides.
     */
    private int type;

    @Override
    protected void initView() {

    }

    @OnClick({R.id.img_startshouyi, R.id.img_start_account, R.id.tart_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_startshouyi:
                type = 0;
                loadingDialog.show();
                new API(this, GetUserInfo.getClassType()).getUserInfo(HKApplication.getUserInfo().getId());
                break;
            case R.id.img_start_account:
                type = 1;
                loadingDialog.show();
                new API(this, GetUserInfo.getClassType()).getUserInfo(HKApplication.getUserInfo().getId());
                break;
            case R.id.tart_share:
                goActivity(Share1Activity.class);
                break;
        }
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        switch (requestCode) {
            case 100010:
                // The dialog closes for every reply under this code, success or not. A code other
                // than "0" opens no screen.
                closeLoadingDialog();
                if (base.getCode().equals("0")) {
                    GetUserInfo userInfo = (GetUserInfo) base.getData();
                    if (!userInfo.getFreezeStatus().equals("10E") && !userInfo.getFreezeStatus().equals("10B")) {
                        showToast("您还进行实名认证");
                        goActivity(RealName1Activity.class);
                    } else {
                        if (type == 0) {
                            goActivity(ProfitActivity.class);
                        } else {
                            goActivity(AccountActivity.class);
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share_shop;
    }

}
