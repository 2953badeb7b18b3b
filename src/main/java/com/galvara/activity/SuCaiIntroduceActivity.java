/*
 * Shows one material item passed in the Intent (image, name and introduction) and lets the user
 * save the image or copy the text. Saving renders the ImageView's drawing cache to a bitmap and
 * writes it as a PNG under BPConfig.CACHE_IMG_PATH through savePicture and checkDirPath. The same
 * save also inserts a bitmap into the system image store. Copying puts the trimmed introduction
 * text on the clipboard.
 */
package com.galvara.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseClass.BaseActivity;
import com.base.config.BPConfig;
import com.bumptech.glide.Glide;
import com.galvara.R;
import com.galvara.model.AdvertListBeans;
import com.gyf.barlibrary.ImmersionBar;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SuCaiIntroduceActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.imgage)
    ImageView imgage;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.introduce)
    TextView introduce;
    private Bitmap bitmap;
    /**
     * Holds the last file written by savePicture; each save replaces it with a new timestamp-named
     * file.
     */
    private File myCaptureFile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_su_cai_introduce;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(SuCaiIntroduceActivity.this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        imgBack.setOnClickListener(v -> finishAnim());
        // The Intent must carry an AdvertListBeans.ListBean under "data"; Glide loads its URL into
        // the image view asynchronously.
        AdvertListBeans.ListBean item = (AdvertListBeans.ListBean) getIntent().getSerializableExtra("data");
        name.setText(item.getName());
        introduce.setText(item.getIntroduce());
        Glide.with(SuCaiIntroduceActivity.this).load(item.getUrl()).into(imgage);
    }

    @OnClick({R.id.img_save, R.id.img_copy, R.id.btn_copy, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_save:
            case R.id.btn_save:
                // The drawing cache holds the image view as it is currently drawn, and that same
                // cache feeds both the file save and the image-store insert.
                imgage.setDrawingCacheEnabled(true);
                imgage.buildDrawingCache();
                bitmap = imgage.getDrawingCache();
                savePicture(bitmap);
                Bitmap bmp = Bitmap.createBitmap(imgage.getDrawingCache());
                // This insert is separate from the PNG file written by savePicture, so each save
                // produces two stored images.
                MediaStore.Images.Media.insertImage(getContentResolver(), bmp, "", "");
                // 通知图库更新
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, android.net.Uri.fromFile(myCaptureFile)));
                initReturnBack("图片保存成功");
                break;
            case R.id.img_copy:
            case R.id.btn_copy:
                // Empty text is skipped, so neither the clipboard nor the toast is touched.
                if (introduce.getText() != null && !introduce.getText().toString().isEmpty()) {
                    copy(introduce.getText().toString(), this);
                    showToast("复制成功");
                }
                break;
        }
    }

    /**
     * 保存图片到缓存目录
     *
     * @param bitmap bitmap
     */
    public void savePicture(Bitmap bitmap) {
        Log.i("tag","savePicture: ---------");
        // A null bitmap ends the save early, and no file is created.
        if (bitmap == null) {
            Log.i("tag","savePicture: --图片为空--");
            return;
        }
        String path = checkDirPath(BPConfig.CACHE_IMG_PATH);
        File dirPath = new File(path);
        // Naming by currentTimeMillis keeps saves in separate files unless two saves land in the
        // same millisecond.
        myCaptureFile = new File(dirPath, System.currentTimeMillis() + ".png");
        try {
            if (!myCaptureFile.exists()) {
                myCaptureFile.createNewFile();
            }
            // The stream is flushed after compress runs and closed even on an IO error; PNG is
            // lossless, so the quality value 90 is ignored.
            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile))) {
                // 把位图输出到指定的文件中
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, bos);
                bos.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the path unchanged after creating any missing directories; a null or empty path
     * returns an empty string and creates nothing.
     */
    private static  String checkDirPath(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return "";
        }

        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dirPath;
    }
    /**
     * 复制内容到剪切板
     *
     * @param content 要复制的内容
     * @param context 上下文
     */
    public static void copy(String content, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Surrounding whitespace is trimmed before the text reaches the clipboard.
        cmb.setText(content.trim());
    }
}
