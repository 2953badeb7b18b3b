package com.galvara.activity;

import com.galvara.HKApplication;

/**
 * RetrievePSWActivity's form for the logged-in user's own phone.
 */
public class ResetLoginPasswordActivity extends RetrievePSWActivity {

    @Override
    protected void initView() {
        super.initView();
        etPhone.setText(HKApplication.getUserInfo().getPhone());
        etPhone.setEnabled(false);
    }
}
