/*
 * Shows a member's team: a header with the member's merchant name, creation time, avatar and
 * level, and below it a paged, pull-to-refresh list of team members for the phone number passed in
 * the "phone" intent extra. initView reads that extra and passes it to initRecycler, which
 * installs the row binder and the refresh and load-more callbacks. Each callback sends a
 * getMyTeamList request, and the answer arrives asynchronously in onCompleteData under request
 * code 100170. The page and isMore fields are shared between the callbacks and onCompleteData.
 * Tapping a row opens another instance of this screen for that member, so the team tree can be
 * walked down.
 */
package com.galvara.activity;

import android.annotation.SuppressLint;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galvara.R;
import com.galvara.model.Myteam;
import com.galvara.net.API;
import com.galvara.utils.CircleImageView;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的团队
 */

public class MyTeamActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.merchantCnName)
    TextView merchantCnName;
    @BindView(R.id.createTime)
    TextView createTime;
    @BindView(R.id.vip_level)
    TextView vipLevel;
    @BindView(R.id.recycler_team)
    RefreshRecyclerView recyclerTeam;
    @BindView(R.id.linear)
    LinearLayout linear;
    /**
     * Zero-based page index sent with each request. It is reset to 0 on refresh and incremented on
     * load-more, and onCompleteData uses page == 0 to choose between replacing and appending rows.
     */
    private int page = 0;
    /**
     * Cleared when a response holds fewer than 10 rows. That makes onLoadMore do nothing until the
     * next refresh sets it back to true.
     */
    private boolean isMore = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_team;
    }


    @Override
    protected void initView() {

        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black).init();
        imgBack.setOnClickListener(v -> {
            finishAnim();
        });
        // The extra is passed unchanged into every request made by the refresh callbacks.
        String phone = getIntent().getStringExtra("phone");
        initRecycler(phone);
    }

    private void initRecycler(String phone) {
        // Shown before the first request and closed in onCompleteData.
        loadingDialog.show();
        recyclerTeam.setAdapter(R.layout.item_recyclerview_myteamactivity, (i, holder, o) -> {
            Myteam.MyTeamVoListBean member = (Myteam.MyTeamVoListBean) o;
            // Masks the middle of the phone by keeping the first three characters and everything
            // from index 7 on, so "13812345678" becomes "138****5678". A phone shorter than 7
            // characters makes substring throw.
            holder.setText(R.id.name, member.getPhone().substring(0, 3) + "****" + member.getPhone().substring(7));
            holder.setText(R.id.level, member.getLevel() + "级");
            holder.setText(R.id.sale, member.getSale());
            holder.setText(R.id.teamSale, member.getTeamSale());
            // The level string is parsed as an int. Any level above 0 is labelled as an active
            // member, and 0 or below as inactive. A non-numeric level throws
            // NumberFormatException.
            if (Integer.parseInt(member.getLevel()) > 0) {
                holder.setText(R.id.is_vip, "有效会员");
            } else {
                holder.setText(R.id.is_vip, "无效会员");
            }

            // Starts a new MyTeamActivity on top of this one, so back returns up the team tree.
            holder.getView(R.id.linear_myteamactivity).setOnClickListener(v -> {
                Intent intent = new Intent(this, MyTeamActivity.class);
                intent.putExtra("phone", member.getPhone());
                startActivity(intent);
            });
        });
        recyclerTeam.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts paging, so its response replaces the whole list.
                isMore = true;
                page = 0;
                new API(MyTeamActivity.this, Myteam.getClassType()).getMyTeamList(page, phone);
                loadingDialog.show();
            }

            @Override
            public void onLoadMore() {
                // Once a short page has been seen, page is left unchanged and no request is sent.
                if (!isMore) return;
                page++;
                new API(MyTeamActivity.this, Myteam.getClassType()).getMyTeamList(page, phone);
                loadingDialog.show();
            }
        });
        // Shows the refresh indicator for the initial load; onCompleteData switches it off when
        // the team-list response comes back.
        recyclerTeam.setRefreshing(true);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCompleteData(Base base, int requestCode) {
        // The dialog is closed for every response, whatever its request code.
        super.onCompleteData(base, requestCode);
        closeLoadingDialog();
        // Responses with other request codes get no handling here beyond the base call and closing
        // the dialog.
        if (requestCode == 100170) {//getMyTeamList
            recyclerTeam.setRefreshing(false);
            // Code "0" means success. Any other code shows base.getMsg() and leaves the rows, page
            // and isMore as they were.
            if (base.getCode().equals("0")) {
                closeLoadingDialog();
                Myteam myTeam = (Myteam) base.getData();
                // Maps levels 0 to 9 to their labels. Any other value leaves vipLevel showing its
                // previous text.
                switch (myTeam.getLevel()) {
                    case 0:
                        vipLevel.setText("零级会员");
                        break;
                    case 1:
                        vipLevel.setText("一级会员");
                        break;
                    case 2:
                        vipLevel.setText("二级会员");
                        break;
                    case 3:
                        vipLevel.setText("三级会员");
                        break;
                    case 4:
                        vipLevel.setText("四级会员");
                        break;
                    case 5:
                        vipLevel.setText("五级会员");
                        break;
                    case 6:
                        vipLevel.setText("六级会员");
                        break;
                    case 7:
                        vipLevel.setText("七级会员");
                        break;
                    case 8:
                        vipLevel.setText("八级会员");
                        break;
                    case 9:
                        vipLevel.setText("九级会员");
                        break;
                }

                merchantCnName.setText(myTeam.getMerchantCnName());
                createTime.setText(myTeam.getCreateTime());
                // Shows the default head image until the avatar arrives, and caches both the
                // original and the resized image on disk.
                Glide.with(MyTeamActivity.this)
                        .load(myTeam.getImageHead())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.head)
                                .diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(imgHead);

                // Copies the member rows into a List<Object>, the form the list's setData and
                // addData take.
                List<Object> list = new ArrayList<>();
                list.clear();

                list.addAll(myTeam.getMyTeamVoList());

                // 10 is treated as the page size: if 7 rows come back, this is the last page and
                // load-more stops.
                if (list.size() < 10) {
                    isMore = false;
                }

                // The first page replaces the adapter data and toggles the empty view: linear is
                // shown and the list hidden when zero rows came back. Later pages are appended.
                if (page == 0) {
                    recyclerTeam.setData(list);
                    //判断下linear是否隐藏
                    if (list.size() == 0) {
                        linear.setVisibility(View.VISIBLE);
                        recyclerTeam.setVisibility(View.GONE);
                    } else {
                        linear.setVisibility(View.GONE);
                        recyclerTeam.setVisibility(View.VISIBLE);
                    }
                } else
                    recyclerTeam.addData(list);

            } else {
                closeLoadingDialog();
                initReturnBack(base.getMsg());
            }
        }

    }

}
