// Stand-in for umeng share's ShareAction: no share service here, so open() reports an error to the callback.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    /**
     * Calls onError at once; UMeng's open() instead shows a share board of the listed platforms.
     */
    public void open() {
        if (callback != null) {
            callback.onError(displayList.length > 0 ? displayList[0] : null,
                    new UnsupportedOperationException("no share service available"));
        }
    }
}
