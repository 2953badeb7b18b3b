/*
 * Shows one page of orders, filtered by the "type" argument set by its creator, in a
 * pull-to-refresh list. initView reads the type, installs a row binder that fills each order's
 * image, prices, counts and status-dependent buttons, and adds a refresh listener that requests
 * pages. onCompleteData fills or extends the list from replies under code 100057, and it reloads
 * from page 0 after a successful order action under the other handled codes. page and isMore are
 * shared between the refresh listener and the reply handler.
 */
package com.galvara.shopview.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.base.baseClass.BaseFragment;
import com.base.config.BPConfig;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.galvara.R;
import com.galvara.activity.ConfirmPayActivity;
import com.galvara.activity.OrderDetailsActivity;
import com.galvara.model.OrderList;
import com.galvara.net.API;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment {

    @BindView(R.id.recyclerview_MyOrderFragment)
    RefreshRecyclerView recyclerview;
    @BindView(R.id.linear)
    LinearLayout linear;

    private static final String ARG_PARAM1 = "param1";

    private String type;
    private int page = 0;
    private boolean isMore = true;

    @Override
    protected void initView() {
        // getArguments must be non-null here, so the creator has to call setArguments with a
        // "type" key before the fragment is shown.
        type = getArguments().getString("type");

        recyclerview.setAdapter(R.layout.item_recyclerview_myorderfragment, (position, holder, item) -> {
            OrderList order = (OrderList) item;

            ImageView photo = holder.getView(R.id.img_myorderfragment);
            // Picasso shows the logos image while loading and on failure, and scales the loaded
            // image to the screen size stored in BPConfig.
            Picasso.get().load(order.getGoodImg())
                    .placeholder(R.mipmap.logos)
                    .error(R.mipmap.logos)
                    .resize(BPConfig.SCREEN_WIDTH, BPConfig.SCREEN_HEIGHT)
                    .into(photo);

            holder.setText(R.id.tv_shopname_myorderfragment, order.getGoodName());
            holder.setText(R.id.orderNumber, "订单编号: " + order.getOrderNumber());
            // Pay type 4 shows both the unit price and the total with a text suffix. Every other
            // pay type shows them prefixed with ￥.
            if (order.getPayType() == 4) {
                holder.setText(R.id.tv_price_myorderfragment, order.getGoodPrice() + "云珠");
                holder.setText(R.id.tv_TotalPrice_MyOrderFragment, order.getPayAmount() + "云珠");
            } else {
                holder.setText(R.id.tv_price_myorderfragment, "￥" + order.getGoodPrice());
                holder.setText(R.id.tv_TotalPrice_MyOrderFragment, "￥" + order.getPayAmount());
            }

            // The quantity appears twice, as an x-prefixed count and inside the item-count
            // sentence. Freight always uses the ￥ prefix, whatever the pay type.
            holder.setText(R.id.tv_number_myorderfragment, "x" + order.getBuyNumber());
            holder.setText(R.id.tv_shopNumber_MyOrderFragment, "共" + order.getBuyNumber() + "件商品");
            holder.setText(R.id.tv_freight_MyOrderFragment, "￥" + order.getShipmentAmount());

            TextView tvTradingStatus = holder.getView(R.id.tv_TradingStatus_MyOrderFragment);
            TextView tv_Status = holder.getView(R.id.tv_Status_MyOrderFragment);
            TextView tv_left = holder.getView(R.id.tv_left_MyOrderFragment);
            TextView tv_right = holder.getView(R.id.tv_right_MyOrderFragment);
            LinearLayout linear_state_MyOrderFragment = holder.getView(R.id.linear_state_MyOrderFragment);

            // Row views are recycled, so each branch sets the visibility of every view it relies
            // on. Status values other than 0 to 5 change none of these views.
            if (order.getOrderStatus().equals("0")) {
                tvTradingStatus.setVisibility(View.GONE);
                tv_Status.setText("待支付");
                tv_left.setText("取消订单");
                tv_right.setText("立即付款");
                tv_left.setVisibility(View.VISIBLE);
                linear_state_MyOrderFragment.setVisibility(View.VISIBLE);
            } else if (order.getOrderStatus().equals("1")) {
                // Statuses 1 and 2 both hide the left button and give the right button the same
                // confirm label, so both get the confirm handler below.
                tvTradingStatus.setVisibility(View.GONE);
                tv_Status.setText("待发货");
                tv_left.setVisibility(View.GONE);
                tv_right.setText("确认收货");
                linear_state_MyOrderFragment.setVisibility(View.VISIBLE);
            } else if (order.getOrderStatus().equals("2")) {
                tvTradingStatus.setVisibility(View.GONE);
                tv_Status.setText("待收货");
                tv_left.setVisibility(View.GONE);
                tv_right.setText("确认收货");
                linear_state_MyOrderFragment.setVisibility(View.VISIBLE);
            } else if (order.getOrderStatus().equals("3")) {
                // Statuses 3, 4 and 5 hide the whole button row and turn the status text into the
                // delete label, which the delete handler below checks for.
                tvTradingStatus.setText("交易完成");
                tvTradingStatus.setVisibility(View.VISIBLE);
                tv_Status.setText("删除订单");
                linear_state_MyOrderFragment.setVisibility(View.GONE);
            } else if (order.getOrderStatus().equals("5") || order.getOrderStatus().equals("4")) {
                tvTradingStatus.setText("交易关闭 |");
                tvTradingStatus.setVisibility(View.VISIBLE);
                tv_Status.setText("删除订单");
                linear_state_MyOrderFragment.setVisibility(View.GONE);
            }

            // Click handlers are attached based on the label text just set, so they follow the
            // status branches above; a status label that does not delete loses the handler a
            // recycled view may hold.
            if (tv_left.getText().toString().equals("取消订单")) {
                // Cancel sends the order number, while confirm further down sends getId().
                tv_left.setOnClickListener(v -> new API(this, Base.getClassType()).cancelOrder(order.getOrderNumber()));
            }

            if (tv_Status.getText().toString().equals("删除订单")) {
                tv_Status.setOnClickListener(v -> new API(this, Base.getClassType()).deleteOrder(order.getOrderNumber()));
            } else {
                tv_Status.setOnClickListener(null);
            }

            if (tv_right.getText().toString().equals("确认收货")) {
                tv_right.setOnClickListener(v -> new API(this, Base.getClassType()).confirmOrder(order.getId()));
            } else if (tv_right.getText().toString().equals("立即付款")) {
                // Payment opens ConfirmPayActivity with is_continue set to true, passing the order
                // id, goods name and pay type.
                tv_right.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), ConfirmPayActivity.class);
                    intent.putExtra("id", order.getId());
                    intent.putExtra("name", order.getGoodName());
                    intent.putExtra("pay_type", order.getPayType());
                    intent.putExtra("is_continue", true);
                    goActivity(intent);
                });
            }

            // Opens OrderDetailsActivity with the order's id, number and pay type; this handler is
            // set for every status.
            holder.setOnClickListener(R.id.linear_MyOrderFragment, v -> {
                Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
                intent.putExtra("id", order.getId());
                intent.putExtra("orderNumber", order.getOrderNumber());
                intent.putExtra("pay_type", order.getPayType());
                goActivity(intent);
            });
        });
        // onRefresh resets paging before asking for page 0. onLoadMore does nothing once isMore is
        // false; otherwise it raises page before the request, so onCompleteData sees the page the
        // reply belongs to.
        recyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isMore = true;
                page = 0;
                new API(OrderFragment.this, OrderList.getClassType()).OrderList(type, page);
                loadingDialog.show();
            }

            @Override
            public void onLoadMore() {
                if (!isMore) {
                    return;
                }
                page++;
                new API(OrderFragment.this, OrderList.getClassType()).OrderList(type, page);
                loadingDialog.show();
            }
        });
        // Every reply turns this refreshing state off at the top of onCompleteData, whatever the
        // request code.
        recyclerview.setRefreshing(true);
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        recyclerview.setRefreshing(false);
        switch (requestCode) {
            case 100057:
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    List listData = base.getListData();
                    List listBean = new ArrayList();
                    listBean.clear();
                    // A null list counts as empty, so on the first page it shows the empty view
                    // and sets isMore false.
                    if (listData != null) {
                        listBean.addAll(listData);
                    }
                    // Fewer than ten rows marks the last page. Example: pages 0 and 1 return 10
                    // rows each and page 2 returns 4, so isMore becomes false and further
                    // load-more calls leave page at 2.
                    if (listBean.size() < 10) {
                        isMore = false;
                    }
                    if (page == 0) {
                        if (listBean.size() == 0) {
                            linear.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        } else {
                            linear.setVisibility(View.GONE);
                            recyclerview.setVisibility(View.VISIBLE);
                        }
                        recyclerview.setData(listBean);
                    } else {
                        recyclerview.addData(listBean);
                    }
                } else {
                    closeLoadingDialog();
                    // A failed load-more steps page back, so the next attempt asks for the same
                    // page again. A failed refresh stays at 0.
                    if (page > 0) page--;
                    initReturnBack(base.getMsg());
                }
                break;
            // After a successful cancel, confirm or delete, the list is requested again from
            // page 0, so the reply replaces the rows shown.
            case 100058:
            case 100059:
            case 100061:
                // Both branches show the server message through initReturnBack. Only success also
                // resets paging, requests the list and shows the loading dialog.
                if (base.getCode().equals("0")) {
                    isMore = true;
                    page = 0;
                    new API(this, OrderList.getClassType()).OrderList(type, page);
                    loadingDialog.show();
                    initReturnBack(base.getMsg());
                } else {
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_order;
    }

}
