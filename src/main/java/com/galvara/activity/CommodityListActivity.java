/*
 * Lists products in a refreshable, paged RecyclerView. initView titles the screen from the "type"
 * extra and calls initRecycler. initRecycler installs the row layout, tap handlers and refresh
 * listener, then sets the list refreshing. page and isMore are shared between that listener and
 * onCompleteData. A refresh resets page to 0 and a load-more moves to the next page; the response
 * either replaces the rows on page 0 or appends them, and a page of fewer than 10 rows ends
 * further loading.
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
import com.galvara.R;
import com.galvara.model.Shop;
import com.galvara.net.API;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/*
商品列表
 */
public class CommodityListActivity extends BaseActivity {
    @BindView(R.id.img_back_commodity)
    ImageView imgBackCommodity;
    @BindView(R.id.title_commodity)
    TextView titleCommodity;
    @BindView(R.id.recycler_commodity)
    RefreshRecyclerView recyclerCommodity;
    @BindView(R.id.linear)
    LinearLayout linear;
    /**
     * Zero-based page index sent to productList; isMore becomes false after a short page and is
     * reset only by a refresh.
     */
    private int page = 0;
    private boolean isMore = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_list;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black)  //修改flyme OS状态栏字体颜色
                .init();
        // Defaults to -1 when the extra is absent; the title then keeps its layout text. The value
        // is still passed unchanged to productList.
        int type = getIntent().getIntExtra("type", -1);
        switch (type) {
            case 1:
                titleCommodity.setText("商品礼包");
                break;
            case 2:
                titleCommodity.setText("热卖商品");
                break;
            default:
                break;
        }
        initRecycler(type);

        imgBackCommodity.setOnClickListener(v -> finishAnim());
    }

    private void initRecycler(int type) {
        loadingDialog.show();
        // Binds each Shop row: name, price prefixed with ￥, and the image loaded by Glide from
        // shop.getImg().
        recyclerCommodity.setAdapter(R.layout.item_points_exchange, (position, viewHolder, item) -> {
            Shop shop = (Shop) item;
            viewHolder.setText(R.id.item_name, shop.getProductName());
            viewHolder.setText(R.id.item_price, "￥" + shop.getPrice());
            Glide.with(CommodityListActivity.this).load(shop.getImg()).into((ImageView) viewHolder.getView(R.id.item_img));

            // The pay button skips the details screen and opens the order screen with quantity
            // "1". It sends no pay_type, integral or freight extras.
            viewHolder.setOnClickListener(R.id.item_pay, view -> {
                Intent intent = new Intent(CommodityListActivity.this, ConfirmationOrder1Activity.class);
                intent.putExtra("name", shop.getProductName());
                intent.putExtra("price", shop.getPrice());
                intent.putExtra("imgss", shop.getImg());
                intent.putExtra("type", shop.getType());
                intent.putExtra("shopid", shop.getId());
                intent.putExtra("num", "1");
                intent.putExtra("remark", shop.getRemark());
                goActivity(intent);
            });

            // Tapping the row opens the details screen, which fetches the full product by id.
            viewHolder.setOnClickListener(R.id.item, view -> {
                Intent intent = new Intent(CommodityListActivity.this, CommodityDetails1Activity.class);
                intent.putExtra("id", shop.getId());
                intent.putExtra("type", shop.getType());
                goActivity(intent);
            });

        });
        recyclerCommodity.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts again from page 0 and allows loading more.
                isMore = true;
                page = 0;
                new API(CommodityListActivity.this, Shop.getClassType()).productList(type,page);
                loadingDialog.show();
            }

            @Override
            public void onLoadMore() {
                // No request once the last page has been seen.
                if (!isMore) {
                    return;
                }
                page++;
                new API(CommodityListActivity.this, Shop.getClassType()).productList(type,page);
                loadingDialog.show();
            }
        });
        recyclerCommodity.setRefreshing(true);
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        // Runs for every request code, so the spinner and refresh indicator stop even on failure.
        closeLoadingDialog();
        recyclerCommodity.setRefreshing(false);
        switch (requestCode) {
            case 100161:
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    List list = base.getListData();
                    List data = new ArrayList();
                    data.clear();
                    if (list != null) {
                        data.addAll(list);
                    }
                    // A page shorter than 10 is taken as the last one; for example, page 2
                    // returning 7 rows sets isMore to false.
                    if (data.size() < 10) {
                        isMore = false;
                    }

                    // The first page replaces the rows and swaps in the empty-state layout linear
                    // when nothing came back; later pages are appended.
                    if (page == 0) {
                        if (data.size() == 0) {
                            linear.setVisibility(View.VISIBLE);
                            recyclerCommodity.setVisibility(View.GONE);
                        } else {
                            linear.setVisibility(View.GONE);
                            recyclerCommodity.setVisibility(View.VISIBLE);
                        }
                        recyclerCommodity.setData(data);
                    } else {
                        recyclerCommodity.addData(data);
                    }
                } else {
                    closeLoadingDialog();
                    // Rolls the page back on failure so the next load-more asks for the same page
                    // again; for example, a failed page 3 leaves page at 2 and the retry requests
                    // 3.
                    if (page > 0) page--;
                    initReturnBack(base.getMsg());
                }
                break;
            default:
                break;
        }
    }
}
