/*
 * A six-digit PIN pad shown as a full-width dialog anchored to the bottom of the screen, with one
 * dot image that appears for each digit entered. The constructor sets up the window, binds the
 * views and then collects the six dot images in order. Digit clicks go through addPWD, delete goes
 * through deletePWD, and the listener receives the full string. The invariant is that count always
 * equals passWords.length(). onStop resets both the buffer and the dots, so each showing starts
 * empty.
 */
package com.galvara.utils;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.baseClass.BaseActivity;
import com.galvara.R;
import com.galvara.activity.SetPassWordActivity;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class PayKeyboardDialog extends Dialog {

    private BaseActivity context;

    @BindView(R.id.iv_password_1)
    ImageView ivPassword1;
    @BindView(R.id.iv_password_2)
    ImageView ivPassword2;
    @BindView(R.id.iv_password_3)
    ImageView ivPassword3;
    @BindView(R.id.iv_password_4)
    ImageView ivPassword4;
    @BindView(R.id.iv_password_5)
    ImageView ivPassword5;
    @BindView(R.id.iv_password_6)
    ImageView ivPassword6;
    private int count;

    private List<ImageView> imageViews = new ArrayList<>();
    private StringBuilder passWords = new StringBuilder();

    public PayKeyboardDialog(@NonNull BaseActivity context) {
        // The dialog_keyword style is applied through the Dialog constructor, before any content
        // exists.
        super(context, R.style.dialog_keyword);
        this.context = context;
        // initOption has to run before ButterKnife.bind, because binding looks up views inside the
        // window's decor view, which is empty until setContentView.
        initOption();
        ButterKnife.bind(this);
        // passWords is still empty here, so count starts at 0.
        count = passWords.length();
        // This must come after bind: before binding the ivPassword fields are null and would be
        // added to the list as nulls.
        initView();
    }

    /**
     * This must be set before the sixth digit is entered, because addPWD calls it directly.
     */
    private OnKeyWordFullListener onKeyWordFullListener;

    public void setOnKeyWordFullListener(OnKeyWordFullListener onKeyWordFullListener) {
        this.onKeyWordFullListener = onKeyWordFullListener;
    }

    public interface OnKeyWordFullListener {
        void onKeyWordFull(String key);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The buffer, count and dots are cleared together so the invariant holds for the next
        // show.
        passWords.delete(0, passWords.length());
        count = 0;
        for (int i = 0; i < imageViews.size(); i++) imageViews.get(i).setVisibility(View.INVISIBLE);
    }

    /**
     * The list order defines the mapping: index i is the dot for the (i+1)th digit, and addPWD and
     * deletePWD rely on this.
     */
    private void initView() {
        imageViews.add(ivPassword1);
        imageViews.add(ivPassword2);
        imageViews.add(ivPassword3);
        imageViews.add(ivPassword4);
        imageViews.add(ivPassword5);
        imageViews.add(ivPassword6);
    }

    private void initOption() {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_pay_keyword,null));
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        Display d = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // The height is fixed at 425dp, converted to pixels. The width is taken from the display
        // so the pad spans the screen.
        p.height = DensityUtil.dp2px(425);//设置BaseDialog的宽辉高
        p.width = d.getWidth();
        p.windowAnimations = R.style.DialogAnim;
        window.setAttributes(p);
    }

    /**
     * For example, with count 2, pressing 7 makes "ab" into "ab7", sets count to 3 and shows dot
     * index 2. At count 6 the listener fires. Further digit presses append nothing but fire the
     * listener again with the same string.
     */
    private void addPWD(int key) {
        if (count < 6) {
            passWords.append(key);
            count++;
            imageViews.get(count - 1).setVisibility(View.VISIBLE);
        }
        if (count == 6) {
            onKeyWordFullListener.onKeyWordFull(passWords.toString());
        }
    }

    @OnClick({R.id.tv_number_0, R.id.tv_number_1, R.id.tv_number_2, R.id.tv_number_3, R.id.tv_number_4, R.id.tv_number_5, R.id.tv_number_6, R.id.tv_number_7, R.id.tv_number_8, R.id.tv_number_9, R.id.tv_forget_password, R.id.tv_delete, R.id.iv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_number_0:
                addPWD(0);
                break;
            case R.id.tv_number_1:
                addPWD(1);
                break;
            case R.id.tv_number_2:
                addPWD(2);
                break;
            case R.id.tv_number_3:
                addPWD(3);
                break;
            case R.id.tv_number_4:
                addPWD(4);
                break;
            case R.id.tv_number_5:
                addPWD(5);
                break;
            case R.id.tv_number_6:
                addPWD(6);
                break;
            case R.id.tv_number_7:
                addPWD(7);
                break;
            case R.id.tv_number_8:
                addPWD(8);
                break;
            case R.id.tv_number_9:
                addPWD(9);
                break;
            case R.id.tv_forget_password:
                // The "type" extra of 1 is passed to SetPassWordActivity. The dialog itself stays
                // open.
                context.startActivity(new Intent(context, SetPassWordActivity.class).putExtra("type",1));
                break;
            case R.id.tv_delete:
                deletePWD();
                break;
            case R.id.iv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * passWords.length() equals count, so index count-1 is the last digit. For example, "123" with
     * count 3 becomes "12", hides dot index 2 and sets count to 2. This does nothing when the
     * buffer is empty.
     */
    private void deletePWD() {
        if (count > 0){
            passWords.deleteCharAt(count - 1);
            imageViews.get(count - 1).setVisibility(View.INVISIBLE);
            count--;
        }
    }
}
