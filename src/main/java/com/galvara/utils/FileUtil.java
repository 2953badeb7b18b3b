package com.galvara.utils;

import android.content.Context;

import java.io.File;

public class FileUtil {

    /**
     * The photo file for a name in the app's files folder; the same name always gives the same file.
     */
    public static File getSaveFile(Context context, String name) {
        return new File(context.getFilesDir(), name + ".jpg");
    }
}
