/*
 * Fetches the logged-in user's info on open and shows whether real-name verification is complete.
 * The button that starts verification appears only when it is not. The request uses the id held in
 * HKApplication, so a user must be logged in before this screen opens.
 */
package com.galvara.activity;

import android.view.View;
import android.widget.TextView;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.galvara.HKApplication;
import com.galvara.R;
import com.galvara.model.GetUserInfo;
import com.galvara.net.API;

/**
 * 实名认证: the user's real-name status; not yet verified, a button to RealNameActivity.
 */
public class RealName2Activity extends BaseActivity {

    private TextView tvStatus;
    private TextView tvGo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name2;
    }

    @Override
    protected void initView() {
        tvStatus = findViewById(R.id.tv_status_RealName2Activity);
        tvGo = findViewById(R.id.tv_go_RealName2Activity);
        findViewById(R.id.img_back).setOnClickListener(v -> onBackKey());
        // This screen finishes as it opens RealNameActivity, so back from there does not return to
        // a stale status.
        tvGo.setOnClickListener(v -> {
            goActivity(RealNameActivity.class);
            finishAnim();
        });
        new API(this, GetUserInfo.getClassType()).getUserInfo(HKApplication.getUserInfo().getId());
        loadingDialog.show();
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        closeLoadingDialog();
        // 100010 is handled as the user-info response.
        if (requestCode == 100010) {
            if (base.getCode().equals("0")) {
                GetUserInfo info = (GetUserInfo) base.getData();
                // "10E" is a completed real-name verification.
                if ("10E".equals(info.getFreezeStatus())) {
                    tvStatus.setText("您已通过实名认证");
                    tvGo.setVisibility(View.GONE);
                } else {
                    tvStatus.setText("您还未实名认证");
                    tvGo.setVisibility(View.VISIBLE);
                }
            } else {
                initReturnBack(base.getMsg());
            }
        }
    }
}
