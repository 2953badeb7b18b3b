/*
 * Drives ID-card verification. Tapping either card image opens the OCR camera screen with a fixed
 * output file and a side tag. onActivityResult then starts recognition on that file, shows the
 * photo and records its path, and the asynchronous OCR callback fills name, idNumber and nation.
 * The next button checks those three fields, then submits both stored photo paths through API and
 * waits for onCompleteData, which on success passes name and idNumber on to RealName3Activity. The
 * OCR callback writes the fields and the click handler reads them, so both sides must be captured
 * and recognised before next can pass.
 */
package com.galvara.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.util.Tool;
import com.galvara.R;
import com.galvara.net.API;
import com.galvara.utils.FileUtil;

import crossoverone.statuslib.StatusUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealNameActivity extends BaseActivity {

    @BindView(R.id.img_PortraitPlane_RealNameActivity)
    ImageView imgPortrait;
    @BindView(R.id.img_NationalEmblem_RealNameActivity)
    ImageView imgNational;
    /**
     * One request code serves both camera launches; the returned contentType extra, not the code,
     * tells front from back.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    Intent intent;

    @Override
    protected void initView() {
        StatusUtil.setUseStatusBarColor(this, Color.WHITE);
        StatusUtil.setSystemStatus(this, true, true);
    }

    /**
     * These three are written only by the OCR success callback and read by the next button; each
     * stays null until a recognition returns a value for it.
     */
    private String name;
    private String idNumber;
    /**
     * Holds the issue authority read from the card, not a nationality; the next button treats an
     * empty value as the back side not yet recognised.
     */
    private String nation;
    String idPhoto1;
    String idPhoto2;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, cancelled captures and missing data, so an aborted camera
        // session keeps the previous photo and fields.
        if (requestCode != REQUEST_CODE_CAMERA || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String contentType = data.getStringExtra("contentType");

        // These rebuild the same paths that were handed to the camera as outputFilePath, so the
        // captured image is read from where the camera was told to write it.
        String filePath1 = FileUtil.getSaveFile(getApplicationContext(), "one").getAbsolutePath();
        String filePath2 = FileUtil.getSaveFile(getApplicationContext(), "two").getAbsolutePath();
        Bitmap bitmap;

        if (!TextUtils.isEmpty(contentType)) {
            if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                // Recognition is asynchronous, so the bitmap appears at once while the fields only
                // change later, in the callback.
                recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath1);
                bitmap = BitmapFactory.decodeFile(filePath1);
                imgPortrait.setImageBitmap(bitmap);
                // Key "0" holds the front path and "1" the back; the next button reads them in
                // that order, and a retake of a side replaces its entry.
                map.put("0", filePath1);
            } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath2);
                bitmap = BitmapFactory.decodeFile(filePath2);
                imgNational.setImageBitmap(bitmap);
                map.put("1", filePath2);
            } else if (CameraActivity.CONTENT_TYPE_BANK_CARD.equals(contentType)) {

            }
        }
    }

    /**
     * The list is rebuilt from map on each next tap; map keeps only the latest capture path per
     * side.
     */
    List<String> list = new ArrayList<>();
    Map<String, String> map = new HashMap<>();

    /**
     * 身份证识别
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        param.setIdCardSide(idCardSide);
        // Direction detection is on so a rotated capture can still be read.
        param.setDetectDirection(true);
        param.setImageQuality(40);
        OCR.getInstance().recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // Each field is copied only when the result carries it, so a field the result
                // lacks keeps its earlier value.
                if (result != null) {
                    if (result.getName() != null) {
                        name = result.getName().toString();
                    }
                    if (result.getExpiryDate() != null) {
                        String expiryDate = result.getExpiryDate().toString();
                    }
                    if (result.getIssueAuthority() != null) {
                        nation = result.getIssueAuthority().toString();
                    }
                    if (result.getIdNumber() != null) {
                        idNumber = result.getIdNumber().toString();
                    }
                    if (result.getSignDate() != null) {
                        String signDate = result.getSignDate().toString();
                    }
                }


            }

            @Override
            public void onError(OCRError error) {
                // On failure there is only a toast and a debug log; the fields keep their earlier
                // values, so the next-button checks still catch a side that was never recognised.
                Toast.makeText(RealNameActivity.this, "识别出错,请查看log错误代码", Toast.LENGTH_SHORT).show();
                Log.d("MainActivity", "onError: " + error.getMessage());
            }
        });
    }

    @OnClick({R.id.img_PortraitPlane_RealNameActivity, R.id.img_NationalEmblem_RealNameActivity, R.id.img_back_RealNameActivity, R.id.tv_next_RealNameActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_PortraitPlane_RealNameActivity:
                intent = new Intent(this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(getApplication(), "one").getAbsolutePath());
                intent.putExtra("contentType", CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                break;
            case R.id.img_NationalEmblem_RealNameActivity:
                intent = new Intent(this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(getApplication(), "two").getAbsolutePath());
                intent.putExtra("contentType", CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                break;
            case R.id.tv_next_RealNameActivity:
                // Cleared first so repeated taps do not append paths onto an earlier submission.
                list.clear();
                // The checks run in the order name, idNumber, nation, and the first empty one
                // shows its prompt and stops; e.g. with the front recognised but no back scan,
                // name and idNumber pass and the back-side prompt appears.
                if (name == null || name.equals("")) {
                    initReturnBack("请重新上传身份证人像照");
                } else if (idNumber == null || idNumber.equals("")) {
                    initReturnBack("请重新上传身份证人像照");
                } else if (nation == null || nation.equals("")) {
                    initReturnBack("请重新上传身份证国徽照");
                } else {
                    list.add(Tool.getPath(map.get("0")));
                    list.add(Tool.getPath(map.get("1")));
                    // Sends the front path, then the back path; the loading dialog stays up until
                    // onCompleteData closes it.
                    new API(this, Base.getClassType()).realNameOne(list);
                    loadingDialog.show();
                }

                break;
            case R.id.img_back_RealNameActivity:
                onBackKey();
                break;
        }
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        // Only request code 100016 is handled: code "0" counts as success and forwards the
        // recognised name and idNumber, and any other code closes the dialog and shows the server
        // message.
        switch (requestCode) {
            case 100016:
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    intent = new Intent(this, RealName3Activity.class);
                    intent.putExtra("name", name);
                    intent.putExtra("idNumber", idNumber);
                    goActivity(intent);
                    finishAnim();
                } else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name;
    }
}
