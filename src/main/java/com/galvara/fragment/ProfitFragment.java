/*
 * Shows the user's earnings summary above a three-tab pager of HomeItemFragment pages, and gates
 * the withdrawal and detail screens behind login and real-name checks. The myProfit summary
 * request is sent from initView, when the fragment becomes visible, on every resume, and on
 * pull-to-refresh. onCompleteData fills the text views from that response and keeps its two money
 * strings for later. Tapping withdrawal sends a user-info request, and that response decides
 * whether to open the real-name screen or the withdrawal screen carrying the stored amounts.
 */
package com.galvara.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.base.baseClass.BaseFragment;
import com.base.model.Base;
import com.base.util.DialogStringInfo;
import com.base.util.Tool;
import com.galvara.HKApplication;
import com.galvara.R;
import com.galvara.activity.CashWithdrawalActivity;
import com.galvara.activity.LoginActivity;
import com.galvara.activity.ProfitDetailsActivity;
import com.galvara.activity.RealName2Activity;
import com.galvara.model.GetUserInfo;
import com.galvara.model.MyProfit;
import com.galvara.net.API;
import com.galvara.shopview.adapter.MViewPagerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class ProfitFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profit;
    }

    @BindView(R.id.home_tab)
    XTabLayout homeTab;
    @BindView(R.id.home_viewpager)
    ViewPager homeViewpager;
    @BindView(R.id.user_money)
    TextView userMoney;
    /**
     * Set from the last successful summary response and passed to the withdrawal screen; it is
     * null until such a response arrives.
     */
    private String baseMoney;
    private String recurrenceMoney;
    @BindView(R.id.direct)
    TextView direct;
    @BindView(R.id.team)
    TextView team;
    @BindView(R.id.marketing)
    TextView marketing;
    @BindView(R.id.bonus)
    TextView bonus;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.img_xiala)
    ImageView imgXiala;
    @BindView(R.id.img_xiala1)
    ImageView imgXiala1;
    @BindView(R.id.linear_tuijian)
    LinearLayout linearTuijian;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected void initView() {
        initTab();
        new API(this, MyProfit.getClassType()).myProfit();
        loadingDialog.show();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the pull indicator after a 2000 ms delay on its own timer, independent of
                // when the request's response arrives.
                refreshLayout.finishRefresh(2000);
                new API(ProfitFragment.this, MyProfit.getClassType()).myProfit();
                loadingDialog.show();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible triggers a reload; hiding the fragment sends nothing.
        if (isVisibleToUser) {
            new API(ProfitFragment.this, MyProfit.getClassType()).myProfit();
            loadingDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the other reload triggers, this one does not show the loading dialog.
        new API(this, MyProfit.getClassType()).myProfit();
    }

    @OnClick({R.id.go_cash_withdrawal, R.id.lin_shouyi, R.id.go_profit_details})
    public void onViewClicked(View view) {
        // With no logged-in user, every click opens the login screen and closes the host activity.
        if (HKApplication.getUserInfo() == null) {
            goActivity(LoginActivity.class);
            getActivity().finish();
            return;
        }
        // real-name verification must have succeeded ("10E")
        if (!HKApplication.getUserInfo().getRealNameStatus().equals("10E")) {
            initReturnBack("温馨提示", "您还未实名认证，请先实名认证", new DialogStringInfo() {
                @Override
                public void LeftBtnClick(View v) {
                    choiceDialog.dismiss();
                }

                @Override
                public void RightBtnClick(View v, String etName) {
                    //进入实名认证
                    choiceDialog.dismiss();
                    goActivity(RealName2Activity.class);
                }
            }, 2);
            return;
        }
        // lin_shouyi has no case here, so once both checks pass its click does nothing.
        switch (view.getId()) {
            case R.id.go_profit_details:
                goActivity(ProfitDetailsActivity.class);
                break;
            case R.id.go_cash_withdrawal:
                //请求个人信息
                type = 0;
                new API(this, GetUserInfo.getClassType()).getUserInfo(HKApplication.getUserInfo().getId());
                loadingDialog.show();
                break;
        }
    }

    /**
     * TAB
     */
    private void initTab() {
        // Titles and fragments are added in step, so index i of one list matches index i of the
        // other; the pages get "type" 0, 1 and 2, each with "stats" 1.
        ArrayList<String> stringArrayList = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        stringArrayList.add("本周收益");
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putInt("stats", 1);
        HomeItemFragment fragment1 = new HomeItemFragment();
        fragment1.setArguments(bundle);
        fragments.add(fragment1);
        stringArrayList.add("本月收益");
        // A fresh Bundle for each page keeps each fragment's arguments separate.
        bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putInt("stats", 1);
        fragment1 = new HomeItemFragment();
        fragment1.setArguments(bundle);
        fragments.add(fragment1);
        stringArrayList.add("半年收益");
        bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putInt("stats", 1);
        fragment1 = new HomeItemFragment();
        fragment1.setArguments(bundle);
        fragments.add(fragment1);
        MViewPagerAdapter adapter = new MViewPagerAdapter(getChildFragmentManager(),
                stringArrayList, fragments);
        homeViewpager.setAdapter(adapter);
        homeTab.setupWithViewPager(homeViewpager);
    }

    /**
     * Last action set by the click handler; 0, the only value assigned, makes the user-info
     * response open the withdrawal screen.
     */
    private int type;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        // The loading dialog is closed for every response before its code is checked.
        closeLoadingDialog();
        if (requestCode == 100010) {
            if (base.getCode().equals("0")) {
                closeLoadingDialog();
                GetUserInfo data = (GetUserInfo) base.getData();
                // A freeze status other than "10E" or "10B" sends the user to the real-name
                // screen; only those two values let the withdrawal screen open.
                if (!data.getFreezeStatus().equals("10E")
                        && !data.getFreezeStatus().equals("10B")) {
                    goActivity(RealName2Activity.class);
                } else if (type == 0) {
                    Intent intent = new Intent(getActivity(), CashWithdrawalActivity.class);
                    intent.putExtra("money", baseMoney);
                    intent.putExtra("recurrenceMoney", recurrenceMoney);
                    goActivity(intent);
                }
            } else {
                initReturnBack(base.getMsg());
            }
        } else if (requestCode == 100186) {
            if (base.getCode().equals("0")) {
                closeLoadingDialog();
                // The header total below is money plus recurrenceMoney; for example "100" and
                // "20.5" give 120.5 before formatting, and both strings must parse as doubles.
                MyProfit myProfit = (MyProfit) base.getData();
                //总金额

                userMoney.setText(Tool.numberFormat(Double.parseDouble(myProfit.getMoney()) + Double.parseDouble(myProfit.getRecurrenceMoney())));
                direct.setText(myProfit.getDirect());
                team.setText(myProfit.getTeam());
                marketing.setText(myProfit.getMarketing());
                // The bonus view shows the response's integral field.
                bonus.setText(myProfit.getIntegral());
                money.setText(myProfit.getProfit());
                baseMoney = myProfit.getMoney();
                //复均金额
                recurrenceMoney = myProfit.getRecurrenceMoney();
            } else {
                // On failure the message is shown only while a user is logged in, so a failed
                // refresh while logged out shows nothing.
                if (HKApplication.getUserInfo() != null) {
                    initReturnBack(base.getMsg());
                }
                closeLoadingDialog();
            }
        }
    }
}
