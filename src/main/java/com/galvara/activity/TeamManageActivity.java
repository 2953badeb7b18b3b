/*
 * Shows a paged list of team merchants ranked by one of four figures, picked from a drop-down
 * pop-up. Each pick sets type and sort and resets paging; onRefresh fetches page 0 and onLoadMore
 * fetches the next page, both through transactionList(type, page, sort), and onCompleteData either
 * replaces or appends the rows. The fields type, sort, page and isMore are shared by the pop-up
 * handlers, the refresh listener and the response handler. Each row can open the merchant's detail
 * screen or, after a confirm dialog, the phone dialer.
 */
package com.galvara.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.util.DialogStringInfo;
import com.base.view.RefreshRecyclerView;
import com.galvara.R;
import com.galvara.model.TeamBeans;
import com.galvara.net.API;
import com.galvara.utils.XiaLaPop;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.List;

public class TeamManageActivity extends BaseActivity {
    @BindView(R.id.pop_show)
    LinearLayout popShow;
    @BindView(R.id.img_xiala)
    ImageView imgXiala;
    @BindView(R.id.recycler)
    RefreshRecyclerView recycler;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tyep_select)
    TextView tyepSelect;
    /**
     * False once a page with fewer than 10 rows arrives; onLoadMore then does nothing until a
     * refresh or a new pick sets it true again.
     */
    private boolean isMore;
    /**
     * Zero-based page index sent with each request; 0 means the reply replaces the list instead of
     * extending it.
     */
    private int page = 0;
    private XiaLaPop pop;
    /**
     * Which figure ranks and labels the list, 0 to 3, matching the four pop-up entries.
     */
    private int type=0;
    /**
     * The type the shown rows were fetched with; rows are labelled by it, not by a newer pick.
     */
    private int rowType=0;
    /**
     * Sent with each request as either 1 or 2; it starts at 2.
     */
    private int sort=2;

    @Override
    protected void initView() {
        pop = new XiaLaPop(this, R.layout.team_pop);
        View contentView = pop.getContentView();
        // All four handlers change sort the same way: picking the current type again toggles it
        // between 2 and 1, while picking a different type leaves it at 2. For example, with type 0
        // and sort 2, tapping type0 gives sort 1, tapping it again gives 2, and tapping type1
        // while sort is 1 gives 2.
        contentView.findViewById(R.id.type0).setOnClickListener(view -> {
            if (sort==1){
                sort=2;
            }else {
                if (type==0){
                    sort=1;
                }
            }
            type=0;
            tyepSelect.setText("交易额度");
            // Paging is reset before the refresh so the reply is handled as a new first page.
            isMore=true;
            page=0;
            recycler.setRefreshing(true);
            pop.dismiss();
        });
        contentView.findViewById(R.id.type1).setOnClickListener(view -> {
            if (sort==1){
                sort=2;
            }else {
                if (type==1){
                    sort=1;
                }
            }
            type=1;
            tyepSelect.setText("注册商户数");
            isMore=true;
            page=0;
            recycler.setRefreshing(true);
            pop.dismiss();
        });
        contentView.findViewById(R.id.type2).setOnClickListener(view -> {
            if (sort==1){
                sort=2;
            }else {
                if (type==2){
                    sort=1;
                }
            }
            type=2;
            tyepSelect.setText("激活商户数");
            isMore=true;
            page=0;
            recycler.setRefreshing(true);
            pop.dismiss();
        });
        contentView.findViewById(R.id.type3).setOnClickListener(view -> {
            if (sort==1){
                sort=2;
            }else {
                if (type==3){
                    sort=1;
                }
            }
            type=3;
            tyepSelect.setText("采购数");
            isMore=true;
            page=0;
            recycler.setRefreshing(true);
            pop.dismiss();
        });
        // The arrow icon is switched on open in onViewClicked; restoring it here covers every way
        // the pop-up can close.
        pop.setOnDismissListener(() -> imgXiala.setImageResource(R.mipmap.xiala1));
        StatusUtil.setUseStatusBarColor(this, Color.WHITE);
        StatusUtil.setSystemStatus(this, true, true);
        initRecycler();
    }

    private void initRecycler() {
        // rowType, not type, is read when each row is bound, so rows rebound before a new pick's
        // refresh returns keep the unit of the figure they were fetched with.
        recycler.setAdapter(R.layout.item_team_manage, (position, holder, item) -> {
            TeamBeans teamBeans = (TeamBeans) item;
            holder.setText(R.id.merchantName, teamBeans.getMerchantName());
            holder.setText(R.id.createTime, teamBeans.getCreateTime());
            switch (rowType){
                case 0:
                    holder.setText(R.id.tradingVolume, teamBeans.getTradingVolume()+"元");
                    break;
                case 1:
                    holder.setText(R.id.tradingVolume, teamBeans.getCreateNum()+"个");
                    break;
                case 2:
                    holder.setText(R.id.tradingVolume, teamBeans.getAcNum()+"个");
                    break;
                case 3:
                    holder.setText(R.id.tradingVolume, teamBeans.getPurchase()+"个");
                    break;
                    default:
                        break;
            }
            // Opens the detail screen for this row's merchant, passing its name, its merId and a
            // pageType of 1.
            holder.getView(R.id.item).setOnClickListener(view -> {
                String merchantName = teamBeans.getMerchantName();
                Intent intent = new Intent(this, TeamDetailsActivity.class);
                intent.putExtra("merchantName",merchantName);
                intent.putExtra("merId",teamBeans.getMerId());
                intent.putExtra("pageType",1);
                goActivity(intent);
            });
            // Dialing starts only after the user confirms with the right button; the left button
            // just closes the dialog.
            holder.getView(R.id.call_phone).setOnClickListener(view -> {
                initReturnBack("温馨提示", "是否拨打电话", new DialogStringInfo() {
                    @Override
                    public void LeftBtnClick(View view1) {
                        choiceDialog.dismiss();
                    }

                    @Override
                    public void RightBtnClick(View view1, String s) {
                        choiceDialog.dismiss();
                        try {
                            Intent dialIntent =  new  Intent( Intent.ACTION_DIAL ,
                                    Uri.parse( "tel:"  +teamBeans.getPhone()));
                            dialIntent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
                            startActivity(dialIntent);
                        } catch (ActivityNotFoundException e) {
                            showToast("当前设备不支持电话功能");
                        }
                    }
                },2);

            });
        });
        recycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 0 and turns load-more back on.
                isMore = true;
                page = 0;
                loadingDialog.show();
                new API(TeamManageActivity.this, TeamBeans.getClassType()).transactionList(type,page,sort);

            }

            @Override
            public void onLoadMore() {
                // No request goes out once the last page is known.
                if (!isMore) {
                    return;
                }
                // page is advanced before the request; onCompleteData steps it back if the server
                // reports an error, so the same page is asked for again next time.
                page++;
                new API(TeamManageActivity.this, TeamBeans.getClassType()).transactionList(type,page,sort);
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
        if (requestCode == 100137) {
            if (base.getCode().equals("0")) {
                closeLoadingDialog();
                // The raw list is copied into a typed list, and a null list counts as empty.
                List beans = base.getListData();
                List<TeamBeans> teamBeans = new ArrayList<>();
                teamBeans.clear();
                if (beans != null) {
                    teamBeans.addAll(beans);
                }
                // Fewer than 10 rows is taken as the last page: a reply of 7 rows sets isMore
                // false, while exactly 10 rows lets one more load-more go out even if it comes
                // back empty.
                if (teamBeans.size() < 10) {
                    isMore = false;
                }
                // A first page replaces all rows and chooses between the list and the empty view;
                // later pages are appended to what is shown.
                if (page == 0) {
                    if (teamBeans.size() == 0) {
                        linear.setVisibility(View.VISIBLE);
                        recycler.setVisibility(View.GONE);
                    } else {
                        linear.setVisibility(View.GONE);
                        recycler.setVisibility(View.VISIBLE);
                    }
                    // rowType follows type only when a first page arrives, so appended pages keep
                    // the label of the rows already shown.
                    rowType = type;
                    recycler.setData(teamBeans);
                } else {
                    recycler.addData(teamBeans);
                }
            } else {
                closeLoadingDialog();
                // Undoes the page++ from onLoadMore so a failed page can be requested again; a
                // failed first page leaves page at 0.
                if (page > 0) {
                    page--;
                }
                initReturnBack(base.getMsg());
            }
        }
    }

    @OnClick({R.id.img_back,R.id.pop_show})
    @SuppressLint("ResourceType")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finishAnim();
                break;
            case R.id.pop_show:
                // Drops the pop-up directly below the selector and shows the open arrow.
                pop.showAsDropDown(popShow, 0, 0);
                imgXiala.setImageResource(R.mipmap.xiala2);
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_manage;
    }
}
