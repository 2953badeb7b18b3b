/*
 * Lists merchants for a transfer and lets the user pick one row. Then it either asks for a
 * quantity and sends a transfer request, or opens TerminalTransferActivity with the picked
 * merchant id. initView reads the intent extras and wires the buttons and search field, and
 * initRecycler sets up the row binding and the refresh and load-more requests. The fields
 * parameter, page, position and isMore are shared between search, refresh, load-more and the
 * replies that arrive in onCompleteData. phone and nowMerId are only filled in when the selected
 * row is bound, so the transfer button depends on the list having been shown first.
 */
package com.galvara.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.galvara.R;
import com.galvara.model.ActivationTransfer;
import com.galvara.model.AllocationBeans;
import com.galvara.net.API;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

//调拨
public class AllocationActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.recycler)
    RefreshRecyclerView recycler;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.btn_diaobo)
    TextView btnDiaobo;

    /**
     * phone and nowMerId are not read from the intent. The adapter writes them whenever it binds
     * the selected row, and they stay null until such a row has been bound.
     */
    private String activationTypeCode, phone;
    private String nowMerId;
    /**
     * position starts at 0, and a search or refresh sets it back, so the first row of a new list is
     * preselected once bound; num persists across dialog openings, so reopening shows the last count.
     */
    private int position = 0, num = 1;//选中位置、调拨个数
    /**
     * Passed unchanged as the second argument of every list request; it is 0 when the intent has
     * no "type" extra.
     */
    private int type;
    private int type1;//为1时弹出数量对话框，否则跳转终端调拨页面

    /**
     * Search text sent with each list request. Refresh clears it, so a refresh lists without a
     * filter, while load-more keeps it, so later pages follow the same search.
     */
    private String parameter = "";
    /**
     * Zero-based page index. At 0 a reply replaces the list; above 0 a reply is appended.
     */
    private int page;
    /**
     * Set false once a reply has fewer than 10 rows. onLoadMore then does nothing until a search
     * or refresh sets it back to true.
     */
    private boolean isMore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_allocation;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();


        activationTypeCode = getIntent().getStringExtra("activationTypeCode");
        type = getIntent().getIntExtra("type", 0);
        // Defaults to 1, so without this extra the button opens the quantity dialog.
        type1 = getIntent().getIntExtra("type1", 1);

        imgBack.setOnClickListener(v -> {
            finishAnim();
        });
        btnDiaobo.setOnClickListener(v -> {
            if (type1 == 1)
                showNumberDialog();
            else {
                Intent intent = new Intent(AllocationActivity.this, TerminalTransferActivity.class);
                intent.putExtra("code", activationTypeCode);
                // nowMerId is whatever the adapter last recorded for the selected row.
                intent.putExtra("nowMerId", nowMerId);
                goActivity(intent);
                finishAnim();
            }

        });
        tvTitle.setText("调拨");

        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Empty text is refused with a toast and returns true. A started search returns
                // false, which leaves the action unconsumed.
                if (editSearch.getText() != null) {
                    if (editSearch.getText().toString().isEmpty()) {
                        showToast("搜索内容不能为空");
                    } else {
                        parameter = editSearch.getText().toString();
                        isMore = true;
                        // Resetting page and position makes the reply replace the list and
                        // preselect its first row.
                        page = 0;
                        position = 0;
                        new API(this, AllocationBeans.getClassType()).getDirectMerchantList(parameter, type, page);
                        loadingDialog.show();
                        return false;
                    }
                } else {
                    showToast("搜索内容不能为空");
                }
                return true;
            }
            return false;
        });
        initRecycler();
    }

    private void initRecycler() {
        recycler.setAdapter(R.layout.item_allocation, (viewType, holder, item) -> {
            AllocationBeans bean = (AllocationBeans) item;
            ImageView img = holder.getView(R.id.img_select);
            // Selection follows the layout position, and binding the selected row is what records
            // its phone and merchant id. A click stores the new position and rebinds every row,
            // which clears the old mark and writes the new row's values.
            if (position == holder.getLayoutPosition()) {
                img.setImageResource(R.drawable.select_red);
                phone = bean.getPhone();
                nowMerId = bean.getMerchantId();
            } else {
                img.setImageResource(R.drawable.select_false);
            }

            holder.getView(R.id.item).setOnClickListener(v -> {
                position = holder.getLayoutPosition();
                recycler.notifyDataSetChanged();
            });
            holder.setText(R.id.merchantName, bean.getMerchantName());
            // Phones of 11 or more characters keep the first three and everything from index 7 on.
            // For example, 12345678901 becomes 123****8901. Shorter values are shown unchanged.
            if (bean.getPhone().length() < 11) {
                holder.setText(R.id.phone, bean.getPhone());
            } else {
                holder.setText(R.id.phone, bean.getPhone().substring(0, 3) + "****" + bean.getPhone().substring(7));
            }
        });

        recycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the request filter is cleared; the text in editSearch is left as typed.
                parameter = "";
                isMore = true;
                page = 0;
                position = 0;
                new API(AllocationActivity.this, AllocationBeans.getClassType()).getDirectMerchantList(parameter, type, page);
                loadingDialog.show();
            }

            @Override
            public void onLoadMore() {
                if (!isMore)
                    return;
                // The page is advanced before the request, and a failed reply steps it back in
                // onCompleteData.
                page++;
                new API(AllocationActivity.this, AllocationBeans.getClassType()).getDirectMerchantList(parameter, type, page);
                loadingDialog.show();
            }
        });
        //开启下拉刷新
        recycler.setRefreshing(true);

    }

    public void showNumberDialog() {
        // A new dialog is built on each opening, while num lives on as a field.
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_num, null);
        //初始化控件
        inflate.findViewById(R.id.pop_dimiss).setOnClickListener(v -> {
            dialog.dismiss();
        });
        EditText numText = inflate.findViewById(R.id.good_num);
        numText.setText(num + "");
        numText.setSelection(String.valueOf(num).length());

        inflate.findViewById(R.id.img_remove).setOnClickListener(v -> {
            // The minus button stops at 1 and shows a toast instead of going lower.
            if (num == 1) {
                showToast("调拨数量不能为0");
            } else {
                num -= 1;
            }

            // Rewriting the field replaces anything typed with num. A typed value never updates
            // num itself.
            numText.setText(num + "");
        });
        inflate.findViewById(R.id.img_add).setOnClickListener(v -> {
            num += 1;
            numText.setText(num + "");
        });
        inflate.findViewById(R.id.btn_activationTransfer).setOnClickListener(v -> {
            // An empty field, or one too long to be a count, is refused as 0 is, before
            // Integer.valueOf reads it.
            if (!numText.getText().toString().matches("\\d{1,9}") || Integer.valueOf(numText.getText().toString()) == 0) {
                showToast("调拨数量不能为0");
                return;
            }
            // The count sent is parsed from the field, not taken from num. phone is the one
            // recorded for the selected row.
            new API(this, ActivationTransfer.getClassType()).activationTransfer(activationTypeCode, phone, Integer.valueOf(numText.getText().toString()));
            loadingDialog.show();
            // The dialog closes right away, and the outcome is handled in onCompleteData.
            dialog.dismiss();
        });
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置窗体的宽高
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //显示
        dialog.show();

    }


    /**
     * The loading dialog and refresh spinner are stopped before the switch, so any reply ends
     * them, including a failure or an unhandled code.
     */
    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        closeLoadingDialog();
        recycler.setRefreshing(false);
        switch (requestCode) {
            case 100196:
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    List listData = base.getListData();
                    // The raw list is copied into a typed list without a check, and a null list
                    // becomes empty.
                    List<AllocationBeans> list = new ArrayList<>();
                    list.clear();
                    if (listData != null) {
                        list.addAll(listData);
                    }
                    // A short page marks the end. For example, if page 2 returns 7 rows, isMore
                    // becomes false. A full page of 10 keeps it true, so the next load-more may
                    // come back empty and append nothing.
                    if (list.size() < 10) {
                        isMore = false;
                    }
                    // On the first page, linear is shown instead of the list and the button when
                    // no rows came back, so no transfer can start without a row.
                    if (page == 0) {
                        if (list.size() == 0) {
                            linear.setVisibility(View.VISIBLE);
                            recycler.setVisibility(View.GONE);
                            btnDiaobo.setVisibility(View.GONE);
                        } else {
                            linear.setVisibility(View.GONE);
                            recycler.setVisibility(View.VISIBLE);
                            btnDiaobo.setVisibility(View.VISIBLE);
                        }
                        recycler.setData(list);
                    } else {
                        recycler.addData(list);
                    }
                } else {
                    closeLoadingDialog();
                    // Undoing the earlier page++ makes the next load-more ask for the same page
                    // again; page 0 stays at 0.
                    if (page > 0) page--;
                    initReturnBack(base.getMsg());
                }
                break;
            case 100195:
                closeLoadingDialog();
                // On success, the reply data is read as an ActivationTransfer, and its userName
                // and number are handed to AllocationCompleteActivity before this screen closes.
                if (base.getCode().equals("0")) {
                    ActivationTransfer activationTransfer = (ActivationTransfer) base.getData();
                    Intent intent = new Intent(this, AllocationCompleteActivity.class);
                    intent.putExtra("userName", activationTransfer.getUserName());
                    intent.putExtra("number", activationTransfer.getNumber());
                    goActivity(intent);
                    finishAnim();
                } else {
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }
}
