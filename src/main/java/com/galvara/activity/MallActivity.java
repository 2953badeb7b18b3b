/*
 * Shows a product list filtered by a category picked from a pop-up list. initView sets up the
 * category adapter and the paged product list, then requests the category list. onCompleteData
 * handles two response flags. The category response fills the pop-up and picks the stored
 * selection, and product responses either replace page 0 or append later pages. The picker keeps
 * two indexes: select is the confirmed category and the adapter's select is the pending one. The
 * request fields page, isMore and id live on the activity and are read by the refresh listener.
 */
package com.galvara.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.bumptech.glide.Glide;
import com.galvara.R;
import com.galvara.adapter.MallTitRecyclerAdapter;
import com.galvara.model.ServiceType;
import com.galvara.model.Shop;
import com.galvara.net.API;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class MallActivity extends BaseActivity {
    @BindView(R.id.recycler)
    RefreshRecyclerView recycler;
    @BindView(R.id.tit_recycler)
    RecyclerView titRecycler;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.pop_linear)
    LinearLayout popLinear;
    @BindView(R.id.list_show)
    TextView listShow;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_camera)
    TextView btnCamera;
    @BindView(R.id.img_back)
    ImageView imgBack;
    /**
     * Backing list of the category adapter; the adapter is built on this same instance, so it is
     * filled in place and then notified.
     */
    private ArrayList<ServiceType> dataList;
    private MallTitRecyclerAdapter mAdapter;
    /**
     * Zero-based page index sent with productList; onRefresh resets it to 0, and onCompleteData
     * uses 0 to decide between replacing and appending.
     */
    private int page;
    /**
     * Set true on refresh and set false once a page returns fewer than 10 items; onLoadMore does
     * nothing while it is false.
     */
    private boolean isMore;
    /**
     * Numeric category id sent with every product request, parsed from the selected ServiceType's
     * string id.
     */
    private int id;
    /**
     * Index into dataList of the confirmed category; it starts at 0, so the first category is
     * chosen when the list first loads.
     */
    private int select=0;
    @Override
    protected int getLayoutId(){
        return R.layout.activity_mall;
    }
    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        imgBack.setOnClickListener(v -> finishAnim());
        dataList =new ArrayList<>();
        mAdapter = new MallTitRecyclerAdapter(R.layout.item_mall_tit,dataList);
        titRecycler.setLayoutManager(new LinearLayoutManager(this));
        titRecycler.setAdapter(mAdapter);
        // Cancel discards the pending choice by resetting the adapter to the last confirmed index
        // before hiding the pop-up.
        btnCancel.setOnClickListener(v -> {
            popLinear.setVisibility(View.GONE);
            mAdapter.setSelect(select);
        });
        // Confirm promotes the adapter's pending index to select, shows its name and stores its id
        // for the next product request; with no categories it only hides the pop-up. parseInt
        // throws if the id is not numeric.
        btnCamera.setOnClickListener(v -> {
            if (dataList.size() == 0) {
                popLinear.setVisibility(View.GONE);
                return;
            }
            select=mAdapter.getSelect();
            listShow.setText(dataList.get(select).getName());
            id=Integer.parseInt(dataList.get(select).getId());
            recycler.setRefreshing(true);
            popLinear.setVisibility(View.GONE);
        });
        listShow.setOnClickListener(v -> popLinear.setVisibility(View.VISIBLE));
        // A tap only moves the pending highlight; nothing is applied until the confirm button is
        // pressed.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelect(position);
        });
        initRecycler();
        // Only the category list is requested here; product paging starts once that response has
        // set id.
        new API(this, ServiceType.getClassType()).getProductTypeList();
    }

    private void initRecycler() {
        // Binds each product row: image via Glide, price with a yuan sign, name and introduction.
        // The row opens the details screen and the pay button opens order confirmation.
        recycler.setAdapter(R.layout.item_shop1, (position, holder, item) -> {
            Shop shop = (Shop) item;
            Glide.with(this).load(shop.getImg()).into((ImageView) holder.getView(R.id.item_img));
            holder.setText(R.id.item_price,"¥"+shop.getPrice());
            holder.setText(R.id.productName,shop.getProductName());
            holder.setText(R.id.introduce,shop.getIntroduce());
            holder.setOnClickListener(R.id.item,v-> {
                Intent intent = new Intent(this,CommodityDetails1Activity.class);
                intent.putExtra("id",shop.getId());
                intent.putExtra("type",shop.getType());
                goActivity(intent);
            });
            holder.setOnClickListener(R.id.item_pay, v -> {
                Intent intent = new Intent(this,ConfirmationOrder1Activity.class);
                        intent.putExtra("name",shop.getProductName());
                        intent.putExtra("price",shop.getPrice());
                        intent.putExtra("imgss",shop.getImg());
                        intent.putExtra("type",shop.getType());
                        intent.putExtra("shopid",shop.getId());
                        // Quantity is passed as the string "1", so ordering from the list always
                        // starts with a single item.
                        intent.putExtra("num","1");
                        intent.putExtra("remark",shop.getRemark());
                        goActivity(intent);
            });
        });
        recycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isMore = true;
                page = 0;
                new API(MallActivity.this, Shop.getClassType()).productList(id, page);
                // The dialog is shown after the request is issued; a successful product response
                // closes it in case 100161.
                loadingDialog.show();
            }

            @Override
            public void onLoadMore() {
                // Paging stops once a short page has cleared isMore. For example, pages of 10, 10
                // and 7 items leave page at 2, and further scrolls send no request.
                if (!isMore) return;
                page++;
                new API(MallActivity.this, Shop.getClassType()).productList(id, page);
                loadingDialog.show();
            }
        });
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        // Runs for every response, so the category branch below must turn refreshing back on after
        // this.
        recycler.setRefreshing(false);
        switch (requestCode) {
            // product type list
            case 100174:
                if (base.getCode().equals("0")) {
                    List<ServiceType> types = base.getListData();
                    // Appends to whatever the list already holds, so each category response adds
                    // its entries again.
                    dataList.addAll(types);
                    mAdapter.notifyDataSetChanged();
                    if(dataList.size()>0){
                        // Uses the stored select (0 on first load) to pick the initial category,
                        // then shows the list and its refreshing state.
                        id=Integer.parseInt(dataList.get(select).getId());
                        listShow.setText(dataList.get(select).getName());
                        recycler.setRefreshing(true);
                        recycler.setVisibility(View.VISIBLE);
                        linear.setVisibility(View.GONE);
                    }else{
                        // With no categories the empty-state layout replaces the product list.
                        linear.setVisibility(View.VISIBLE);
                        recycler.setVisibility(View.GONE);
                    }
                } else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
            // product list page
            case 100161:
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    List<Shop> listData = base.getListData();
                    // Copies the response into a fresh list so a null list from the server is
                    // treated as an empty page.
                    List<Shop> list = new ArrayList<>();
                    list.clear();
                    if (listData != null) {
                        list.addAll(listData);
                    }
                    // A page shorter than 10 items is taken as the last one. 10 items keeps paging
                    // on, while 9 or fewer turns it off.
                    if (list.size() < 10) {
                        isMore = false;
                    }
                    // Page 0 replaces the list and toggles the empty-state layout; later pages
                    // only append and never show the empty state.
                    if (page == 0) {
                        if (list.size() == 0) {
                            linear.setVisibility(View.VISIBLE);
                            recycler.setVisibility(View.GONE);
                        } else {
                            linear.setVisibility(View.GONE);
                            recycler.setVisibility(View.VISIBLE);
                        }
                        recycler.setData(list);
                    } else {
                        recycler.addData(list);
                    }
                } else {
                    closeLoadingDialog();
                    if (page > 0) page--;
                    initReturnBack(base.getMsg());
                }
                break;
            default:
                break;
        }
    }
}
