/*
 * Shows the user's points balance and a paged list of exchangeable products. initView requests the
 * user info and sets up the list, whose refresh and load-more callbacks request product pages by
 * page number; setRefreshing(true) starts the first load. Both responses return to onCompleteData.
 * It fills in the balance, or else replaces the list on page 0 and appends to it otherwise, and it
 * stops further loads once a page holds fewer than ten items.
 */
package com.galvara.activity;

import android.os.Build;
import android.os.Bundle;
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
import com.galvara.model.GetUserInfo;
import com.galvara.model.Shop;
import com.galvara.net.API;

import java.util.ArrayList;
import java.util.List;

public class PointsExchangeActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.integral)
    TextView integral;
    @BindView(R.id.recycler_points)
    RefreshRecyclerView recyclerPoints;
    @BindView(R.id.linear)
    LinearLayout linear;

    /**
     * Zero-based page of the latest product request; refresh resets it to 0, and load-more
     * advances it before requesting.
     */
    private int page = 0;
    /**
     * Turns false once a short page arrives, making load-more a no-op until the next refresh.
     */
    private boolean isMore = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_points_exchange;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //开启沉浸式状态栏
            isImmersion = true;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        imgBack.setOnClickListener(view -> finishAnim());

        new API(this, GetUserInfo.getClassType()).getUserInfo(HKApplication.getUserInfo().getId());
        initRecycler();
    }

    private void initRecycler() {
        loadingDialog.show();

        //设置适配器
        recyclerPoints.setAdapter(R.layout.item_points_exchange, (position, viewHolder, item) -> {
            Shop shop = (Shop) item;
            viewHolder.setText(R.id.item_name, shop.getProductName());
            viewHolder.setText(R.id.item_num, "剩余:" + shop.getProductNumber());
            viewHolder.setText(R.id.item_price, "￥" + shop.getPrice());
            Glide.with(this).load(shop.getImg()).into((ImageView) viewHolder.getView(R.id.item_img));
        });

        //设置刷新监听
        recyclerPoints.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isMore = true;
                page = 0;
                new API(PointsExchangeActivity.this, Shop.getClassType()).productList(3,page);
                loadingDialog.show();
            }

            @Override
            public void onLoadMore() {
                // Without this check, scrolling past the last page would keep requesting further
                // pages.
                if (!isMore) {
                    return;
                }
                page++;
                new API(PointsExchangeActivity.this, Shop.getClassType()).productList(3,page);
                loadingDialog.show();
            }
        });

        //自动刷新
        recyclerPoints.setRefreshing(true);
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        // Both requests share this handler, so any response stops the refresh indicator, even the
        // user info one.
        closeLoadingDialog();

        //结束刷新
        recyclerPoints.setRefreshing(false);
        switch (requestCode) {
            case 100010:
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    GetUserInfo userInfo = (GetUserInfo) base.getData();
                    integral.setText(userInfo.getIntegral());
                }
                break;
            case 100161:
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();

                    List data = base.getListData();
                    List<Shop> list = new ArrayList<>();
                    list.clear();
                    if (data != null) list.addAll(data);

                    // Ten is treated as the full page size: a page of 7 items means nothing more
                    // to load, while exactly 10 allows one more request that may come back empty.
                    if (list.size() < 10) {
                        isMore = false;
                    }

                    //设置空数据布局
                    if (page == 0) {
                        if (list.size() == 0) {
                            linear.setVisibility(View.VISIBLE);
                            recyclerPoints.setVisibility(View.GONE);
                        } else {
                            linear.setVisibility(View.GONE);
                            recyclerPoints.setVisibility(View.VISIBLE);
                        }
                        recyclerPoints.setData(list);
                    } else {
                        recyclerPoints.addData(list);
                    }
                } else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }
}
