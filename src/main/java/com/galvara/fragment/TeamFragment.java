/*
 * Shows a monthly summary of the user's direct business and of their team, split into spos, label
 * and pos figures, and handles taps on the shortcut buttons. Team data is requested with
 * API.myTeam in three cases: in initView, each time the fragment becomes visible, and on
 * pull-to-refresh. The answer comes back through onCompleteData, which fills the text views and
 * adds up the three volume figures for each section. Every shortcut first needs a logged-in user
 * and then a completed real-name status before it navigates anywhere. The merchants shortcut opens
 * a picker over dataList, so initView must run before that picker can be built.
 */
package com.galvara.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseClass.BaseFragment;
import com.base.config.BPConfig;
import com.base.model.Base;
import com.base.util.DialogStringInfo;
import com.base.util.Tool;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.galvara.HKApplication;
import com.galvara.R;
import com.galvara.activity.LoginActivity;
import com.galvara.activity.MerchantsManageActivity;
import com.galvara.activity.RealName2Activity;
import com.galvara.activity.Share1Activity;
import com.galvara.activity.TeamDetailsActivity;
import com.galvara.activity.TeamManageActivity;
import com.galvara.model.Team;
import com.galvara.net.API;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeamFragment extends BaseFragment {
    @BindView(R.id.sposTradingVolume)
    TextView sposTradingVolume;
    @BindView(R.id.sposUserCreateNum)
    TextView sposUserCreateNum;
    @BindView(R.id.sposUserActivationNum)
    TextView sposUserActivationNum;
    @BindView(R.id.labelTradingVolume)
    TextView labelTradingVolume;
    @BindView(R.id.labelUserCreateNum)
    TextView labelUserCreateNum;
    @BindView(R.id.labelUserActivationNum)
    TextView labelUserActivationNum;
    @BindView(R.id.posTradingVolume)
    TextView posTradingVolume;
    @BindView(R.id.posUserCreateNum)
    TextView posUserCreateNum;
    @BindView(R.id.posUserActivationNum)
    TextView posUserActivationNum;
    @BindView(R.id.all_trading_volume)
    TextView allTradingVolume;
    @BindView(R.id.team_trading_volume)
    TextView teamTradingVolume;
    @BindView(R.id.team_sposTradingVolume)
    TextView teamSposTradingVolume;
    @BindView(R.id.team_sposUserCreateNum)
    TextView teamSposUserCreateNum;
    @BindView(R.id.team_sposUserActivationNum)
    TextView teamSposUserActivationNum;
    @BindView(R.id.team_labelTradingVolume)
    TextView teamLabelTradingVolume;
    @BindView(R.id.team_labelUserCreateNum)
    TextView teamLabelUserCreateNum;
    @BindView(R.id.team_labelUserActivationNum)
    TextView teamLabelUserActivationNum;
    @BindView(R.id.team_posTradingVolume)
    TextView teamPosTradingVolume;
    @BindView(R.id.tem_posUserCreateNum)
    TextView temPosUserCreateNum;
    @BindView(R.id.team_posUserActivationNum)
    TextView teamPosUserActivationNum;
    @BindView(R.id.teamName)
    TextView teamName;
    @BindView(R.id.teamNameParent)
    TextView teamNameParent;
    @BindView(R.id.teamMerchantTotal)
    TextView teamMerchantTotal;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Picker entries for the merchants dialog. The index of the chosen entry (0 or 1) is passed
     * on, not its text.
     */
    private List<String> dataList;

    @Override
    protected void initView() {
        // Filled here so the list is ready before any click can open the picker, because the wheel
        // adapter reads this list directly.
        dataList = new ArrayList<>();
        dataList.add("传统POS");
        dataList.add("手机POS");
        // First load. The Team result arrives later in onCompleteData.
        new API(this, Team.getClassType()).myTeam();

        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // finishRefresh(2000) closes the pull indicator after two seconds, whenever the
            // response lands. The loading dialog shown next stays up until onCompleteData closes
            // it.
            refreshLayout1.finishRefresh(2000);
            new API(this, Team.getClassType()).myTeam();
            loadingDialog.show();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            new API(this, Team.getClassType()).myTeam();
        }
    }


    /**
     * One handler serves all five shortcut views. The checks run in a fixed order: login first,
     * then real-name status, then the action for the tapped view.
     */
    @OnClick({R.id.go_team, R.id.go_team1, R.id.go_team2, R.id.go_share1, R.id.go_merchants_manage})
    public void onViewClicked(View view) {
        // With no user info the user goes to LoginActivity and the host activity is finished. The
        // return keeps the real-name check below from running on a null user.
        if (HKApplication.getUserInfo() == null) {
            goActivity(LoginActivity.class);
            getActivity().finish();
            return;
        }
        // "10E" marks a completed real-name verification
        if (!HKApplication.getUserInfo().getRealNameStatus().equals("10E")) {
            // Both buttons dismiss choiceDialog. Only the right button goes on to
            // RealName2Activity.
            initReturnBack("温馨提示", "您还未实名认证，请先实名认证", new DialogStringInfo() {
                @Override
                public void LeftBtnClick(View view) {
                    choiceDialog.dismiss();
                }

                @Override
                public void RightBtnClick(View view, String str) {
                    choiceDialog.dismiss();
                    goActivity(RealName2Activity.class);
                }
            }, 2);
            return;
        }
        switch (view.getId()) {
            case R.id.go_team:
                goActivity(TeamManageActivity.class);
                break;
            case R.id.go_team1:
                // go_team1 and go_team2 both open TeamDetailsActivity but with different extras:
                // teamType 0 here, and pageType 0 in the next case.
                Intent intent = new Intent(getActivity(), TeamDetailsActivity.class);
                intent.putExtra("teamType", 0);
                goActivity(intent);
                break;
            case R.id.go_team2:
                Intent intent1 = new Intent(getActivity(), TeamDetailsActivity.class);
                intent1.putExtra("pageType", 0);
                goActivity(intent1);
                break;
            case R.id.go_merchants_manage:
                initCustomOptionPicker();
                break;
            case R.id.go_share1:
                Intent intent2 = new Intent(getActivity(), Share1Activity.class);
                intent2.putExtra("type", 2);
                goActivity(intent2);
                break;
        }
    }


    /**
     * Builds a new dialog on each call from pop_share, with a non-cyclic wheel over dataList.
     * quxiao cancels the dialog; queding cancels it and opens MerchantsManageActivity with the
     * selected index as a string. Example: picking the second entry gives getCurrentItem() 1, so
     * the map holds type → "1".
     */
    @SuppressLint("ResourceType")
    private void initCustomOptionPicker() {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog03);
        dialog.setContentView(R.layout.pop_share);
        dialog.findViewById(R.id.quxiao).setOnClickListener(v -> dialog.cancel());
        WheelView wheelView = dialog.findViewById(R.id.options);
        wheelView.setCyclic(false);
        wheelView.setAdapter(new ArrayWheelAdapter<>(dataList));
        dialog.findViewById(R.id.queding).setOnClickListener(view1 -> {
            dialog.cancel();
            HashMap map = new HashMap<>();
            map.put("type", wheelView.getCurrentItem() + "");
            goActivity(map, MerchantsManageActivity.class);
        });
        // The window is widened to BPConfig.SCREEN_WIDTH so the picker spans the screen. Touching
        // outside the dialog cancels it.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = BPConfig.SCREEN_WIDTH;
        window.setAttributes(wlp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        // The loading dialog is closed before the request code is checked, so it closes for any
        // response.
        closeLoadingDialog();
        // Only results tagged 100184 are handled here, and their data is cast to Team.
        if (requestCode == 100184) {
            if (base.getCode().equals("0")) {
                Team team = (Team) base.getData();
                // Each view shows a directRecordMonth string exactly as received.
                sposTradingVolume.setText(team.getDirectRecordMonth().getSposTradingVolume());
                labelTradingVolume.setText(team.getDirectRecordMonth().getLabelTradingVolume());
                posTradingVolume.setText(team.getDirectRecordMonth().getPosTradingVolume());

                sposUserCreateNum.setText(team.getDirectRecordMonth().getSposUserCreateNum());
                sposUserActivationNum.setText(team.getDirectRecordMonth().getSposUserActivationNum());
                labelUserCreateNum.setText(team.getDirectRecordMonth().getLabelUserCreateNum());
                labelUserActivationNum.setText(team.getDirectRecordMonth().getLabelUserActivationNum());
                posUserCreateNum.setText(team.getDirectRecordMonth().getPosUserCreateNum());
                posUserActivationNum.setText(team.getDirectRecordMonth().getPosUserActivationNum());

                // Each of the three volume strings must parse as a double, or parseDouble throws
                // NumberFormatException. Example: "100.50", "20" and "0" add up to 120.5, which
                // Tool.numberFormat formats for allTradingVolume.
                double directVolume = Double.parseDouble(team.getDirectRecordMonth().getSposTradingVolume())
                        + Double.parseDouble(team.getDirectRecordMonth().getLabelTradingVolume())
                        + Double.parseDouble(team.getDirectRecordMonth().getPosTradingVolume());

                allTradingVolume.setText(Tool.numberFormat(directVolume));

                // The team block mirrors the direct block but reads teamRecordMonth instead.
                teamSposTradingVolume.setText(team.getTeamRecordMonth().getSposTradingVolume());
                teamLabelTradingVolume.setText(team.getTeamRecordMonth().getLabelTradingVolume());
                teamPosTradingVolume.setText(team.getTeamRecordMonth().getPosTradingVolume());

                teamSposUserCreateNum.setText(team.getTeamRecordMonth().getSposUserCreateNum());
                teamSposUserActivationNum.setText(team.getTeamRecordMonth().getSposUserActivationNum());
                teamLabelUserCreateNum.setText(team.getTeamRecordMonth().getLabelUserCreateNum());
                teamLabelUserActivationNum.setText(team.getTeamRecordMonth().getLabelUserActivationNum());
                temPosUserCreateNum.setText(team.getTeamRecordMonth().getPosUserCreateNum());
                teamPosUserActivationNum.setText(team.getTeamRecordMonth().getPosUserActivationNum());
                // Same three-way sum for the team figures, shown in teamTradingVolume.
                double teamVolume = Double.parseDouble(team.getTeamRecordMonth().getSposTradingVolume())
                        + Double.parseDouble(team.getTeamRecordMonth().getLabelTradingVolume())
                        + Double.parseDouble(team.getTeamRecordMonth().getPosTradingVolume());

                teamTradingVolume.setText(Tool.numberFormat(teamVolume));
                teamName.setText(team.getTeamName());
                teamNameParent.setText(team.getTeamNameParent());
                teamMerchantTotal.setText(team.getTeamMerchantTotal());
            } else {
                // Any code other than "0" shows the server message and leaves the views unchanged.
                initReturnBack(base.getMsg());
            }
        }
    }
}
