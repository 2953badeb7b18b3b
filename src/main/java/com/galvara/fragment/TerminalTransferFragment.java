/*
 * Sends a terminal transfer built from two typed values, ed_bsn and ed_esn, together with code and
 * nowMerId from the fragment arguments. initView reads the arguments once and the button's lambda
 * keeps them, so they must be set before the view is created. The result comes back through
 * onCompleteData.
 */
package com.galvara.fragment;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.base.baseClass.BaseFragment;
import com.base.model.Base;
import com.galvara.R;
import com.galvara.net.API;

public class TerminalTransferFragment extends BaseFragment {
    @BindView(R.id.btn_huabo)
    TextView btnHuabo;
    @BindView(R.id.ed_bsn)
    EditText edBsn;
    @BindView(R.id.ed_esn)
    EditText edEsn;


    @Override
    protected void initView() {
        // getArguments() must not be null here, or initView throws.
        String code = getArguments().getString("code");
        String nowMerId = getArguments().getString("nowMerId");
        btnHuabo.setOnClickListener(view -> {
            // An empty field stops the request, and that field's hint is shown as the toast text.
            if (edBsn.getText() == null || edBsn.getText().toString().isEmpty()) {
                showToast(edBsn.getHint().toString());
                return;
            }
            if (edEsn.getText() == null || edEsn.getText().toString().isEmpty()) {
                showToast(edEsn.getHint().toString());
                return;
            }
            new API(this, Base.getClassType()).posTransfer(edBsn.getText().toString(), edEsn.getText().toString(), nowMerId, code);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_terminal_transfer;
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        // On success for 100207 the server message is toasted and the host activity is finished.
        // Otherwise the message is shown and the form stays open.
        if (requestCode == 100207) {
            closeLoadingDialog();
            if (base.getCode().equals("0")) {
                showToast(base.getMsg());
                getActivity().finish();
            } else {
                initReturnBack(base.getMsg());
            }
        }
    }
}
