package com.base.baseClass;

import com.base.model.Base;

/**
 * What BaseActivity and BaseFragment share: they receive the replies of the requests they send.
 */
public interface DataReceiver {
    void onCompleteData(Base base, int requestCode);
}
