/*
 * Shows a list of goods priced in 云珠 with the user's integral balance above it. Refreshing or
 * loading more calls API.productList with a fixed category and the page counter, and onResume
 * calls API.myProfit. Both answers come back through onCompleteData, keyed by request code: 100161
 * carries the product list and 100186 the profit data. The fields page and isMore drive paging
 * together: refresh resets both, load-more advances page only while isMore holds, and a page
 * shorter than 10 items ends paging. Tapping a row opens the detail screen, and tapping its pay
 * button opens order confirmation, both with pay_type 4.
 */
package com.galvara.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.bumptech.glide.Glide;
import com.galvara.HKApplication;
import com.galvara.R;
import com.galvara.model.MyProfit;
import com.galvara.model.Shop;
import com.galvara.net.API;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 云珠商城
 */
public class YunZhuActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.integral)
    TextView integral;
    @BindView(R.id.recycler)
    RefreshRecyclerView recycler;
    @BindView(R.id.linear)
    LinearLayout linear;

    /**
     * Zero-based index of the last requested page; 0 tells onCompleteData to replace the list
     * rather than append to it.
     */
    private int page;
    /**
     * Passed unchanged as the first argument of every productList call from this screen.
     */
    private int typeOrCategory = 4;

    /**
     * Becomes false once a short page arrives; onLoadMore then does nothing until the next refresh
     * sets it back to true.
     */
    private boolean isMore;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_yun_zhu;
    }

    @Override
    protected void initView() {
            // Dark status bar text on a white bar; fitsSystemWindows needs the colour set
            // alongside it.
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                    .statusBarColor(R.color.white)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        imgBack.setOnClickListener(v -> finishAnim());

        initRecycler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the balance is fetched again each time rather
        // than only once.
        new API(this, MyProfit.getClassType()).myProfit();
        loadingDialog.show();
    }

    private void initRecycler() {
        // Each row shows the product image and its price with the 云珠 suffix, e.g. a price of 50
        // reads "50云珠".
        recycler.setAdapter(R.layout.item_shop, (position, holder, item) -> {
            Shop shop = (Shop) item;
            Glide.with(this).load(shop.getImg()).into((ImageView) holder.getView(R.id.item_img));
            holder.setText(R.id.item_price,shop.getPrice()+"云珠");
            //详情
            holder.setOnClickListener(R.id.item, v -> {
                Intent intent = new Intent(this, CommodityDetails1Activity.class);
                //商品id
                intent.putExtra("id",shop.getId());
                intent.putExtra("type",shop.getType());
                intent.putExtra("pay_type",4);
                goActivity(intent);
            });
            //去支付
            holder.setOnClickListener(R.id.item_pay, v -> {
                // The order screen gets the product fields directly, with the quantity fixed at
                // "1" as a string.
                Intent intent = new Intent(this, ConfirmationOrder1Activity.class);
                intent.putExtra("name",shop.getProductName());
                intent.putExtra("price",shop.getPrice());
                intent.putExtra("imgss",shop.getImg());
                intent.putExtra("type",shop.getType());
                intent.putExtra("pay_type",4);
                //商品id
                intent.putExtra("shopid",shop.getId());
                intent.putExtra("num","1");
                intent.putExtra("remark",shop.getRemark());
                goActivity(intent);

            });


        });

        recycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Re-enables paging and restarts at page 0 so the reply replaces the current list.
                isMore = true;
                page = 0;

                new API(YunZhuActivity.this, Shop.getClassType()).productList(typeOrCategory, page);
                loadingDialog.show();


            }

            @Override
            public void onLoadMore() {
                // After the last page has arrived, further scroll-to-bottom events make no
                // request.
                if (!isMore)
                    return;
                page++;

                new API(YunZhuActivity.this, Shop.getClassType()).productList(typeOrCategory, page);
                loadingDialog.show();


            }
        });
        // Shows the refresh indicator when the list is first set up; onCompleteData turns it off
        // when a reply arrives.
        recycler.setRefreshing(true);

    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        // Every reply, for either request and whether it succeeded or not, closes the dialog and
        // stops the refresh indicator.
        closeLoadingDialog();
        recycler.setRefreshing(false);
        switch (requestCode) {
            case 100161://获取商品列表
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    List listData = base.getListData();
                    // Starts from a fresh empty list, so a null list from the server counts as
                    // zero products.
                    List<Shop> products = new ArrayList<>();
                    products.clear();
                    if (listData != null) {
                        products.addAll(listData);
                    }
                    // Fewer than 10 items marks the last page: if page 2 returns 7 items, isMore
                    // becomes false and the next load-more returns early.
                    if (products.size() < 10)
                        isMore = false;
                    // The first page swaps in the data and chooses between the empty view and the
                    // list; later pages only append.
                    if (page == 0) {
                        if (products.size() == 0) {
                            linear.setVisibility(View.VISIBLE);
                            recycler.setVisibility(View.GONE);
                        } else {
                            linear.setVisibility(View.GONE);
                            recycler.setVisibility(View.VISIBLE);
                        }
                        recycler.setData(products);
                    } else
                        recycler.addData(products);
                } else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
            case 100186:


                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    // The reply for this code carries a MyProfit, whose integral value fills the
                    // balance text.
                    MyProfit profit = (MyProfit) base.getData();
                    integral.setText(profit.getIntegral());

                }else{
                    // The error message is shown only when user info is present; otherwise the
                    // failure just closes the dialog.
                    if(HKApplication.getUserInfo()!=null){
                        initReturnBack(base.getMsg());
                    }
                    closeLoadingDialog();
                }
                break;



        }
    }
}
