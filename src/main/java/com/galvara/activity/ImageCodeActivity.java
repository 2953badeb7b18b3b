/*
 * Shows a swipeable set of poster images paired with a share URL, for merchant or team recruiting.
 * Without an imgUrl extra, the int extra type decides the flow: type 1 fetches activation types
 * into a picker dialog, whose confirm button requests a share URL for the chosen code, while other
 * types request the URL directly. Every reply arrives in onCompleteData, keyed by request code.
 * The URL reply (100181) stores imgUrl and asks for the advert list, and the advert reply (100012)
 * builds the ViewPager through MyAdapter. The fields type, the two type lists, dataList and
 * selectedIndex are shared between these callbacks and the picker.
 */
package com.galvara.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.base.config.BPConfig;
import com.base.model.Base;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.galvara.R;
import com.galvara.adapter.MyAdapter;
import com.galvara.adapter.ZoomPageTransformer;
import com.galvara.model.ActivationTypeList;
import com.galvara.model.AdvertListBeans;
import com.galvara.model.PosType;
import com.galvara.model.ShareBeans;
import com.galvara.net.API;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import crossoverone.statuslib.StatusUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageCodeActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;

    /**
     * Share URL handed to MyAdapter. It comes from the intent extra or from the 100181 reply, and
     * is null until one of them sets it.
     */
    private String imgUrl;
    /**
     * Read from the intent only when there is no imgUrl extra; otherwise it stays 0.
     */
    private int type;
    /**
     * Filled by the 100199 reply. When type is not 3, the confirm button reads its entry at
     * selectedIndex.
     */
    private List<ActivationTypeList> activationTypeList;
    /**
     * Names shown in the picker wheel, rebuilt by each type-list reply in the order of the list it
     * mirrors. Because of that order, wheel index i is also index i into that list.
     */
    private List<String> dataList;
    /**
     * Last wheel position. It starts at 0, so confirming without scrolling picks the first entry.
     */
    private int selectedIndex;
    /**
     * Filled by the 100203 reply and read by the confirm button when type is 3.
     */
    private List<PosType> posTypeList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_code;
    }

    @Override
    protected void initView() {
        StatusUtil.setUseStatusBarColor(this, Color.WHITE);
        StatusUtil.setSystemStatus(this, true, true);
        imgUrl = getIntent().getStringExtra("imgUrl");
        // A non-empty imgUrl extra means the share URL is already known. Only the adverts are
        // fetched, under the code passed in the string extra "type".
        if (imgUrl != null && !imgUrl.isEmpty()) {
            title.setText("团队组建");
            new API(this, AdvertListBeans.getClassType()).advertList(getIntent().getStringExtra("type"));
            loadingDialog.show();

        } else {
            // The type defaults to 1 when the extra is absent.
            type = getIntent().getIntExtra("type", 1);
            if (type == 1) {
                title.setText("商户拓展");
                new API(ImageCodeActivity.this, ActivationTypeList.getClassType()).getActivationType();
                loadingDialog.show();
            } else {
                title.setText("云POS商户拓展");
                // The advert list and the share URL are requested together. The URL reply requests
                // the adverts again, so the pager is built once more after imgUrl is set.
                new API(this, AdvertListBeans.getClassType()).advertList("20A");
                loadingDialog.show();

                new API(ImageCodeActivity.this, ShareBeans.getClassType()).getUrl(type, "");
            }
        }
        imgBack.setOnClickListener(view -> {
            finishAnim();
        });
    }

    @Override
    public void onCompleteData(Base data, int requestCode) {
        super.onCompleteData(data, requestCode);
        // The loading dialog is closed for every reply, whichever request it answers.
        closeLoadingDialog();
        if (requestCode == 100012) {
            if (data.getCode().equals("0")) {
                closeLoadingDialog();
                AdvertListBeans adverts = (AdvertListBeans) data.getData();
                if (adverts == null) {
                    return;
                }
                // A reply without an advert object or without a list leaves the pager as it was.
                List<AdvertListBeans.ListBean> list = adverts.getList();
                if (list == null) {
                    return;
                }
                list.addAll(list);
                list.addAll(list);
                // Each successful 100012 reply builds a new adapter from its entries and the
                // current imgUrl.
                initViewPager(ll_layout, viewPager, list);

            } else {
                closeLoadingDialog();
                initReturnBack(data.getMsg());
            }

        }
        if (requestCode == 100199) {
            if (data.getCode().equals("0")) {
                dataList = new ArrayList<>();
                activationTypeList = data.getListData();
                // An empty type list shows a toast and closes the screen without opening the
                // picker.
                if (activationTypeList.size() == 0) {
                    // The screen closes without building the picker.
                    showToast("暂无礼包");
                    finishAnim();
                    return;
                }
                // Names are copied in list order so that the wheel index selects the matching
                // activationTypeList entry.
                for (int i = 0; i < activationTypeList.size(); i++) {
                    dataList.add(activationTypeList.get(i).getActivationTypeName());
                }
                initCustomOptionPicker();
            } else {
                showToast(data.getMsg());
            }
        }
        if (requestCode == 100203) {
            if (data.getCode().equals("0")) {
                dataList = new ArrayList<>();
                posTypeList = data.getListData();
                // Same handling as the activation types, but for pos types, whose codes the picker
                // uses when type is 3.
                if (posTypeList.size() == 0) {
                    showToast("暂无礼包");
                    finishAnim();
                    return;
                }
                for (int i = 0; i < posTypeList.size(); i++) {
                    dataList.add(posTypeList.get(i).getName());
                }
                initCustomOptionPicker();
            } else {
                showToast(data.getMsg());
            }
        }
        if (requestCode == 100181) {
            if (data.getCode().equals("0")) {
                ShareBeans bean = (ShareBeans) data.getData();
                // The new URL replaces imgUrl before the adverts are requested, so MyAdapter
                // receives it when the pager is built.
                imgUrl = bean.getUrl();
                new API(this, AdvertListBeans.getClassType()).advertList("20A");
                loadingDialog.show();
            } else {
                // Without a URL the message is shown and the screen closes.
                showToast(data.getMsg());
                finishAnim();
            }
        }
    }

    @SuppressLint("ResourceType")
    private void initCustomOptionPicker() {//条件选择器初始化
        //条件选择器
        Dialog pop = new Dialog(this, R.style.dialog03);
        pop.setContentView(R.layout.pop_share);
        // Cancel only closes the dialog and sends no request.
        pop.findViewById(R.id.quxiao).setOnClickListener(v -> {
            pop.cancel();
        });
        // Confirm closes the dialog and requests the share URL for the selected entry. Type 3
        // takes the code from posTypeList and any other type from activationTypeList, so the
        // matching list must be filled and selectedIndex must lie inside it.
        pop.findViewById(R.id.queding).setOnClickListener(v -> {
            pop.cancel();
            loadingDialog.show();
            if (type == 3) {
                new API(ImageCodeActivity.this, ShareBeans.getClassType()).getUrl(type, posTypeList.get(selectedIndex).getCode());

            } else {
                new API(ImageCodeActivity.this, ShareBeans.getClassType()).getUrl(type, activationTypeList.get(selectedIndex).getActivationTypeCode());
            }
        });

        WheelView wheel = pop.findViewById(R.id.options);
        wheel.setCyclic(false);
        // The wheel is not cyclic, so its index runs from 0 to dataList.size() - 1.
        wheel.setAdapter(new ArrayWheelAdapter(dataList));//设置数据源
        wheel.setOnItemSelectedListener(index -> {
            selectedIndex = index;    //选中的具体索引
        });

        // The dialog is stretched to the configured screen width, and a tap outside cancels it
        // like the cancel button.
        WindowManager.LayoutParams params = pop.getWindow().getAttributes();
        params.width = BPConfig.SCREEN_WIDTH;
        pop.getWindow().setAttributes(params);
        pop.setCanceledOnTouchOutside(true);
        pop.show();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViewPager(LinearLayout ll_layout, ViewPager viewPager, List<AdvertListBeans.ListBean> list) {
        // MyAdapter receives the entries and imgUrl, and its item callback reports a saved image
        // through initReturnBack.
        MyAdapter adapter = new MyAdapter(this, list, imgUrl);
        viewPager.setAdapter(adapter);
        adapter.setItemOnClick(() -> {
            initReturnBack("图片保存成功");
        });
        // This limit is replaced by the call with 3 below, which keeps up to three pages on each
        // side of the current one.
        viewPager.setOffscreenPageLimit(list.size());
        //设置缩放效果
        viewPager.setPageTransformer(true, new ZoomPageTransformer());
        //设置缓存有3页
        viewPager.setOffscreenPageLimit(3);
        //设置触摸  拦截   touch和移动事件解决冲突
        ll_layout.setOnTouchListener((v, event) -> {
            // Touches on the surrounding layout are passed to the pager so that swipes there also
            // turn pages. The returned value tells whether the pager consumed them.
            return viewPager.dispatchTouchEvent(event);
        });
    }

    /**
     * Writes bmp as a JPEG at quality 60 into a saveimg folder on external storage, named by the
     * current time in milliseconds. It then broadcasts a media-scan intent so the gallery lists
     * the file. It returns false on an IOException and otherwise the result of compress.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        String storePath="";
        storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "saveimg";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";

        File file = new File(appDir, fileName);
        boolean success;
        try {
            // try-with-resources closes the stream after the flush, even if compress throws.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                success=bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                fos.flush();
            }

            // 其次把文件插入到系统图库
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        if (success){
           return true;
        }

        return false;
    }

    /**
     * Returns "" for a null or empty path. Otherwise it creates the directory and any missing
     * parents, then returns the path unchanged.
     */
    private static String checkDirPath(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return "";
        }

        File fileDir = new File(dirPath);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        return dirPath;
    }

    //生成二维码并显示到图片控件
    private void zxing(String content, int width, int height, ImageView image) {
        // Encodes content as a width-by-height QR matrix with UTF-8 as the character set. Set
        // modules become opaque black and the rest opaque white in an RGB_565 bitmap, which is
        // then shown in the given image view.
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");//编码格式
        BitMatrix bm;
        try {
            bm = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            bm = null;
        }
        int[] pixels = new int[width * height];
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                if (bm.get(x, y)) {
                    pixels[x * width + y] = 0xff000000;//黑色
                } else {
                    pixels[x * width + y] = 0xffffffff;//白色
                }
            }
        }
        image.setImageBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.RGB_565));
    }
}
