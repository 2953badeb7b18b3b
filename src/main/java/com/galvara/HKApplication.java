package com.galvara;

import android.app.Application;
import android.util.DisplayMetrics;

import com.base.config.BPConfig;
import com.base.model.LoginManager;
import com.galvara.model.UserInfo;

import java.io.File;

/**
 * Holds the logged-in user and the server's base URL.
 */
public class HKApplication extends Application {
    private static UserInfo userInfo;
    private static String NET_PATH;

    @Override
    public void onCreate() {
        super.onCreate();
        if (NET_PATH == null) {
            NET_PATH = getString(R.string.net_path);
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        BPConfig.SCREEN_WIDTH = metrics.widthPixels;
        BPConfig.SCREEN_HEIGHT = metrics.heightPixels;
        init();
        userInfo = (UserInfo) LoginManager.readObject(this);
    }

    /**
     * Sets the image folders; safe to call again.
     */
    public void init() {
        File dir = getExternalFilesDir(null);
        if (dir == null) {
            dir = getFilesDir();
        }
        BPConfig.CAMERA_IMG_PATH = new File(dir, "camera").getPath();
        BPConfig.CACHE_IMG_PATH = new File(dir, "images").getPath();
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(UserInfo info) {
        userInfo = info;
    }

    /**
     * The server's base URL, ending in "/".
     */
    public static String getNET_PATH() {
        return NET_PATH;
    }

    /**
     * Points the app at another server (the start and the tests use the port their server took).
     */
    public static void setNET_PATH(String netPath) {
        NET_PATH = netPath.endsWith("/") ? netPath : netPath + "/";
    }
}
