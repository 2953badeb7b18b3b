/*
 * Shows one unpaged list of reward entries for the "type" given in the fragment arguments.
 * initView reads that type and passes it to initRecycler. initRecycler binds each row and wires
 * two buttons that carry the row's typeCode and the same type to another screen. Its refresh
 * listener sends rewardList(type) through API with this fragment as the receiver. The reply comes
 * back in onCompleteData, which picks it out by request code 100185 and switches between the list
 * and the empty-state layout. Load-more sends nothing, so each refresh replaces the whole list.
 */
package com.galvara.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.base.baseClass.BaseFragment;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.galvara.R;
import com.galvara.activity.ActivationActivity;
import com.galvara.activity.RewardInquiryActivity;
import com.galvara.model.RewardBeans;
import com.galvara.net.API;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 奖励
 */
public class RewardFragment extends BaseFragment {
    @BindView(R.id.recycler)
    RefreshRecyclerView recycler;
    /**
     * Empty-state layout, shown in place of recycler when a successful reply has no rows or the
     * reply code is not "0".
     */
    @BindView(R.id.linear)
    LinearLayout linear;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reward;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        // Defaults to 0 when the argument is absent. The value is captured by both click lambdas
        // and the refresh listener, so it stays fixed for this fragment instance.
        int type = arguments.getInt("type",0);
        initRecycler(type);
    }
    private void initRecycler(int type) {
        // The binder casts each item to RewardBeans, so setData must only ever receive RewardBeans
        // rows.
        recycler.setAdapter(R.layout.item_reward, (position, holder, item) -> {
            RewardBeans rewardBeans = (RewardBeans) item;
            holder.setText(R.id.typeName, rewardBeans.getTypeName());
            holder.setText(R.id.stock, "剩余库存: " + rewardBeans.getStock());
            holder.setText(R.id.createMerTotal, rewardBeans.getCreateMerTotal());
            holder.setText(R.id.activationMerTotal, rewardBeans.getActivationMerTotal());
            // Both buttons send the same two extras, typeCode and type. Only the target activity
            // differs: ActivationActivity here, RewardInquiryActivity below.
            holder.getView(R.id.go_activation).setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(),ActivationActivity.class);
                String typeCode = rewardBeans.getTypeCode();
                intent.putExtra("typeCode",typeCode);
                intent.putExtra("type",type);
                Log.e("typeCode",typeCode);
                goActivity(intent);
            });
            holder.getView(R.id.go_dabiao).setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(),RewardInquiryActivity.class);
                String typeCode = rewardBeans.getTypeCode();
                intent.putExtra("typeCode",typeCode);
                Log.e("typeCode",typeCode);
                intent.putExtra("type",type);
                goActivity(intent);
            });

        });
        recycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A new API object is built per refresh with this fragment as callback, so the
                // result arrives in onCompleteData under the request code that rewardList uses.
                new API(RewardFragment.this, RewardBeans.getClassType())
                        .rewardList(type);
                loadingDialog.show();

            }

            @Override
            public void onLoadMore() {


            }
        });
        recycler.setRefreshing(true);
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        // The dialog and the refresh spinner are cleared before the request code is checked, so a
        // reply for any code still stops them.
        super.onCompleteData(base, requestCode);
        closeLoadingDialog();
        recycler.setRefreshing(false);
        if (requestCode == 100185) {
            // Code "0" is the success case. Anything else falls to the empty-state branch below.
            if (base.getCode().equals("0")) {
                closeLoadingDialog();
                List<RewardBeans> list = base.getListData();
                List<RewardBeans> list1 = new ArrayList<>();
                list1.clear();
                // A null list from getListData is treated as an empty one, so the empty-state
                // layout is shown instead of the list.
                if (list != null) {
                    list1.addAll(list);
                }
                if(list1.size()==0){
                    linear.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.GONE);
                }else {
                    linear.setVisibility(View.GONE);
                    recycler.setVisibility(View.VISIBLE);
                }
                // setData replaces the adapter's rows. For example, a reply with 3 rows shows
                // recycler with 3 items, and a reply with 0 rows shows linear.
                recycler.setData(list1);
            } else {
                closeLoadingDialog();
                // On a non-"0" code only visibility changes; the rows already in the adapter are
                // left as they were.
                linear.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.GONE);

            }
        }

    }

}
