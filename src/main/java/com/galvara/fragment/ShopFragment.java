/*
 * Shows a paged product list for the category id passed in the arguments. Each row can open either
 * a detail screen or an order-confirmation screen. The fields page and isMore are shared between
 * the refresh listener and onCompleteData. Refresh resets page to 0, and load-more raises it
 * before sending productList(id, page). The reply with request code 100161 replaces the rows when
 * page is 0 and appends them otherwise. A reply shorter than 10 rows clears isMore, which blocks
 * load-more until the next refresh. A failed reply steps page back one, so the next load-more asks
 * for the same page again.
 */
package com.galvara.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.base.baseClass.BaseFragment;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.bumptech.glide.Glide;
import com.galvara.R;
import com.galvara.activity.CommodityDetails1Activity;
import com.galvara.activity.ConfirmationOrder1Activity;
import com.galvara.model.Shop;
import com.galvara.net.API;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城
 */
public class ShopFragment extends BaseFragment {
    @BindView(R.id.recycler)
    RefreshRecyclerView recycler;
    /**
     * Zero-based page index of the last page requested.
     */
    private int page;
    /**
     * Starts false, so load-more does nothing until onRefresh has set it to true.
     */
    private boolean isMore;
    @BindView(R.id.linear)
    LinearLayout linear;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    /**
     * Category id from the arguments, default 0, sent with every productList request.
     */
    private int id;
    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        id = arguments.getInt("id",0);
        initRecycler();
    }

    private void initRecycler() {
        recycler.setAdapter(R.layout.item_shop1, (position, holder, item) -> {
            Shop shop = (Shop) item;
            // Glide.with(this) ties the image load to this fragment's lifecycle.
            Glide.with(this).load(shop.getImg()).into((ImageView) holder.getView(R.id.item_img));
            //商品价格
            holder.setText(R.id.item_price, "¥" + shop.getPrice());
            //商品名
            holder.setText(R.id.productName, shop.getProductName());
            //商品简介
            holder.setText(R.id.introduce, shop.getIntroduce());
            //跳转到商品详情
            holder.setOnClickListener(R.id.item, v -> {
                // The detail screen receives the product id under "id" together with its type.
                Intent intent = new Intent(getActivity(),CommodityDetails1Activity.class);
                intent.putExtra("id",shop.getId());
                intent.putExtra("type",shop.getType());
                goActivity(intent);
            });
            //跳转到确认订单
            holder.setOnClickListener(R.id.item_pay, v -> {
                // The order screen receives the product's fields directly, with the id under
                // "shopid" rather than "id". Quantity is fixed at the string "1".
                Intent intent = new Intent(getActivity(),ConfirmationOrder1Activity.class);
                intent.putExtra("name",shop.getProductName());
                intent.putExtra("price",shop.getPrice());
                intent.putExtra("imgss",shop.getImg());
                intent.putExtra("type",shop.getType());
                intent.putExtra("shopid",shop.getId());
                intent.putExtra("num","1");
                intent.putExtra("remark",shop.getRemark());
                goActivity(intent);
            });
        });
        recycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Refresh restarts paging: load-more is allowed again and page 0 is requested,
                // which makes onCompleteData replace the rows instead of appending.
                isMore = true;
                page = 0;
                new API(ShopFragment.this, Shop.getClassType())
                        .productList(id,page);
                loadingDialog.show();

            }

            @Override
            public void onLoadMore() {
                // Stops once a short page has cleared isMore.
                if (!isMore) return;
                // page is raised before the request is sent. onCompleteData lowers it again if the
                // reply fails.
                page = page + 1;
                new API(ShopFragment.this, Shop.getClassType())
                        .productList(id,page);
                loadingDialog.show();

            }
        });
        recycler.setRefreshing(true);
    }
    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        closeLoadingDialog();
        recycler.setRefreshing(false);
        if (requestCode == 100161) {
            if (base.getCode().equals("0")) {
                closeLoadingDialog();
                List<Shop> list = base.getListData();
                List<Shop> list1 = new ArrayList<>();
                list1.clear();
                if (list != null) {
                    list1.addAll(list);
                }
                // Pages hold up to 10 rows. For example, a reply of 7 rows sets isMore to false
                // and the next onLoadMore returns at once. A full page of 10 keeps isMore true, so
                // one more request is sent; if it comes back empty, nothing is appended.
                if (list1.size() < 10) {
                    isMore = false;
                }
                // Only page 0 decides empty-state visibility and replaces the rows. Later pages
                // append and leave visibility as it was.
                if (page == 0) {
                    if(list1.size()==0){
                        linear.setVisibility(View.VISIBLE);
                        recycler.setVisibility(View.GONE);
                    }else {
                        linear.setVisibility(View.GONE);
                        recycler.setVisibility(View.VISIBLE);
                    }
                    recycler.setData(list1);
                } else {
                    recycler.addData(list1);
                }
            } else {
                closeLoadingDialog();
                // The guard keeps page at 0 or above. For example, a failed load of page 3 leaves
                // page at 2.
                if (page > 0) page--;
                initReturnBack(base.getMsg());
            }
        }

    }
}
