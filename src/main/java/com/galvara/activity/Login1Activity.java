package com.galvara.activity;

import android.content.Intent;

/**
 * The login screen whose links open Register1Activity: type 1 registers, type 2 resets the password.
 */
public class Login1Activity extends LoginActivity {

    @Override
    protected void goRegister() {
        goActivity(new Intent(this, Register1Activity.class).putExtra("type", 1));
    }

    @Override
    protected void goForget() {
        goActivity(new Intent(this, Register1Activity.class).putExtra("type", 2));
    }
}
