/*
 * Fragment that only inflates fragment_spos; initView binds nothing and sends no request.
 */
package com.galvara.fragment;

import com.base.baseClass.BaseFragment;
import com.galvara.R;

public class SposFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spos;
    }

    @Override
    protected void initView() {

    }
}
