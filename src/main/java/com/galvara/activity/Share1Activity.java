/*
 * Builds a share page for one of three flows chosen by the "type" extra: initView sends API
 * requests, and each reply comes back through onCompleteData keyed by a request code. A list of
 * activation types or POS types fills dataList, which the wheel picker shows, and confirming a
 * pick calls getUrl. The ShareBeans reply then draws the QR code, name and extension code. The
 * save and share buttons snapshot linearShare into a PNG through savePicture, whose path
 * myCaptureFile is then read by the media scan broadcast and by showShare. A Timer task checks
 * every second whether mLastActionTime is more than 30 minutes old and, if so, closes the screen.
 */
package com.galvara.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseClass.BaseActivity;
import com.base.config.BPConfig;
import com.base.model.Base;
import com.base.qrcode.QRCodeUtils;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.contrarywind.view.WheelView;
import com.galvara.R;
import com.galvara.model.ActivationTypeList;
import com.galvara.model.AdvertListBeans;
import com.galvara.model.PosType;
import com.galvara.model.ShareBeans;
import com.galvara.net.API;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class Share1Activity extends BaseActivity {

    @BindView(R.id.tv_title_Share1Activity)
    TextView tvTitleShare1Activity;
    @BindView(R.id.img_QRcode_share1Activity)
    ImageView imgQRcode;
    @BindView(R.id.linear_share1Activity)
    RelativeLayout linearShare;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.tv_name_Share1Activity)
    TextView tvName;
    @BindView(R.id.share_describe)
    TextView shareDescribe;
    @BindView(R.id.extensionCode)
    TextView extensionCode;
    @BindView(R.id.image_share)
    ImageView image_share;
    /**
     * Flow selector read in initView: 1 and 2 each take their own branch and any other value takes
     * the POS branch. It also decides which list the picker's confirm button indexes.
     */
    private int type;
    private String url;
    /**
     * Last drawing-cache snapshot of linearShare, taken when saving or sharing.
     */
    Bitmap bitmap;
    Bitmap logobo;
    /**
     * Set by savePicture to the PNG it writes. The media scan broadcast and showShare both read
     * it, so savePicture has to run before either of them.
     */
    private File myCaptureFile;
    /**
     * Assigned only in startTimer, so stopTimer relies on startTimer having run first.
     */
    private Timer mTimer;
    private MyTimerTask mTimerTask;
    /**
     * Activation types from the type 1 reply. dataList holds their names at the same positions, so
     * a wheel index selects the matching entry here.
     */
    private List<ActivationTypeList> listData;
    /**
     * Wheel position, shared by both lists. For example, with names ["A", "B"] and the wheel on
     * "B", this is 1, and confirm reads entry 1 of listData or posTypeList.
     */
    private int selectedIndex;
    /**
     * Labels shown by the picker, rebuilt on each list reply before the picker opens.
     */
    private List<String> dataList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // isImmersion is set before super.onCreate so it is already in place when the base class's
        // onCreate runs. Devices below API 21 keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            isImmersion = true;
        }
        super.onCreate(savedInstanceState);
    }

    public void stopTimer() {
        mTimer.cancel();
    }

    /**
     * Replaces mTimer with a new Timer whose task runs at once and then every 1000 ms.
     */
    public void startTimer() {
        mTimer = new Timer();
        mTimerTask = new MyTimerTask();
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    private class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            // 1000 * 60 * 30 = 1,800,000 ms, which is 30 minutes. An mLastActionTime 1,800,001 ms
            // in the past stops the timer and finishes the screen; exactly 1,800,000 ms does not,
            // because the test is strictly greater.
            if (System.currentTimeMillis() - mLastActionTime > (1000 * 60 * 30)) {//超时退出
                Log.e("mLastActionTime", mLastActionTime + "");
                stopTimer();
                finishAnim();
            }

        }
    }


    @Override
    @SuppressLint("SetTextI18n")
    protected void initView() {
        // 3 when the extra is absent: the last branch, the POS share.
        type = getIntent().getIntExtra("type", 3);
        // Type 1 needs a chosen activation type before a URL can be requested, so here it only
        // loads the list. The picker opens from the reply.
        if (type == 1) {
            tvTitleShare1Activity.setText("商户拓展");
            lin.setVisibility(View.GONE);
            shareDescribe.setText("欢迎注册成为电银付商户");
            new API(this, ActivationTypeList.getClassType()).getActivationType();
            loadingDialog.show();
        } else if (type == 2) {
            tvTitleShare1Activity.setText("团队组建");
            shareDescribe.setText("欢迎加入我的团队");
            // Type 2 asks for the URL at once, with an empty second argument, and loads advert
            // group "20B" for the background image.
            new API(this, ShareBeans.getClassType()).getUrl(type, "");
            new API(this, AdvertListBeans.getClassType()).advertList("20B");
            loadingDialog.show();
        } else {
            tvTitleShare1Activity.setText("云POS商户拓展");
            shareDescribe.setText("欢迎注册成为电银付云POS商户");
            // The POS flow uses advert group "20A" and hides the description as well as lin.
            new API(this, AdvertListBeans.getClassType()).advertList("20A");
            loadingDialog.show();
            shareDescribe.setVisibility(View.GONE);
            lin.setVisibility(View.GONE);
            // Response id 100203 fills posTypeList and opens the same picker. In this branch,
            // confirming sends the chosen POS code.
            new API(this, PosType.getClassType()).getPosType();

        }
    }

    @SuppressLint("ResourceType")
    private void initCustomOptionPicker() {
        // A new dialog is built on each call, so its adapter shows the dataList as it stands at
        // that moment.
        final Dialog pop = new Dialog(this, R.style.dialog03);
        pop.setContentView(R.layout.pop_share);
        pop.findViewById(R.id.quxiao)
                .setOnClickListener(v -> pop.cancel());
        pop.findViewById(R.id.queding)
                .setOnClickListener(v -> {
                    // The picker closes first. The loading dialog then stays up until
                    // onCompleteData handles the ShareBeans reply.
                    pop.cancel();
                    loadingDialog.show();
                    // Only type 1 reads listData. Every other type reads posTypeList, the list
                    // its branch of initView loads.
                    if (type != 1) {
                        new API(this, ShareBeans.getClassType()).getUrl(type, posTypeList.get(selectedIndex).getCode());
                    } else {
                        new API(this, ShareBeans.getClassType()).getUrl(type, listData.get(selectedIndex).getActivationTypeCode());
                    }
                });

        WheelView wv = pop.findViewById(R.id.options);
        // Non-cyclic, so the wheel stops at the first and last names instead of wrapping around.
        wv.setCyclic(false);
        wv.setAdapter(new ArrayWheelAdapter<String>(dataList));//设置显示数据
        // selectedIndex changes only when the wheel fires a selection. If it is never moved, the
        // last stored index is used, which starts at 0.
        wv.setOnItemSelectedListener(index -> selectedIndex = index);

        // Stretches the dialog to the configured screen width.
        WindowManager.LayoutParams lp = pop.getWindow().getAttributes();
        lp.width = BPConfig.SCREEN_WIDTH;
        pop.getWindow().setAttributes(lp);
        pop.setCanceledOnTouchOutside(true);
        pop.show();
    }

    private EditText edSn;
    private List<PosType> posTypeList;

    @SuppressLint("ResourceType")
    private void initPOSCustomOptionPicker() {
        final Dialog pop = new Dialog(this, R.style.dialog03);
        pop.setContentView(R.layout.pop_share_pos);
        edSn = pop.findViewById(R.id.sn);
        pop.findViewById(R.id.img_sao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Starts the ZXing scanner. Its result returns through onActivityResult, which
                // writes into edSn, so edSn is kept as a field.
                new IntentIntegrator(Share1Activity.this).initiateScan();
            }
        });
        pop.findViewById(R.id.quxiao)
                .setOnClickListener(v -> pop.cancel());
        pop.findViewById(R.id.queding)
                .setOnClickListener(v -> {
                    // The dialog closes before the check, so an empty serial shows the field's
                    // hint as a toast and leaves no dialog open.
                    pop.cancel();
                    if (edSn.getText() == null || edSn.getText().toString().isEmpty()) {
                        showToast(edSn.getHint().toString());
                        return;
                    }
                    loadingDialog.show();
                    // The serial number is sent as getUrl's second argument.
                    new API(this, ShareBeans.getClassType()).getUrl(type, edSn.getText().toString());

                });


        WindowManager.LayoutParams lp = pop.getWindow().getAttributes();
        lp.width = BPConfig.SCREEN_WIDTH;
        pop.getWindow().setAttributes(lp);
        pop.setCanceledOnTouchOutside(true);
        pop.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent){
        // parseActivityResult returns null for request codes that are not the scanner's. Those
        // results go on to the base class.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            // Null contents means the scan ended without a code, for example when the user backs
            // out of the scanner.
            if(result.getContents() == null){
                Toast.makeText(this, "扫描失败", Toast.LENGTH_LONG).show();
            } else {
                Log.e("Scanned", result.getContents());
                edSn.setText(result.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share1;
    }

    @OnClick({R.id.img_back_Share1Activity, R.id.img_share, R.id.btn_save, R.id.btn_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back_Share1Activity:
                onBackKey();
                break;
            // Share and save run the same steps: snapshot linearShare, write the PNG, add the
            // image to the gallery, and ask the media scanner to index the file.
            case R.id.img_share:
            case R.id.btn_save:
                // The drawing cache has to be enabled and built before getDrawingCache returns the
                // current rendering of linearShare.
                linearShare.setDrawingCacheEnabled(true);
                linearShare.buildDrawingCache();
                bitmap = linearShare.getDrawingCache();
                savePicture(bitmap);
                // insertImage also stores the image in the system gallery, with an empty title and
                // description, separately from the PNG in the cache folder.
                Bitmap bm = Bitmap.createBitmap(linearShare.getDrawingCache());
                MediaStore.Images.Media.insertImage(getContentResolver(), bm, "", "");
                // Points the media scanner at the file savePicture just wrote.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, android.net.Uri.fromFile(myCaptureFile)));
                initReturnBack("图片保存成功");
                break;
            case R.id.btn_copy:
                // While the extension code is empty, nothing is copied and no toast is shown.
                if (extensionCode.getText() == null || extensionCode.getText().toString().isEmpty()) {
                    return;
                }
                copy(extensionCode.getText().toString(), this);
                showToast("复制成功");
                break;
        }

    }

    /**
     * Puts the text on the clipboard through the text-only ClipboardManager API, trimmed of
     * leading and trailing whitespace, so " AB12 " becomes "AB12".
     */
    public static void copy(String content, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content.trim());
    }

    /**
     * Offers the saved PNG through the Umeng share panel, limited to SHARE_MEDIA.WEIXIN and
     * WEIXIN_CIRCLE. It needs myCaptureFile to have been set by savePicture.
     */
    private void showShare() {
        UMImage image = new UMImage(this, myCaptureFile);
        image.setThumb(new UMImage(this, myCaptureFile));
        image.compressStyle = UMImage.CompressStyle.SCALE;
        new ShareAction(this)
                .withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // Only a successful share finishes the screen and deletes the PNG. Error
                        // and cancel show a toast and keep both.
                        finish();
                        myCaptureFile.delete();

                        Toast.makeText(Share1Activity.this, " 分享成功", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(Share1Activity.this, " 分享失败", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                        Toast.makeText(Share1Activity.this, " 分享取消", Toast.LENGTH_SHORT).show();
                    }
                })
                .open();
    }


    /**
     * Writes the bitmap as a PNG named by the current time in milliseconds under the cache image
     * folder. A null bitmap is ignored. IO errors are only logged, yet myCaptureFile still points
     * at the new path. The stream is closed on an IO error too.
     */
    public void savePicture(Bitmap bitmap) {
        Log.i("tag", "savePicture: ---------");
        if (bitmap == null) {
            Log.i("tag", "savePicture: --图片为空--");
            return;
        }
        // checkDirPath creates the cache image folder if it is missing, before the file is placed
        // in it.
        File imageDir = new File(checkDirPath(BPConfig.CACHE_IMG_PATH));
        // The file is named by the millisecond timestamp, so each save made in a new millisecond
        // gets a new name.
        myCaptureFile = new File(imageDir, System.currentTimeMillis() + ".png");
        try {
            if (!myCaptureFile.exists()) {
                myCaptureFile.createNewFile();
            }
            try (BufferedOutputStream bos =
                    new BufferedOutputStream(new FileOutputStream(myCaptureFile))) {

                // PNG is lossless, so the quality value 90 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, bos);
                bos.flush();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * Returns the path unchanged after creating any missing folders with mkdirs. Null or empty
     * input returns "" and creates nothing.
     */
    private static String checkDirPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }


    @Override
    public void onCompleteData(Base base, int requestCode) {
        // The base handler runs first. The loading dialog then closes for every request code,
        // including codes this switch ignores.
        super.onCompleteData(base, requestCode);
        closeLoadingDialog();
        switch (requestCode) {
            // This is the reply carrying ShareBeans. Its URL is encoded as a QR code sized by the
            // screen height, with the logo bitmap passed in.
            case 100181:
                if (base.getCode().equals("0")) {
                    ShareBeans data = (ShareBeans) base.getData();
                    Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.logos);
                    Bitmap bitmap = QRCodeUtils.getInstance().createQRCodeBitmap(data.getUrl(), BPConfig.SCREEN_HEIGHT,
                            "UTF-8", "H", "4", Color.BLACK, Color.WHITE, null, logo, 0.1F);
                    imgQRcode.setImageBitmap(bitmap);
                    tvName.setText("我叫" + data.getUserName());
                    extensionCode.setText(data.getExtensionCode());
                } else {
                    // A failed URL request leaves nothing to share, so the message is shown and
                    // the screen closes.
                    showToast(base.getMsg());
                    finishAnim();
                }
                break;
            case 100012:
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    AdvertListBeans data = (AdvertListBeans) base.getData();
                    // Only the first advert is used. A null or empty list keeps whatever image the
                    // layout shows, and a failed load falls back to share_bg.
                    if (data.getList() != null) {
                        if (data.getList().size() > 0) {
                            Glide.with(this).load(data.getList().get(0).getUrl())
                                    .apply(RequestOptions.errorOf(R.mipmap.share_bg)).into(image_share);
                        }
                    }

                } else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
            case 100199:
                if (base.getCode().equals("0")) {
                    // dataList is replaced rather than appended to, so a repeated reply never
                    // doubles the names.
                    dataList = new ArrayList<>();
                    listData = base.getListData();
                    // An empty list closes the screen and opens no picker.
                    if (listData.size() == 0) {
                        showToast("暂无礼包");
                        finishAnim();
                        break;
                    }
                    // Names are added in listData's order, which keeps wheel indexes aligned with
                    // the entries.
                    for (int i = 0; i < listData.size(); i++) {
                        dataList.add(listData.get(i).getActivationTypeName());
                    }
                    initCustomOptionPicker();
                } else {
                    // On an error code only a toast is shown; no picker opens and the screen
                    // stays.
                    showToast(base.getMsg());
                }
                break;
            case 100203:
                if (base.getCode().equals("0")) {
                    dataList = new ArrayList<>();
                    // POS types are handled the same way: names come from getName, and the confirm
                    // button then reads posTypeList.
                    posTypeList = base.getListData();
                    if (posTypeList.size() == 0) {
                        showToast("暂无礼包");
                        finishAnim();
                        break;
                    }
                    for (int i = 0; i < posTypeList.size(); i++) {
                        dataList.add(posTypeList.get(i).getName());
                    }
                    initCustomOptionPicker();
                } else {
                    showToast(base.getMsg());
                }
                break;
        }
    }
}
