package com.base.baseClass;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.base.model.Base;
import com.base.util.DialogStringInfo;
import com.galvara.R;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Every page: inflates getLayoutId(), binds its views, then calls initView(). Replies of its
 * requests come to onCompleteData on the main thread.
 */
public abstract class BaseFragment extends Fragment implements DataReceiver {
    /** Usable before the page is attached: show() then does nothing. */
    protected LoadingDialog loadingDialog = new LoadingDialog();
    /** The last dialog made by initReturnBack with a callback. */
    protected Dialog choiceDialog;
    private Unbinder unbinder;

    public BaseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, root);
        initView();
        return root;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * A reply to a request this page sent; subclasses handle their request codes.
     */
    public void onCompleteData(Base base, int requestCode) {
    }

    public void goActivity(Class<?> cls) {
        goActivity(new Intent(getActivity(), cls));
    }

    public void goActivity(Intent intent) {
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Each entry goes as a String extra.
     */
    public void goActivity(HashMap<String, ?> map, Class<?> cls) {
        Intent intent = new Intent(getActivity(), cls);
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            intent.putExtra(entry.getKey(), String.valueOf(entry.getValue()));
        }
        goActivity(intent);
    }

    public void showToast(String msg) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> Toast.makeText(activity.getApplicationContext(), msg == null ? "" : msg, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * A message with a 确定 button.
     */
    public void initReturnBack(String msg) {
        if (isUsable()) {
            BaseDialogs.message(getActivity(), msg);
        }
    }

    /**
     * A dialog with one (确定) or two (取消, 确定) buttons, kept in choiceDialog.
     */
    public void initReturnBack(String title, String msg, DialogStringInfo info, int buttons) {
        if (choiceDialog != null && choiceDialog.isShowing()) {
            choiceDialog.dismiss();
        }
        if (isUsable()) {
            choiceDialog = BaseDialogs.choice(getActivity(), title, msg, info, buttons);
        }
    }

    public void closeLoadingDialog() {
        loadingDialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        closeLoadingDialog();
        if (choiceDialog != null && choiceDialog.isShowing()) {
            choiceDialog.dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    private boolean isUsable() {
        Activity activity = getActivity();
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * The page's loading dialog, made on the first show() once the page has its activity.
     */
    protected class LoadingDialog {
        private Dialog dialog;

        public void show() {
            if (!isUsable()) {
                return;
            }
            if (dialog == null) {
                dialog = BaseDialogs.loading(getActivity());
            }
            dialog.show();
        }

        public void dismiss() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
