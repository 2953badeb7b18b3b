/*
 * Shows summary figures, a tabbed pager of trading-volume pages and a set of entry buttons. The
 * figures come from API.info(), which is requested in initView, on pull-to-refresh, in onResume
 * and whenever the fragment becomes visible. Every API reply arrives in onCompleteData, which
 * switches on the request code to fill the text views or open another activity. Button clicks go
 * through onViewClicked, which needs a logged-in user whose real-name status is "10E" before it
 * routes by view id. Both wheel pickers read option lists that initView builds.
 */
package com.galvara.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.base.baseClass.BaseFragment;
import com.base.config.BPConfig;
import com.base.model.Base;
import com.base.util.DialogStringInfo;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.galvara.HKApplication;
import com.galvara.R;
import com.galvara.activity.DeviceManageActivity;
import com.galvara.activity.ImageCodeActivity;
import com.galvara.activity.LoginActivity;
import com.galvara.activity.MallActivity;
import com.galvara.activity.MyWebActivity;
import com.galvara.activity.RealName2Activity;
import com.galvara.activity.RewardActivity;
import com.galvara.activity.Share1Activity;
import com.galvara.activity.ShopActivity;
import com.galvara.activity.SuCaiActivity;
import com.galvara.activity.YunZhuActivity;
import com.galvara.model.InfoBeans;
import com.galvara.model.ShareBeans;
import com.galvara.net.API;
import com.galvara.shopview.adapter.MViewPagerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {
    /**
     * shareOptions holds the share picker's options and shopOptions the shop picker's. Both
     * are filled in initView, so neither picker may be opened before that runs.
     */
    private List<String> shareOptions, shopOptions;
    /**
     * HomeFragment_ViewBinding fills these annotated fields and sets them back to null in its
     * unbind, so they can only be used while the view is bound.
     */
    @BindView(R.id.home_tab)
    XTabLayout homeTab;
    @BindView(R.id.home_viewpager)
    ViewPager homeViewpager;
    @BindView(R.id.teamMonthTradingVolume)
    TextView teamMonthTradingVolume;
    @BindView(R.id.realMerchantTotal)
    TextView realMerchantTotal;
    @BindView(R.id.realDyfTotal)
    TextView realDyfTotal;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        // initTab runs before anything else in setup, so the pager and tabs exist before the info
        // request or the refresh listener.
        initTab();
        //获取信息
        new API(this, InfoBeans.getClassType()).info();
        shareOptions = new ArrayList<>();
        shopOptions = new ArrayList<>();
        // Order matters: the pickers branch on the wheel index, so index 0 takes the first branch
        // in initSharePop or initShopPop and any other index takes the second.
        shareOptions.add("手机POS");
        shareOptions.add("传统POS");
        shopOptions.add("云珠采购");
        shopOptions.add("设备采购");
        // The refresh indicator ends after a fixed 2000 ms delay instead of waiting for the reply.
        // The listener then requests info again and shows the loading dialog, which onCompleteData
        // closes.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            refreshlayout.finishRefresh(2000);
            new API(this, InfoBeans.getClassType()).info();
            loadingDialog.show();
        });
    }

    /**
     * Asks for info each time the fragment becomes visible. Together with onResume and initView,
     * this can send several identical requests in a row, and each reply rewrites the same three
     * text views.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            new API(HomeFragment.this, InfoBeans.getClassType()).info();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        new API(this, InfoBeans.getClassType()).info();
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        // This runs before the switch, so every reply dismisses the loading dialog, including a
        // failed reply or a code with no case.
        closeLoadingDialog();
        switch (requestCode) {
            case 100182:
                // A code of "0" counts as success, and any other code shows the server message
                // through initReturnBack. equals is called on getCode(), so a null code would
                // throw here.
                if (base.getCode().equals("0")) {
                    // Unchecked cast: it expects the request to have been created with
                    // InfoBeans.getClassType(), as every info() call here is.
                    InfoBeans beans = (InfoBeans) base.getData();
                    realDyfTotal.setText(beans.getRealDyfTotal());
                    teamMonthTradingVolume.setText(beans.getTeamMonthTradingVolume());
                    realMerchantTotal.setText(beans.getRealMerchantTotal());
                } else {
                    initReturnBack(base.getMsg());
                }
                break;
            case 100211:
                // On success the string from getDatas() becomes the url extra for MyWebActivity.
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    Intent intent = new Intent(getActivity(), MyWebActivity.class);
                    intent.putExtra("title", "一键加油");
                    intent.putExtra("url", base.getDatas());
                    startActivity(intent);
                } else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
            case 100181:
                if (base.getCode().equals("0")) {
                    // Cast to ShareBeans, the type the go_team request is created with. The type
                    // extra is put as the String "20B", while initSharePop puts int type values
                    // for the same activity.
                    ShareBeans beans = (ShareBeans) base.getData();
                    Intent intent = new Intent(getActivity(), ImageCodeActivity.class);
                    intent.putExtra("imgUrl", beans.getUrl());
                    intent.putExtra("type", "20B");
                    goActivity(intent);
                } else {
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }

    /**
     * Builds three HomeItemFragment pages that differ only in their type argument (0, 1, 2); stats
     * is 0 for all three. Each title goes into ts just before its fragment goes into fs, which
     * keeps the two lists the same length and in the same order for MViewPagerAdapter.
     */
    private void initTab() {
        ArrayList<String> ts = new ArrayList<>();
        //这里写fragment
        ArrayList<Fragment> fs = new ArrayList<>();
        ts.add("本周交易量");
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putInt("stats", 0);
        HomeItemFragment fragment = new HomeItemFragment();
        fragment.setArguments(bundle);
        fs.add(fragment);

        ts.add("本月交易量");
        bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putInt("stats", 0);
        HomeItemFragment fragment1 = new HomeItemFragment();
        fragment1.setArguments(bundle);
        fs.add(fragment1);

        ts.add("半年交易量");
        bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putInt("stats", 0);
        HomeItemFragment fragment2 = new HomeItemFragment();
        fragment2.setArguments(bundle);
        fs.add(fragment2);

        //放入适配器中
        MViewPagerAdapter adapter = new MViewPagerAdapter(getChildFragmentManager(), ts, fs);
        // The adapter uses the child fragment manager because the pages are nested in this
        // fragment. The tab layout is bound only after the adapter is set.
        homeViewpager.setAdapter(adapter);
        //绑定
        homeTab.setupWithViewPager(homeViewpager);

    }

    @OnClick({R.id.go_share, R.id.go_shop, R.id.go_reward, R.id.go_school, R.id.go_share3, R.id.go_materiel, R.id.go_team, R.id.go_sucai})
    public void onViewClicked(View view) {
        // With no stored user, the click opens login and finishes the host activity. A user whose
        // real-name status is anything other than "10E" gets a two-button dialog, and its right
        // button opens RealName2Activity. The switch below runs only after both checks pass.
        if (HKApplication.getUserInfo() == null) {
            goActivity(LoginActivity.class);
            getActivity().finish();
            return;
        } else {
            if (!HKApplication.getUserInfo().getRealNameStatus().equals("10E")) {
                initReturnBack("温馨提示", "您还未实名认证，请先实名认证", new DialogStringInfo() {
                    @Override
                    public void LeftBtnClick(View v) {
                        choiceDialog.dismiss();
                    }

                    @Override
                    public void RightBtnClick(View v, String content) {
                        choiceDialog.dismiss();
                        goActivity(RealName2Activity.class);
                    }
                }, 2);
                return;
            }
        }
        switch (view.getId()) {
            case R.id.go_share:
                initSharePop();
                break;
            case R.id.go_materiel:
                goActivity(DeviceManageActivity.class);
                break;
            case R.id.go_shop:
                goActivity(MallActivity.class);
                break;
            case R.id.go_reward:
                goActivity(RewardActivity.class);
                break;
            case R.id.go_school:
                // The reply is parsed as plain Base. onCompleteData closes the loading dialog
                // shown here.
                new API(this, Base.getClassType()).getGasStationUrl();
                loadingDialog.show();
                break;
            case R.id.go_share3:
                Intent intent1 = new Intent(getActivity(), Share1Activity.class);
                intent1.putExtra("type", 3);
                goActivity(intent1);
                break;
            case R.id.go_team:
                // The reply is parsed as ShareBeans and comes back to onCompleteData, where the
                // ShareBeans branch opens ImageCodeActivity with the returned url.
                new API(HomeFragment.this, ShareBeans.getClassType()).getUrl(2, "");
                break;
            case R.id.go_sucai:
                goActivity(SuCaiActivity.class);
                break;
        }
    }

    @SuppressLint("ResourceType")
    private void initSharePop() {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog03);
        dialog.setContentView(R.layout.pop_share);
        dialog.findViewById(R.id.quxiao).setOnClickListener(v -> dialog.cancel());
        WheelView w = dialog.findViewById(R.id.options);
        w.setCyclic(false);
        w.setAdapter(new ArrayWheelAdapter<>(shareOptions));
        dialog.findViewById(R.id.queding).setOnClickListener(v -> {
            dialog.cancel();
            if (w.getCurrentItem() == 0) {
                Intent intent = new Intent(getActivity(), ImageCodeActivity.class);
                intent.putExtra("type", 1);
                goActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), ImageCodeActivity.class);
                intent.putExtra("type", 3);
                goActivity(intent);
            }
        });
        // The window attributes are changed after setContentView and before show(), so the width
        // applies to the first display. Tapping outside the dialog cancels it.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = BPConfig.SCREEN_WIDTH;
        dialog.getWindow().setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @SuppressLint("ResourceType")
    private void initShopPop() {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog03);
        dialog.setContentView(R.layout.pop_share);
        dialog.findViewById(R.id.quxiao).setOnClickListener(v -> dialog.cancel());
        WheelView w = dialog.findViewById(R.id.options);
        w.setCyclic(false);
        w.setAdapter(new ArrayWheelAdapter<>(shopOptions));
        dialog.findViewById(R.id.queding).setOnClickListener(v -> {
            dialog.cancel();
            if (w.getCurrentItem() == 0) {
                goActivity(YunZhuActivity.class);
            } else {
                goActivity(ShopActivity.class);
            }
        });
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = BPConfig.SCREEN_WIDTH;
        dialog.getWindow().setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
