package com.base.baseClass;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.base.model.Base;
import com.base.util.DialogStringInfo;
import com.galvara.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Every screen: shows getLayoutId(), binds its views, then calls initView(). Replies of its
 * requests come to onCompleteData on the main thread.
 */
public abstract class BaseActivity extends AppCompatActivity implements DataReceiver {
    /** Set before super.onCreate for a transparent status bar drawn over. */
    protected boolean isImmersion;
    protected Dialog loadingDialog;
    /** The last dialog made by initReturnBack with a callback. */
    protected Dialog choiceDialog;
    /** When the user last touched the screen. */
    protected long mLastActionTime;
    /** The title bar's text (R.id.tv_title), null when the layout has none. */
    protected TextView title;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLastActionTime = System.currentTimeMillis();
        loadingDialog = BaseDialogs.loading(this);
        setContentView(getLayoutId());
        if (isImmersion && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        unbinder = ButterKnife.bind(this);
        title = findViewById(R.id.tv_title);
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * A reply to a request this screen sent; subclasses handle their request codes.
     */
    public void onCompleteData(Base base, int requestCode) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mLastActionTime = System.currentTimeMillis();
        return super.dispatchTouchEvent(ev);
    }

    public void goActivity(Class<?> cls) {
        goActivity(new Intent(this, cls));
    }

    public void goActivity(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void goActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Closes the screen with the exit animation; safe to call twice and from any thread.
     */
    public void finishAnim() {
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });
    }

    public void onBackKey() {
        finishAnim();
    }

    public void showToast(String msg) {
        runOnUiThread(() -> Toast.makeText(getApplicationContext(), msg == null ? "" : msg, Toast.LENGTH_SHORT).show());
    }

    /**
     * A message with a 确定 button; the screen stays.
     */
    public void initReturnBack(String msg) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        BaseDialogs.message(this, msg);
    }

    /**
     * A dialog with one (确定) or two (取消, 确定) buttons, kept in choiceDialog.
     */
    public void initReturnBack(String title, String msg, DialogStringInfo info, int buttons) {
        if (choiceDialog != null && choiceDialog.isShowing()) {
            choiceDialog.dismiss();
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        choiceDialog = BaseDialogs.choice(this, title, msg, info, buttons);
    }

    public void closeLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public boolean isMobileNO(String phone) {
        return phone.matches("1\\d{10}");
    }

    @Override
    protected void onDestroy() {
        closeLoadingDialog();
        if (choiceDialog != null && choiceDialog.isShowing()) {
            choiceDialog.dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
