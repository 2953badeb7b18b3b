/*
 * Shows a paged list of reward records filtered by the type and typeCode passed in the starting
 * Intent. initView sets up the status bar and back button, then calls initRecycler. initRecycler
 * installs a row binder and a refresh listener that send a rewardListContext request for the
 * current page. Replies arrive in onCompleteData, which fills or appends the list, switches
 * between the list and the empty view, and updates the page and isMore fields that the listener
 * reads on its next call.
 */
package com.galvara.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.galvara.R;
import com.galvara.model.RewardInquiry;
import com.galvara.net.API;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class RewardInquiryActivity extends BaseActivity {

    @BindView(R.id.img_back) ImageView imgBack;
    @BindView(R.id.recycler) RefreshRecyclerView recyclerview;
    @BindView(R.id.linear) LinearLayout linear;
    /**
     * Zero-based page index sent with every request: refresh resets it, load-more advances it, and
     * a failed reply steps it back.
     */
    private int page = 0;
    /**
     * Cleared once a reply comes back short, so later load-more calls return early until a refresh
     * sets it again.
     */
    private boolean isMore = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward_inquiry;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        // Falls back to -1 when the Intent has no type extra; both values are passed on to every
        // request unchecked.
        int type = getIntent().getIntExtra("type", -1);
        imgBack.setOnClickListener(view -> finishAnim());
        initRecycler(type,getIntent().getStringExtra("typeCode"));

    }

    private void initRecycler(int type,String typeCode) {
        recyclerview.setAdapter(R.layout.item_reward_inquiry, (position, holder, item) -> {
            RewardInquiry rewardInquiry= (RewardInquiry) item;
            holder.setText(R.id.merNmae,rewardInquiry.getMerNmae());
            // Maps the numeric record type to a label; codes 26 and 27 reuse the labels of 12 and
            // 13, and any value not listed leaves the label view untouched.
            switch (rewardInquiry.getType()){
                case 0:
                    holder.setText(R.id.type,"激活码奖励");
                    break;
                case 10:
                    holder.setText(R.id.type,"激活");
                    break;
                case 11:
                    holder.setText(R.id.type,"达标");
                    break;
                case 12:
                    holder.setText(R.id.type,"激活过期");
                    break;
                case 13:
                    holder.setText(R.id.type,"达标过期");
                    break;
                case 20:
                    holder.setText(R.id.type,"激活采购");
                    break;
                case 21:
                    holder.setText(R.id.type,"激活推广");
                    break;
                case 22:
                    holder.setText(R.id.type,"达标采购");
                    break;
                case 23:
                    holder.setText(R.id.type,"达标推广");
                    break;
                case 24:
                    holder.setText(R.id.type,"流量卡采购");
                    break;
                case 25:
                    holder.setText(R.id.type,"流量卡推广");
                    break;
                case 26:
                    holder.setText(R.id.type,"激活过期");
                    break;
                case 27:
                    holder.setText(R.id.type,"达标过期");
                    break;
            }
            holder.setText(R.id.money,rewardInquiry.getMoney());
            holder.setText(R.id.hnmae,rewardInquiry.getHnmae());
            holder.setText(R.id.insertTim,rewardInquiry.getInsertTim());
        });
        recyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both fields are reset before the request, so the reply is treated as a first
                // page that replaces the list, and load-more is allowed again.
                isMore = true;
                page = 0;
                new API(RewardInquiryActivity.this, RewardInquiry.getClassType()).rewardListContext(type,typeCode,page);
                loadingDialog.show();
            }

            @Override
            public void onLoadMore() {
                // After a short page this returns without advancing page or sending a request.
                if (!isMore)return;
                page += 1;
                new API(RewardInquiryActivity.this, RewardInquiry.getClassType()).rewardListContext(type,typeCode,page);
                loadingDialog.show();
            }
        });
        recyclerview.setRefreshing(true);
    }

    @Override
    public void onCompleteData(Base data, int requestCode) {
        super.onCompleteData(data, requestCode);
        // Runs for every request code, so any response stops the refresh indicator.
        recyclerview.setRefreshing(false);
        // Only replies with this request code change the list or close the loading dialog.
        if (requestCode == 100208){
            if (data.getCode().equals("0")){
                closeLoadingDialog();
                List<RewardInquiry> listData = data.getListData();
                List<RewardInquiry> list = new ArrayList<>();list.clear();
                if (listData != null){list.addAll(listData);}
                // a page shorter than 10 items is the last one
                if (list.size() < 10)isMore = false;

                // The first page replaces the list and picks the list or the empty view; later
                // pages are appended and never bring back the empty view.
                if (page == 0){
                    if (list.size() == 0){
                        linear.setVisibility(View.VISIBLE);
                        recyclerview.setVisibility(View.GONE);
                    }else {
                        linear.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);
                    }
                    recyclerview.setData(list);
                }else {
                    recyclerview.addData(list);
                }

            }else {
                closeLoadingDialog();
                // Stepping back makes the next load-more ask for the same page again: if page 2
                // fails, page drops to 1 and the next onLoadMore requests 2. A failed first page
                // stays at 0.
                if (page > 0) page--;
                initReturnBack(data.getMsg());
            }
        }
    }
}
