/*
 * Lists the terminals that can be transferred, lets the user tick any number of them, and sends
 * the ticked ones in one posTransfer call. initView reads code and nowMerId from the arguments,
 * requests the list with getPosTransferList(code) and binds the adapter to dataList. Responses
 * arrive in onCompleteData: 100206 refills the list and 100207 reports the transfer result.
 * dataList is the adapter's own backing list, so it is only cleared and refilled, never replaced.
 */
package com.galvara.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.base.baseClass.BaseFragment;
import com.base.model.Base;
import com.galvara.R;
import com.galvara.adapter.TerminalTransferSelectAdapeter;
import com.galvara.model.POSMerchantActivationCodeList;
import com.galvara.net.API;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TerminalTransferSelectFragment extends BaseFragment {

    @BindView(R.id.btn_huabo)
    TextView btnHuabo;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private TerminalTransferSelectAdapeter adapter;
    private ArrayList<POSMerchantActivationCodeList> dataList;
    private ArrayList<String> sns;

    private String nowMerId;

    @Override
    protected void initView() {
        String code = getArguments().getString("code");
        nowMerId = getArguments().getString("nowMerId");
        new API(this, POSMerchantActivationCodeList.getClassType()).getPosTransferList(code);
        dataList = new ArrayList<>();
        sns = new ArrayList<>();
        adapter = new TerminalTransferSelectAdapeter(R.layout.item_terminal_transfer_select, dataList);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
        // Toggles one row. A null flag counts as not selected, so the first tap sets it to true
        // and each later tap flips it.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (dataList.get(position).getSelect() == null) {
                dataList.get(position).setSelect(true);
            } else {
                dataList.get(position).setSelect(!dataList.get(position).getSelect());
            }
            adapter.notifyItemChanged(position);
        });
        btnHuabo.setOnClickListener(view -> {
            // Cleared first so that each press rebuilds the list instead of adding duplicates.
            sns.clear();
            for (int i = 0; i < dataList.size(); i++) {
                // getSelect() returns a Boolean that stays null until the row is first tapped, so
                // both the null check and the true check are needed.
                if (dataList.get(i).getSelect() != null && dataList.get(i).getSelect()) {
                    sns.add(dataList.get(i).getMasn());
                }
            }
            if (sns.size() == 0) {
                showToast("请选择需要划拨的机具号");
                return;
            }
            // The JSON string is only logged. posTransfer receives the sns list itself.
            Gson gson = new Gson();
            String jsonStr = gson.toJson(sns);
            Log.e("jsonStr", jsonStr);
            new API(this, Base.getClassType()).posTransfer(sns, nowMerId, code);
            loadingDialog.show();
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_terminal_transfer_select;
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        closeLoadingDialog();
        switch (requestCode) {
            case 100206:
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    List listData = base.getListData();
                    // Refilled in place because the adapter holds this same list instance. An
                    // empty result hides the list and the button and shows the linear placeholder;
                    // a non-empty result does the reverse.
                    dataList.clear();
                    dataList.addAll(listData);
                    if (dataList.size() == 0) {
                        btnHuabo.setVisibility(View.GONE);
                        recycler.setVisibility(View.GONE);
                        linear.setVisibility(View.VISIBLE);
                    } else {
                        linear.setVisibility(View.GONE);
                        recycler.setVisibility(View.VISIBLE);
                        btnHuabo.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
            case 100207:
                // Success toasts the message and finishes the host activity. Failure shows the
                // message and keeps the current selection.
                if (base.getCode().equals("0")) {
                    showToast(base.getMsg());
                    getActivity().finish();
                } else {
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }
}
