// Stand-in for umeng share's UMImage: an image to share (nothing is shared here).
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {
    public enum CompressStyle { SCALE }

    public CompressStyle compressStyle;

    public UMImage(Context context, File file) {
    }

    public void setThumb(UMImage thumb) {
    }
}
