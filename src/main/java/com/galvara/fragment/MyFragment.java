/*
 * Shows the signed-in user's profile (name, level, avatar, verification state), gates its menu
 * taps behind login and verification, and lets the user replace the avatar. Each tap that needs
 * fresh data stores an action code in `type` and requests user info. onCompleteData then refreshes
 * the views and uses `type` to pick the follow-up screen or dialog. The avatar flow runs popup,
 * permission check, camera or gallery, ClipImageActivity and upload, linked by request codes in
 * onActivityResult. `tempFile` carries the camera's target file across that round trip and across
 * saved state.
 */
package com.galvara.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseClass.BaseFragment;
import com.base.config.BPConfig;
import com.base.model.Base;
import com.base.util.DialogStringInfo;
import com.galvara.HKApplication;
import com.galvara.R;
import com.galvara.activity.AboutActivity;
import com.galvara.activity.CardListActivity;
import com.galvara.activity.ClipImageActivity;
import com.galvara.activity.FloorPriceActivity;
import com.galvara.activity.LoginActivity;
import com.galvara.activity.MessageActivity;
import com.galvara.activity.RealName2Activity;
import com.galvara.activity.SetActivity;
import com.galvara.activity.SetPassWordActivity;
import com.galvara.activity.WebActivity;
import com.galvara.activity.WithdrawalRecordActivity;
import com.galvara.model.GetUserInfo;
import com.galvara.net.API;
import com.galvara.shopview.activity.OrderActivity;
import com.galvara.utils.CircleImageView;
import com.galvara.utils.ImageUtils;

import java.io.File;

import static android.app.Activity.RESULT_OK;

/**
 * goActivity, initReturnBack, choiceDialog, loadingDialog, showToast and closeLoadingDialog are
 * used here without being declared, so they are inherited.
 */
public class MyFragment extends BaseFragment {
    /**
     * The three activity-result codes and the two permission codes are distinct, so a single
     * switch or if-chain can route each callback.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    @BindView(R.id.cimg_head_myfragment)
    CircleImageView cimgHead;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.vip_level)
    TextView vipLevel;
    @BindView(R.id.top_img)
    ImageView topImg;
    @BindView(R.id.isShiMin)
    TextView isShiMin;
    @BindView(R.id.go_about)
    LinearLayout goAbout;
    @BindView(R.id.go_set)
    LinearLayout goSet;
    private PopupWindow headPopupWindow;
    /**
     * Host window attributes, captured once in initView; the popup dims the window and its dismiss
     * listener restores it through this same object.
     */
    private WindowManager.LayoutParams params;
    /**
     * Action code set before a user-info request and read when the response arrives: 1 for the
     * real-name entry, 3 for the resume refresh, 4 for the card list. It is also passed to the
     * crop screen and decides whether the cropped avatar is previewed.
     */
    private int type;
    /**
     * File the camera writes into; it is null until gotoCamera runs, unless restored in onCreate.
     */
    private File tempFile;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView() {
        // Taken before the popup is built because both the dimming on open and the restore on
        // dismiss write to this object.
        params = getActivity().getWindow().getAttributes();
        uploadHeadImage();
        goAbout.setOnClickListener(v -> {
            goActivity(AboutActivity.class);
        });
        goSet.setOnClickListener(v -> {
            goActivity(SetActivity.class);
        });
    }

