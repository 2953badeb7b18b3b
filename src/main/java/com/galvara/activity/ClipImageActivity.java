/*
 * Shows the image given as the intent's data, cut to a centred square. On confirm, it writes the
 * square as a JPEG in the cache directory and returns that file's uri as the result. load runs
 * once in initView, and a failure there cancels at once, so save only runs with square set.
 */
package com.galvara.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.base.baseClass.BaseActivity;
import com.galvara.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Crops the image given as data to its centre square; 确定 returns the square's file uri.
 */
public class ClipImageActivity extends BaseActivity {

    private Bitmap square;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clip_image;
    }

    @Override
    protected void initView() {
        findViewById(R.id.tv_cancel_ClipImageActivity).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finishAnim();
        });
        findViewById(R.id.tv_ok_ClipImageActivity).setOnClickListener(v -> save());
        square = load(getIntent().getData());
        if (square == null) {
            showToast("图片读取失败");
            setResult(RESULT_CANCELED);
            finishAnim();
            return;
        }
        ImageView image = findViewById(R.id.img_clip_ClipImageActivity);
        image.setImageBitmap(square);
    }

    /**
     * Crops the middle square of the decoded image and caps it at 800 pixels a side. A 1200×900
     * image gives side 900 and offsets (150, 0), then a downscale to 800×800; a 600×400 image
     * stays a 400×400 crop. Returns null for a null uri, an undecodable stream or an IOException.
     */
    private Bitmap load(Uri uri) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            Bitmap crop = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
            return side > 800 ? Bitmap.createScaledBitmap(crop, 800, 800, true) : crop;
        } catch (IOException e) {
            return null;
        }
    }

    private void save() {
        // The same file name is used each time, so each save replaces the previous crop.
        File file = new File(getCacheDir(), "clip_image.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90; a write failure is reported and the screen stays open.
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            initReturnBack("图片保存失败");
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finishAnim();
    }
}
