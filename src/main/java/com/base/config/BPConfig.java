package com.base.config;

/**
 * Screen size and image folders, set by HKApplication at start.
 */
public class BPConfig {
    public static int SCREEN_WIDTH;
    public static int SCREEN_HEIGHT;
    /** Camera pictures, handed out through the FileProvider. */
    public static String CAMERA_IMG_PATH;
    /** Saved share and material images. */
    public static String CACHE_IMG_PATH;
}