    /**
     * Checks run in order: with no cached user it opens login and finishes the host activity, and
     * an unverified user gets a dialog. Only then does the switch run. go_about and go_set are
     * wired in initView instead, so they skip both checks.
     */
    @OnClick({R.id.go_floor, R.id.user_name, R.id.lianxituijianren, R.id.vip_level, R.id.go_message, R.id.go_account_details, R.id.go_user_agreement, R.id.cimg_head_myfragment, R.id.tv_customerservice_myfragment, R.id.tv_realname_myfragment, R.id.go_card_list, R.id.go_oder})
    public void onViewClicked(View view) {
        if (HKApplication.getUserInfo() == null) {
            goActivity(LoginActivity.class);
            getActivity().finish();
            return;
        }
        // The cached status is overwritten from each fresh response in onCompleteData, so this
        // check follows the latest fetch.
        if (!HKApplication.getUserInfo().getRealNameStatus().equals("10E")) {
            initReturnBack("温馨提示", "您还未实名认证，请先实名认证", new DialogStringInfo() {
                @Override
                public void LeftBtnClick(View view) {
                    choiceDialog.dismiss();
                }

                @Override
                public void RightBtnClick(View view, String content) {
                    choiceDialog.dismiss();
                    goActivity(RealName2Activity.class);
                }
            }, 2);
            return;
        }
        switch (view.getId()) {
            case R.id.go_card_list:
                // The card list is opened only after the refresh, so it gets the current card
                // image and account from the response.
                type = 4;
                new API(this, GetUserInfo.getClassType()).getUserInfo(HKApplication.getUserInfo().getId());
                loadingDialog.show();
                break;
            case R.id.go_oder:
                goActivity(OrderActivity.class);
                break;
            case R.id.go_user_agreement:
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", HKApplication.getNET_PATH() + "share/agreement");
                goActivity(intent);
                break;
            case R.id.go_message:
                goActivity(MessageActivity.class);
                break;
            case R.id.go_floor:
                goActivity(FloorPriceActivity.class);
                break;
            case R.id.cimg_head_myfragment:
                // The popup is built once in uploadHeadImage and reused here. It is anchored to
                // the bottom of the decor view, and then the window is dimmed to half opacity.
                headPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                params.alpha = 0.5f;
                getActivity().getWindow().setAttributes(params);
                break;
            case R.id.go_account_details:
                goActivity(WithdrawalRecordActivity.class);
                break;
            case R.id.tv_customerservice_myfragment:
                initReturnBack("温馨提示", "是否拨打电话", new DialogStringInfo() {
                    @Override
                    public void LeftBtnClick(View view) {
                        choiceDialog.dismiss();

                    }

                    @Override
                    public void RightBtnClick(View view, String content) {
                        choiceDialog.dismiss();
                        try {

                            // ACTION_DIAL only opens the dialer with the number filled in and
                            // places no call. If no app handles it, ActivityNotFoundException is
                            // caught and a toast is shown.
                            Intent intent = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + "4001234567"));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {

                            showToast("当前设备不支持电话功能");
                        }
                    }
                }, 2);
                break;
            case R.id.lianxituijianren:
                initReturnBack("温馨提示", "是否拨打电话", new DialogStringInfo() {
                    @Override
                    public void LeftBtnClick(View view) {
                        choiceDialog.dismiss();

                    }

                    @Override
                    public void RightBtnClick(View view, String content) {
                        choiceDialog.dismiss();
                        try {

                            Intent intent = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + HKApplication.getUserInfo().getParentPhone()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {

                            showToast("当前设备不支持电话功能");
                        }
                    }
                }, 2);
                break;


            case R.id.tv_realname_myfragment:
                // After the refresh, a verified user with a payment password sees an
                // already-verified message, and an unverified one is sent to RealName2Activity.
                type = 1;
                new API(this, GetUserInfo.getClassType()).getUserInfo(HKApplication.getUserInfo().getId());
                loadingDialog.show();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Code 3 marks a passive refresh: the response updates the views but skips the
        // payment-password and verification redirects.
        type = 3;
        // Without a cached user nothing is requested, so the views keep their layout defaults.
        if (HKApplication.getUserInfo() != null) {
            new API(this, GetUserInfo.getClassType()).getUserInfo(HKApplication.getUserInfo().getId());
            loadingDialog.show();
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCompleteData(final Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        // The loading dialog is closed for every response, whatever its request code or result.
        closeLoadingDialog();
        switch (requestCode) {
            // The 100010 branch casts the payload to GetUserInfo and acts only when the code is
            // "0".
            case 100010:
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    GetUserInfo getUserInfo = (GetUserInfo) base.getData();
                    userName.setText(getUserInfo.getMerchantCnName());
                    String deposit_card_img = getUserInfo.getDepositCardImg();
                    String bankAccount = getUserInfo.getBankAccount();
                    // Copies the freeze status into the cached real-name status that onViewClicked
                    // compares with "10E".
                    HKApplication.getUserInfo().setRealNameStatus(getUserInfo.getFreezeStatus());
                    // The level is shown with a "D" prefix, so level 5 displays as "D5".
                    vipLevel.setText("D" + getUserInfo.getLevel());
                    // A null or empty avatar value falls back to the bundled logo; anything else
                    // is loaded through ImageUtils.
                    if (getUserInfo.getImageHead() == null || getUserInfo.getImageHead().equals("")) {
                        cimgHead.setImageResource(R.mipmap.logos);
                    } else {
                        ImageUtils.setImageBitmap(getUserInfo.getImageHead(), cimgHead);
                    }
                    if (getUserInfo.getFreezeStatus().equals("10E")) {
                        topImg.setImageResource(R.mipmap.top01);
                        isShiMin.setText("已实名");
                        // An empty payment password sends the user to SetPassWordActivity with
                        // type 1, except on the passive refresh (type 3).
                        if (getUserInfo.getPayPwd().equals("")) {
                            if (type != 3) {
                                showToast("请设置支付密码");
                                Intent intent = new Intent(getActivity(), SetPassWordActivity.class);
                                intent.putExtra("type", 1);
                                goActivity(intent);
                            }

                        } else {
                            // Only codes 1 and 4 trigger an action here; 0, 2, 3 and 5 leave the
                            // refreshed views as they are.
                            if (type == 0) {


                            } else if (type == 1) {//实名认证
                                initReturnBack("您已实名认证");

                            } else if (type == 2) {
                            } else if (type == 3) {
                            } else if (type == 4) {
                                Intent intent2 = new Intent(getActivity(), CardListActivity.class);
                                intent2.putExtra("bankBackgroundImg", deposit_card_img);
                                intent2.putExtra("bankAccount", bankAccount);
                                goActivity(intent2);

                            } else if (type == 5) {
                            }
                        }

                    } else {
                        // Unverified: the banner and label switch to the unverified state, and any
                        // non-passive refresh opens RealName2Activity.
                        topImg.setImageResource(R.mipmap.top02);
                        isShiMin.setText("未实名");
                        if (type != 3) {
                            goActivity(RealName2Activity.class);

                        }

                    }
                }
                break;
            case 100011:
                if (base.getCode().equals("0")) {
                    // On success the user info is fetched again so the views pick up the change.
                    // No loading dialog is shown and `type` is left as it was, so the follow-up
                    // uses whatever action code is still stored.
                    new API(this, GetUserInfo.getClassType()).getUserInfo(HKApplication.getUserInfo().getId());

                } else {
                    initReturnBack(base.getMsg());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the avatar popup. Camera needs WRITE_EXTERNAL_STORAGE and gallery needs
     * READ_EXTERNAL_STORAGE. If the permission is missing, the request is made and the flow
     * continues in onRequestPermissionsResult. The popup is dismissed either way.
     */
    private void uploadHeadImage() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_popupwindow1, null);
        TextView btn_camera = view.findViewById(R.id.btn_camera);
        TextView btn_photo = view.findViewById(R.id.btn_photo);
        TextView btn_cancel = view.findViewById(R.id.btn_cancel);
        headPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Setting a background together with setOutsideTouchable(true) lets a tap outside the
        // popup close it.
        headPopupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        headPopupWindow.setOutsideTouchable(true);
        // Runs on every dismissal path (buttons, outside tap), restoring the full opacity that the
        // avatar tap lowered to 0.5.
        headPopupWindow.setOnDismissListener(() -> {
            params.alpha = 1.0f;
            getActivity().getWindow().setAttributes(params);
        });
        btn_camera.setOnClickListener(view1 -> {
            if (ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
            } else {
                gotoCamera();
            }
            headPopupWindow.dismiss();
        });
        btn_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            READ_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    gotoPhoto();
                }
                headPopupWindow.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headPopupWindow.dismiss();
            }
        });

    }

    /**
     * A grant for code 104 continues to the camera and one for code 103 to the gallery. A denial
     * does nothing, so the user must tap again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoCamera();
            }
        } else if (requestCode == READ_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoPhoto();
            }
        }
    }

    /**
     * 打开相册
     */
    private void gotoPhoto() {
        Log.d("MyFragment", "*****************打开图库********************");
        //跳转到调用系统图库页面
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The pick intent is wrapped in a chooser; its result comes back under REQUEST_PICK and
        // carries the picked image's Uri.
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
    }

    /**
     * Names the target file after the current time in milliseconds in the camera directory and
     * passes it as EXTRA_OUTPUT. The camera writes the full image there, and the result returns
     * under REQUEST_CAPTURE.
     */
    private void gotoCamera() {
        Log.d("MyFragment", "*****************打开相机********************");
        //用于保存调用相机拍照后所生成的文件
        tempFile = new File(checkDirPath(BPConfig.CAMERA_IMG_PATH),System.currentTimeMillis() + ".jpg");
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            // setFlags replaces all flags with the grant that lets the camera app write to the
            // content Uri.
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The authority is the package name plus ".fileProvider"; getUriForFile throws if no
            // provider with that authority covers the file's directory.
            Uri contentUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileProvider", tempFile);
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, contentUri);
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    /**
     * 检查目录是否存在，不存在则创建
     */
    private static String checkDirPath(String dirPath) {
        // A null or empty path returns "" without touching the file system. Otherwise any missing
        // parent directories are created, the result of mkdirs is ignored, and the input path is
        // returned unchanged.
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
     * The camera's output file outlives this fragment's instance while the camera is open.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on first creation; on re-creation the saved camera file is restored
        // so a pending camera result can still find it.
        if (savedInstanceState != null) {
            tempFile = (File) savedInstanceState.getSerializable("tempFile");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved even when null, so a restore simply yields null.
        outState.putSerializable("tempFile", tempFile);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Capture and pick results both lead to the crop screen, whose result arrives here again
        // under REQUEST_CROP_PHOTO.
        switch (requestCode) {
            case REQUEST_CAPTURE: //调用相机后返回
                if (resultCode == RESULT_OK) {
                    // The camera usually returns no data Intent when EXTRA_OUTPUT is set, so the
                    // result is read from tempFile, which is kept in the saved state.
                    Uri uri = Uri.fromFile(tempFile);
                    // The Uri is built from a file, so its scheme is file and
                    // getRealFilePathFromUri returns the plain path.
                    Log.d("MyFragment", "**********camera uri*******" + uri.toString());
                    Log.d("MyFragment", "**********camera path*******" + getRealFilePathFromUri(getContext(), uri));
                    //启动裁剪
                    gotoClipActivity(uri);
                }
                break;
            case REQUEST_PICK:  //调用相册后返回
                if (resultCode == RESULT_OK) {
                    // The gallery returns a content Uri, which is passed to the crop screen as is.
                    Uri uri = data.getData();
                    Log.d("MyFragment", "**********pick path*******" + getRealFilePathFromUri(getContext(), uri));
                    gotoClipActivity(uri);
                }
                break;
            case REQUEST_CROP_PHOTO:  //裁剪完成后返回
                if (resultCode == RESULT_OK) {
                    // The crop screen returns the cropped image's Uri in the result intent;
                    // without one nothing further happens.
                    Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    }
                    // For a content Uri the path comes from the DATA column, and it is null if
                    // that lookup finds nothing.
                    String cropImagePath = getRealFilePathFromUri(getContext().getApplicationContext(), uri);
                    Bitmap bitMap = BitmapFactory.decodeFile(cropImagePath);
                    // The bitmap is previewed only when `type` is 1. The upload below runs
                    // whenever a path was found, and its response arrives through onCompleteData
                    // parsed as a plain Base.
                    if (type==1) {
                        cimgHead.setImageBitmap(bitMap);
                    }
                    if (!TextUtils.isEmpty(cropImagePath))
                        new API(this, Base.getClassType()).updateImgHead(cropImagePath);
                }
                break;
        }
    }

    /**
     * A null Uri is ignored. The current `type` travels as an extra, and the cropped result
     * returns under REQUEST_CROP_PHOTO.
     */
    public void gotoClipActivity(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getContext(), ClipImageActivity.class);
        intent.putExtra("type", type);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    /**
     * 获取真实路径
     */
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        if (null == uri) {
            return null;
        }
        final String scheme = uri.getScheme();
        String data = null;

        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // getColumnIndex returns -1 when the provider has no DATA column, which leaves
                    // the result null.
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }

                // The cursor is closed whether or not a row was found, so the query does not leak.
                cursor.close();
            }
        }
        return data;
    }
}
