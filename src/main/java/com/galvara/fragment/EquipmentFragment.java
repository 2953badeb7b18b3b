/*
 * Loads one unpaged list with a single request when the view is set up, then shows either the rows
 * or the empty view once the response with code 100205 arrives.
 */
package com.galvara.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.base.baseClass.BaseFragment;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.galvara.R;
import com.galvara.model.ActivationTypeCode;
import com.galvara.net.API;

import java.util.ArrayList;
import java.util.List;

public class EquipmentFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RefreshRecyclerView recycler;
    @BindView(R.id.linear)
    LinearLayout linear;

    @Override
    protected void initView() {

        // This is the only request the fragment makes; with no refresh or load-more listener set,
        // the list is not fetched again from here.
        new API(this, ActivationTypeCode.getClassType()).getPosTypeList();
    }


    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        // Runs for any request code, before the code is checked.
        recycler.setRefreshing(false);
        List listData;
        List list;
        switch (requestCode) {
            case 100205:

                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    listData = base.getListData();

                    list = new ArrayList();
                    list.clear();
                    // A response with no list data counts as empty.
                    if (listData != null) {
                        list.addAll(listData);
                    }

                    // An empty result, including a null list, hides the recycler and shows the
                    // empty view.
                    if (list.size() == 0) {
                        linear.setVisibility(View.VISIBLE);
                        recycler.setVisibility(View.GONE);
                    } else {
                        linear.setVisibility(View.GONE);
                        recycler.setVisibility(View.VISIBLE);
                    }

                    recycler.setData(list);
                } else {
                    closeLoadingDialog();

                    // On an error code, the current rows and view visibility stay as they were,
                    // and only the message is shown.
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_equipment;
    }


}
