/*
 * Lets the user pick a device category and an item within it, and shows that item's usage counts.
 * typeList offers two categories: row 0 sets type 2, which loads a PosTypeList, and row 1 sets
 * type 1, which loads an ActivationTypeList. Both pickers share one overlay, popLinear, whose
 * recycler shows the category list when popType is 1 and the item list when it is 2; btnCamera
 * commits the highlighted row and refetches, and btnCancel restores it. onCompleteData either
 * reopens the overlay on the item list after a category change flagged by isClick, or shows the
 * selected item and requests its counts for four labels.
 */
package com.galvara.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.base.config.BPConfig;
import com.base.model.Base;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.galvara.R;
import com.galvara.adapter.GiftAdapter;
import com.galvara.adapter.GiftAdapter1;
import com.galvara.adapter.TypeAdapter;
import com.galvara.model.ActivationTypeCode;
import com.galvara.model.ActivationTypeList;
import com.galvara.model.PosTypeList;
import com.galvara.net.API;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>设备管理
 */
public class DeviceManageActivity extends BaseActivity {
    @BindView(R.id.select_type)
    TextView selectType;
    @BindView(R.id.select_gift)
    TextView selectGift;
    @BindView(R.id.tit_recycler)
    RecyclerView titRecycler;
    @BindView(R.id.pop_linear)
    LinearLayout popLinear;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_camera)
    TextView btnCamera;
    @BindView(R.id.img_back)
    ImageView imgBack;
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
    @BindView(R.id.go_record)
    TextView goRecord;
    private List<ActivationTypeList> activationTypeList;
    private List<PosTypeList> posTypeList;
    private TypeAdapter typeAdapter;
    private GiftAdapter1 giftAdapter1;
    private GiftAdapter giftAdapter;
    /**
     * Code of the item whose counts were last requested; it is null until a list response sets it,
     * and it is passed to AllocationActivity.
     */
    private String activationTypeCode;
    private ArrayList<String> typeList;
    private ArrayList<Object> dataList;
    private Dialog dialog;
    /**
     * type 2 is the POS list and type 1 the activation-type list, matching typeSelect 0 and 1;
     * select is the committed row in the current item list and resets to 0 when the category
     * changes.
     */
    private int type = 2, popType = 1, typeSelect = 0, select = 0;
    /**
     * Set when a category is confirmed, so the next list response opens the item picker instead of
     * loading counts; that response clears it.
     */
    private Boolean isClick=false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_manage;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();

        imgBack.setOnClickListener(view -> finishAnim());

        initData();
        // Opens the overlay on the category list; popType tells the confirm and cancel buttons
        // which list is showing.
        selectType.setOnClickListener(view -> {
            popType = 1;
            titRecycler.setAdapter(typeAdapter);
            titRecycler.setLayoutManager(new LinearLayoutManager(this));
            popLinear.setVisibility(View.VISIBLE);
        });

        selectGift.setOnClickListener(view -> {

            popType = 2;
            // Shows the item list of the current category; until that category's list has loaded,
            // its adapter is still null.
            if (type == 1) {
                titRecycler.setAdapter(giftAdapter1);
            } else {
                titRecycler.setAdapter(giftAdapter);
            }

            titRecycler.setLayoutManager(new LinearLayoutManager(this));
            popLinear.setVisibility(View.VISIBLE);
        });

        goRecord.setOnClickListener(view -> {
            goActivity(RecordActivity.class);
        });
    }

    private void initData() {
        typeList = new ArrayList<>();
        typeList.add("传统POS");
        typeList.add("手机POS");
        typeAdapter = new TypeAdapter(R.layout.item_mall_tit, typeList);
        typeAdapter.setOnItemClickListener((adapter, view, i) -> {
            typeAdapter.setSelect(i);
        });
        // With type at its default of 2, this first request fetches the POS list, and its response
        // shows the first item and loads that item's counts.
        if (type == 1) {
            new API(this, ActivationTypeList.getClassType()).getActivationTypeList();
        } else {
            new API(this, PosTypeList.getClassType()).getPosTypeList();
        }
       dataList = new ArrayList<>();
        // The wheel in the allocation dialog offers only this one option.
        dataList.add("下级划拨");
        initCustomOptionPicker();
        // The dialog is built by initCustomOptionPicker on the line above, so it exists before any
        // click.
        diaobo.setOnClickListener(view -> dialog.show());

        btnCamera.setOnClickListener(view -> {
            if (popType == 1) {
                isClick = true;
                // Worked case: picking 手机POS (row 1) sets type 1 and select 0, and the refetch
                // reopens the overlay on the activation list; confirming row 3 there sets select
                // to 3, and the next response shows that item and loads its counts.
                typeSelect = typeAdapter.getSelect();
                if (typeSelect == 0) {
                    type = 2;
                } else {
                    type = 1;
                }
                select=0;
            } else if ((type == 1 ? giftAdapter1 : giftAdapter) != null) {
                // Before this type's list has loaded there is no adapter and nothing to pick; the
                // refetch below loads the list.
                if (type == 1) {
                    select = giftAdapter1.getSelect();
                    selectGift.setText(activationTypeList.get(select).getActivationTypeName());
                } else {
                    select = giftAdapter.getSelect();
                    selectGift.setText(posTypeList.get(select).getName());
                }
            }
            // Both kinds of confirm refetch the current category's list; onCompleteData then uses
            // isClick to decide between reopening the picker and loading counts.
            if (type == 1) {
                new API(this, ActivationTypeList.getClassType()).getActivationTypeList();
            } else {
                new API(this, PosTypeList.getClassType()).getPosTypeList();
            }
            // Closed by onCompleteData, which dismisses the loading dialog on every response.
            loadingDialog.show();
            popLinear.setVisibility(View.GONE);
        });

        btnCancel.setOnClickListener(view -> {
            // Puts the highlight back on the committed row, so an abandoned choice is not shown
            // the next time the overlay opens.
            if (popType == 1) {
                typeAdapter.setSelect(typeSelect);
            } else if ((type == 1 ? giftAdapter1 : giftAdapter) != null) {
                if (type == 1) {
                    giftAdapter1.setSelect(select);
                } else {
                    giftAdapter.setSelect(select);
                }
            }
            popLinear.setVisibility(View.GONE);
        });
    }

    @SuppressLint("ResourceType")
    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        dialog = new Dialog(this, R.style.dialog03);//加载布局
        dialog.setContentView(R.layout.pop_share);
        dialog.findViewById(R.id.quxiao).setOnClickListener(view -> {
            dialog.cancel();
        });
        WheelView wheelView = dialog.findViewById(R.id.options);
        wheelView.setCyclic(false);//不循环滚动
        wheelView.setAdapter(new ArrayWheelAdapter<>(dataList));
        // Passes the stored code, the wheel's current row as "type" and the current category as
        // "type1".
        dialog.findViewById(R.id.queding).setOnClickListener(view -> {
            dialog.cancel();
            Intent intent = new Intent(this, AllocationActivity.class);
            intent.putExtra("activationTypeCode", activationTypeCode);
            intent.putExtra("type", wheelView.getCurrentItem());
            intent.putExtra("type1", type);
            goActivity(intent);
        });

        //对话框宽度设为屏幕宽度
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = BPConfig.SCREEN_WIDTH;
        window.setAttributes(attributes);
        dialog.setCanceledOnTouchOutside(true);
    }


    @Override
    public void onCompleteData(Base base, int requestCode) {
        // The loading dialog is closed on every response before the request code is examined.
        super.onCompleteData(base, requestCode);
        closeLoadingDialog();
        switch (requestCode) {
            case 100205://设备分类
                if (base.getCode().equals("0")) {
                    posTypeList = base.getListData();
                    // A missing or empty list returns early, leaving the adapters, labels and
                    // counts as they were, and leaving isClick set if it was.
                    if (posTypeList == null || posTypeList.size() == 0) {
                        return;
                    }
                    // The adapter is created only from the first non-empty list; later responses
                    // replace posTypeList, which the labels below read.
                    if (giftAdapter == null) {
                        giftAdapter = new GiftAdapter(R.layout.item_mall_tit, posTypeList);
                        giftAdapter.setOnItemClickListener((adapter, view, position) -> giftAdapter.setSelect(position));

                    }

                    // After a category change the overlay reopens on the item list with popType 2,
                    // so the next confirm commits an item rather than a category.
                    if (isClick) {
                        popType = 2;
                        if (type == 1) {
                            titRecycler.setAdapter(giftAdapter1);
                        } else {
                            titRecycler.setAdapter(giftAdapter);
                        }

                        titRecycler.setLayoutManager(new LinearLayoutManager(this));
                        popLinear.setVisibility(View.VISIBLE);
                       isClick=false;
                    } else {
                        // Otherwise the item at select is shown, its counts are requested and its
                        // code is kept for the allocation dialog; select indexes the list just
                        // received.
                        selectGift.setText(posTypeList.get(select).getName());
                        name.setText(posTypeList.get(select).getName()+"使用情况");
                        new API(this, ActivationTypeCode.getClassType()).getPosCodeVo(posTypeList.get(select).getCode());
                        activationTypeCode=posTypeList.get(select).getCode();
                    }

                    // The category label follows the committed category row.
                    selectType.setText(typeList.get(typeSelect));

                } else {
                    // Any response code other than "0" shows the server's message instead.
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
            case 100191://激活类型
                // Mirrors the POS branch for the activation-type list, using its activation type
                // names and codes.
                if (base.getCode().equals("0")) {
                    activationTypeList = base.getListData();
                    if (activationTypeList == null || activationTypeList.size() == 0) {
                        return;
                    }
                    if (giftAdapter1 == null) {
                        giftAdapter1 = new GiftAdapter1(R.layout.item_mall_tit, activationTypeList);
                        giftAdapter1.setOnItemClickListener((adapter, view, position) -> giftAdapter1.setSelect(position));
                    }
                    selectType.setText(typeList.get(typeSelect));
                    if (isClick) {
                        popType = 2;
                        if (type == 1) {
                            titRecycler.setAdapter(giftAdapter1);
                        } else {
                            titRecycler.setAdapter(giftAdapter);
                        }
                        titRecycler.setLayoutManager(new LinearLayoutManager(this));
                        popLinear.setVisibility(View.VISIBLE);
                        isClick=false;
                    } else {
                        selectGift.setText(activationTypeList.get(select).getActivationTypeName());
                        name.setText(activationTypeList.get(select).getActivationTypeName()+"使用情况");
                        new API(this, ActivationTypeCode.getClassType()).getActivationCodeVo(activationTypeList.get(select).getActivationTypeCode());
                        activationTypeCode=activationTypeList.get(select).getActivationTypeCode();
                    }

                } else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
            case 100194://激活类型code的pos数量
                if (base.getCode().equals("0")) {
                    // The payload holds the four totals for the item last requested.
                    ActivationTypeCode typeCode=(ActivationTypeCode) base.getData();
                    notUsedTotal.setText("未使用(个)："+typeCode.getNotUsedTotal());
                    notActivationTotal.setText("未激活(个)："+typeCode.getNotActivationTotal());
                    activationTotal.setText("已激活(个)："+typeCode.getActivationTotal());
                    beOverdueTotal.setText("已过期(个)："+typeCode.getBeOverdueTotal());

                }else {
                    // A failed count request shows the server's message and leaves the previous
                    // counts on screen.
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
        }

    }



}
