/*
 * Shows usage totals for one code type and offers a picker that opens AllocationActivity. The type
 * argument chooses the totals request: getActivationCodeVo for 1 and getPosCodeVo otherwise. That
 * request is sent from initView and again on each onResume. A response with code 100194 fills the
 * four total labels. The picker dialog is built once in initView and reused on every tap on
 * diaobo.
 */
package com.galvara.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.base.baseClass.BaseFragment;
import com.base.config.BPConfig;
import com.base.model.Base;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.galvara.R;
import com.galvara.activity.AllocationActivity;
import com.galvara.model.ActivationTypeCode;
import com.galvara.net.API;

import java.util.ArrayList;
import java.util.List;

public class ExhibitionFragment extends BaseFragment {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.notUsedTotal)
    TextView notUsedTotal;
    @BindView(R.id.notActivationTotal)
    TextView notActivationTotal;
    @BindView(R.id.activationTotal)
    TextView activationTotal;
    @BindView(R.id.beOverdueTotal)
    TextView beOverdueTotal;
    @BindView(R.id.diaobo)
    LinearLayout diaobo;
    @BindView(R.id.btn_youxian)
    TextView btnYouxian;
    private List<String> dataList;
    private Dialog dialog;
    /**
     * Passed unchanged to both totals requests and to AllocationActivity.
     */
    private String activationTypeCode;

    private int type;

    @Override
    public void onResume() {
        super.onResume();
        // Re-sending on each resume keeps the totals current after another screen, such as
        // AllocationActivity, has been in front.
        if (type == 1) {
            new API(this, ActivationTypeCode.getClassType()).getActivationCodeVo(activationTypeCode);
        } else {
            new API(this, ActivationTypeCode.getClassType()).getPosCodeVo(activationTypeCode);
        }
    }

    @Override
    protected void initView() {
        activationTypeCode = getArguments().getString("activationTypeCode");
        // dataList must be filled before initCustomOptionPicker, because the wheel adapter is
        // built from it there.
        dataList = new ArrayList<>();
        dataList.add("下级划拨");
        String typeName = getArguments().getString("name");
        type = getArguments().getInt("type");

        name.setText(typeName + "使用情况");
        initCustomOptionPicker();

        if (type == 1) {
            new API(this, ActivationTypeCode.getClassType()).getActivationCodeVo(activationTypeCode);
        } else {
            new API(this, ActivationTypeCode.getClassType()).getPosCodeVo(activationTypeCode);
        }


        diaobo.setOnClickListener(v -> dialog.show());
    }

    /**
     * Builds the picker dialog: cancel closes it, confirm closes it and starts AllocationActivity,
     * and the window is widened to BPConfig.SCREEN_WIDTH.
     */
    @SuppressLint("ResourceType")
    private void initCustomOptionPicker() {

        dialog = new Dialog(getActivity(), R.style.dialog03);
        dialog.setContentView(R.layout.pop_share);


        dialog.findViewById(R.id.quxiao).setOnClickListener(v -> dialog.cancel());

        WheelView view = dialog.findViewById(R.id.options);
        view.setCyclic(false);
        view.setAdapter(new ArrayWheelAdapter(dataList));
        dialog.findViewById(R.id.queding).setOnClickListener(v -> {

            dialog.cancel();

            Intent intent = new Intent(getActivity(),AllocationActivity.class);
            intent.putExtra("activationTypeCode",activationTypeCode);
            // dataList holds one entry, so the selected index sent as "type" is 0; "type1" carries
            // this fragment's own type.
            intent.putExtra("type",view.getCurrentItem());
            intent.putExtra("type1",type);
            goActivity(intent);

        });


        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = BPConfig.SCREEN_WIDTH;
        dialog.getWindow().setAttributes(attributes);

        dialog.setCanceledOnTouchOutside(true);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exhibition;
    }


    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        switch (requestCode) {
            // Reads the totals from base.getData() cast to ActivationTypeCode.
            case 100194:


                if (base.getCode().equals("0")) {

                    ActivationTypeCode totals = (ActivationTypeCode) base.getData();

                    notUsedTotal.setText("未使用(个)：" + totals.getNotUsedTotal());
                    notActivationTotal.setText("未激活(个)：" + totals.getNotActivationTotal());
                    activationTotal.setText("已激活(个)：" + totals.getActivationTotal());
                    beOverdueTotal.setText("已过期(个)：" + totals.getBeOverdueTotal());

                } else {

                    // On an error code, the labels keep their previous text.
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;

        }
    }


}
