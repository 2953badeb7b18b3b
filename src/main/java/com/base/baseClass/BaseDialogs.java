/*
 * Builds in code, with no layout file, the three dialogs the base screens use: a loading box, a
 * one-button message and a one- or two-button choice. loading only builds its dialog and leaves
 * showing and dismissing to the caller. message and choice show theirs at once and return the
 * dialog already on screen, so a caller can keep it and dismiss it later.
 */
package com.base.baseClass;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.base.util.DialogStringInfo;

/**
 * The dialogs BaseActivity and BaseFragment show, built in code.
 */
class BaseDialogs {

    static Dialog loading(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16dp is turned into pixels with the screen density; for example, density 3 gives 48 px.
        // That value is the outer padding and the gap between the spinner and the text.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中…");
        text.setPadding(padding, 0, 0, 0);
        layout.addView(text);
        dialog.setContentView(layout);
        // Touches outside the box do not close it, so it stays until code dismisses it or the user
        // presses back.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * A message with one button that only closes it.
     */
    static Dialog message(Context context, String msg) {
        // With a null listener the button keeps its default action, which is to close the dialog,
        // and show() both builds and displays it.
        return new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * buttons 2: 取消 calls LeftBtnClick and 确定 calls RightBtnClick; buttons 1: only 确定. The dialog
     * closes before the callback runs.
     */
    static Dialog choice(Context context, String title, String msg, DialogStringInfo info, int buttons) {
        // The positive button is first given a null listener only so that it exists; its real
        // click handler is attached after show().
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", null);
        if (buttons == 2) {
            builder.setNegativeButton("取消", null);
        }
        // getButton returns the buttons only once the dialog is shown, so the listeners are set
        // after show(). A View listener set on a button replaces the dialog's own close-on-click,
        // which is why each handler dismisses the dialog itself.
        AlertDialog dialog = builder.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            dialog.dismiss();
            // RightBtnClick always receives an empty string as its second argument.
            info.RightBtnClick(v, "");
        });
        // Any buttons value other than 2 leaves 确定 as the only button.
        if (buttons == 2) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
                dialog.dismiss();
                info.LeftBtnClick(v);
            });
        }
        return dialog;
    }
}
