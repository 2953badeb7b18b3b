/*
 * Lists transfer records, filtered by a record type picked from a dropdown popup and by optional
 * search text, in a paged pull-to-refresh list. The type list fills the popup, and each record
 * request sends the current text, type and page. page, isMore, parameter and type are shared by
 * the search box, the refresh listener and onCompleteData. A page-0 reply replaces the list, while
 * later pages are appended to it.
 */
package com.galvara.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.galvara.model.ServiceType;
import com.galvara.model.TransferRecordList;
import com.galvara.net.API;
import com.galvara.shopview.adapter.PopRecyclerAdapter;
import com.galvara.utils.XiaLaPop;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tyep_select)
    TextView tyepSelect;
    @BindView(R.id.img_xiala)
    ImageView imgXiala;
    @BindView(R.id.pop_show)
    LinearLayout popShow;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.recycler)
    RefreshRecyclerView recycler;
    @BindView(R.id.linear)
    LinearLayout linear;
    private XiaLaPop pop;
    private PopRecyclerAdapter adapter;
    private ArrayList<ServiceType> dataList;
    /**
     * Zero-based page index; it is reset to 0 by a search or a refresh and increased by load-more.
     */
    private int page;
    /**
     * Set to false when a reply has fewer than 10 rows, which stops load-more.
     */
    private boolean isMore;
    private String parameter = "";
    /**
     * Record-type filter sent with every request; it becomes the selected popup item's id.
     */
    private int type=2;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected void initView() {
        imgBack.setOnClickListener(view -> {
            finishAnim();
        });
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();

        initPop();
        new API(this, ServiceType.getClassType()).getProductTypeList();
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Empty text shows a toast and returns true, which consumes the search action.
                // Non-empty text starts again at page 0 and falls through to return false.
                if (editSearch.getText() != null && !editSearch.getText().toString().isEmpty()){
                    parameter = editSearch.getText().toString();
                    isMore = true;
                    page = 0;
                    new API(this, TransferRecordList.getClassType()).transferRecordList(parameter, type, page);
                    loadingDialog.show();
                }else {
                    showToast("搜索内容不能为空");
                    return true;
                }
            }
            return false;
        });
        initRecycler();

        popShow.setOnClickListener(view -> {
            pop.showAsDropDown(popShow, 0, 0);
            imgXiala.setImageResource(R.mipmap.xiala2);

        });

    }

    private void initPop() {
        pop = new XiaLaPop(this, R.layout.record_pop);
        RecyclerView popRecycler = pop.getContentView().findViewById(R.id.recycler);
        dataList = new ArrayList<>();
        adapter = new PopRecyclerAdapter(R.layout.item_pop, dataList);
        popRecycler.setLayoutManager(new LinearLayoutManager(this));
        popRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            tyepSelect.setText(dataList.get(position).getName());
            // The id string is parsed as an int, so a non-numeric id throws NumberFormatException.
            type = Integer.parseInt(dataList.get(position).getId());
            pop.dismiss();
            // type is set before this call, so any reload that follows uses the new filter.
            recycler.setRefreshing(true);
        });
        // Restores the closed-arrow icon however the popup is dismissed.
        pop.setOnDismissListener(() -> imgXiala.setImageResource(R.mipmap.xiala1));

    }

    private void initRecycler() {

        recycler.setAdapter(R.layout.item_record, (i1, helper, item) -> {

            TransferRecordList record = (TransferRecordList) item;
            helper.setText(R.id.holderPeopleName, record.getHolderPeopleName());
            // Codes other than 1 to 4 have no case, so the type text is not set for them.
            switch (record.getType()){
                case "1":
                    helper.setText(R.id.type,"标签");
                    break;
                case "2":
                    helper.setText(R.id.type,"传统POS");
                    break;
                case "3":
                    helper.setText(R.id.type,"手机POS");
                    break;
                case "4":
                    helper.setText(R.id.type,"融合礼包");
                    break;
            }
            // Masks the middle of the phone number, keeping characters 0 to 2 and everything from
            // index 7 on; 12345678901 becomes 123****8901. Strings shorter than 7 characters
            // throw.
            helper.setText(R.id.holderPeoplePhone,record.getHolderPeoplePhone().substring(0,3)+"****"+record.getHolderPeoplePhone().substring(7));
            helper.setText(R.id.insertTime, record.getInsertTime());
            // Status "0" is shown as an outgoing count, "-5个", and any other status as incoming,
            // "+5个".
            if (record.getStatus().equals("0")){
                helper.setText(R.id.number, "-" + record.getNumber()+ "个");
            }else {
                helper.setText(R.id.number, "+" + record.getNumber()+ "个");
            }

        });
        recycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh clears the search text, so it reloads page 0 for the current type
                // only.
                parameter = "";
                isMore = true;
                page = 0;
                new API(RecordActivity.this, TransferRecordList.getClassType()).transferRecordList( parameter, type, page);
                loadingDialog.show();
            }

            @Override
            public void onLoadMore() {
                // Stops once a short page has been seen; otherwise it requests the next page with
                // the same text and type.
                if (!isMore) {
                    return;
                }
                page++;
                new API(RecordActivity.this, TransferRecordList.getClassType()).transferRecordList( parameter, type, page);
                loadingDialog.show();
            }
        });
        recycler.setRefreshing(true);
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        closeLoadingDialog();
        // Stops the refresh indicator for every reply, including the type list.
        recycler.setRefreshing(false);
        switch (requestCode) {
            case 100174://类型列表
                if (base.getCode().equals("0")) {
                    List<ServiceType> listData = base.getListData();
                    // Replaces the popup items instead of appending, so a repeated type-list reply
                    // does not duplicate them.
                    dataList.clear();
                    dataList.addAll(listData);
                    adapter.notifyDataSetChanged();
                } else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;

            case 100197://记录列表
                if (base.getCode().equals("0")){
                    closeLoadingDialog();
                    // The raw list is copied into a typed list, and a null list counts as empty.
                    List listData = base.getListData();
                    List<TransferRecordList> list = new ArrayList<>();
                    list.clear();
                    if (listData != null) {
                        list.addAll(listData);
                    }
                    // Assumes 10 rows per page: a 7-row reply ends paging, but a final page of
                    // exactly 10 leaves isMore true, so one more request returns empty.
                    if (list.size() < 10) {
                        isMore = false;
                    }
                    // Only page 0 switches between the empty placeholder (linear) and the list; an
                    // empty later page changes nothing.
                    if (page == 0) {
                        if (list.size()==0){
                            linear.setVisibility(View.VISIBLE);
                            recycler.setVisibility(View.GONE);
                        }else {
                            linear.setVisibility(View.GONE);
                            recycler.setVisibility(View.VISIBLE);
                        }
                        recycler.setData(list);
                    } else {
                        recycler.addData(list);
                    }
                }else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
        }

    }
}
