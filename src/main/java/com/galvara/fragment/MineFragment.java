/*
 * Shows the signed-in user's profile (name, points, VIP level, leader title, avatar), fetches it
 * from the server when the view is set up and again on every resume, and routes taps to other
 * screens. Several taps do not navigate directly: they set `type`, fetch the user info again, and
 * `onCompleteData` picks the destination from the returned freeze status and that `type`. Changing
 * the avatar runs as a chain: head tap, popup, camera or gallery (after any permission request),
 * `onActivityResult`, `ClipImageActivity`, then the cropped file is shown and uploaded. `tempFile`
 * links `gotoCamera` to the camera result and is carried through saved state.
 */
package com.galvara.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.base.baseClass.BaseFragment;
import com.base.config.BPConfig;
import com.base.model.Base;
import com.base.util.DialogStringInfo;
import com.galvara.HKApplication;
import com.galvara.R;
import com.galvara.activity.ClipImageActivity;
import com.galvara.activity.Login1Activity;
import com.galvara.activity.LoginActivity;
import com.galvara.activity.RealName1Activity;
import com.galvara.activity.ReplaceBankActivity;
import com.galvara.activity.SetActivity;
import com.galvara.activity.Share1Activity;
import com.galvara.activity.Sign2Activity;
import com.galvara.activity.UpgradePackageActivity;
import com.galvara.activity.WebActivity;
import com.galvara.model.GetUserInfo;
import com.galvara.net.API;
import com.galvara.shopview.activity.AccountActivity;
import com.galvara.shopview.activity.OrderActivity;
import com.galvara.utils.CircleImageView;
import com.galvara.utils.ImageUtils;

import java.io.File;

public class MineFragment extends BaseFragment {
    @BindView(R.id.cimg_head_myfragment)
    CircleImageView cimgHead;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_integral)
    TextView userIntegral;
    @BindView(R.id.vip_level)
    TextView vipLevel;
    @BindView(R.id.btn_shengji)
    TextView btnShengji;

    /**
     * Request codes for the three activity results handled in `onActivityResult`; the two below
     * tag the storage permission requests.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    private File tempFile;
    private PopupWindow headPopupWindow;
    private WindowManager.LayoutParams params;
    /**
     * Records which action started the latest user-info fetch: 1 avatar tap, 2 real-name, 3 plain
     * refresh from onResume, 4 account, 5 replace bank card; it stays 0 until one of these sets
     * it.
     */
    private int type;
    /**
     * Sign-in value from the last user-info reply, passed on to the sign screen; null until the
     * first successful reply.
     */
    private String signIn;

    Unbinder unbinder;

    @Override
    protected void initView() {
        // Only a signed-in user has an id to fetch; the reply arrives in onCompleteData under
        // 100010.
        if (HKApplication.getUserInfo()!=null) {
            new API(this, GetUserInfo.getClassType()).getUserInfo(HKApplication.getUserInfo().getId());
            loadingDialog.show();
        }
        // Keeps the activity window's attributes so the popup can dim the screen and its dismiss
        // listener can restore it.
        params = getActivity().getWindow().getAttributes();
        // Builds the avatar popup once here; the head tap only shows it, so it must exist before
        // any click.
        uploadHeadImage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the fetch as a plain refresh so onCompleteData updates the views without opening
        // the real-name screen.
        type=3;
        if (HKApplication.getUserInfo()!=null) {
            new API(this, GetUserInfo.getClassType()).getUserInfo(HKApplication.getUserInfo().getId());
            loadingDialog.show();
        }
    }

    @OnClick({R.id.user_name,R.id.cimg_head_myfragment,R.id.go_set,R.id.go_share,R.id.go_order,R.id.go_order1,R.id.go_order2,R.id.go_order3,
            R.id.tv_agreement_myfragment,R.id.tv_customerservice_myfragment,R.id.go_sign, R.id.go_account, R.id.go_replace,
            R.id.btn_huodong,R.id.btn_hezuo,R.id.tv_realname_myfragment,R.id.btn_futou,R.id.lin_tcdj,R.id.lin_go_sign})
    public void onViewClicked(View view) {

        // With no signed-in user every tap goes to login and closes the host activity, so the
        // cases below run only for a signed-in user.
        if (HKApplication.getUserInfo()==null){
            goActivity(LoginActivity.class);
            getActivity().finish();
            return;
        }
        // Built ahead of the switch and used only by the four order cases, which differ just in
        // the "position" extra (0 to 3).
        Intent intent=new Intent(getActivity(),OrderActivity.class);
        switch (view.getId()) {
            case R.id.lin_tcdj:
                Intent intent1=new Intent(getActivity(), UpgradePackageActivity.class);
                // "4" and "5" are the only values passed as "isUpgrade"; the two buttons differ
                // only in this extra.
                intent1.putExtra("isUpgrade","4");
                goActivity(intent1);

                break;
            case R.id.btn_futou:
                Intent intent2=new Intent(getActivity(), UpgradePackageActivity.class);
                intent2.putExtra("isUpgrade","5");
                goActivity(intent2);
                break;
            case R.id.cimg_head_myfragment:
                if (HKApplication.getUserInfo() != null) {
                    type = 1;
                    // Shows the popup at the bottom of the window and dims the window to alpha
                    // 0.5; the popup's dismiss listener sets it back to 1.0.
                    headPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    params.alpha=0.5f;
                    getActivity().getWindow().setAttributes(params);
                } else {
                    goActivity(Login1Activity.class);
                }
                break;
            case R.id.go_share:
                goActivity(Share1Activity.class);
                break;
            case R.id.user_name:
            case R.id.go_set://设置
                goActivity(SetActivity.class);
                break;
            case R.id.go_order:
                intent.putExtra("position", 0);
                goActivity(intent);
                break;
            case R.id.go_order1:
                intent.putExtra("position", 1);
                goActivity(intent);
                break;
            case R.id.go_order2:
                intent.putExtra("position", 2);
                goActivity(intent);
                break;
            case R.id.go_order3:
                intent.putExtra("position", 3);
                goActivity(intent);
                break;
            case R.id.lin_go_sign://签到
            case R.id.go_sign://签到
                Intent intent3=new Intent(getActivity(), Sign2Activity.class);
                // Passes the last fetched sign-in value, which is null if no reply has arrived
                // yet.
                intent3.putExtra("signIn",signIn);
                goActivity(intent3);
                break;
            case R.id.go_account:
                if (HKApplication.getUserInfo() != null) {
                    // Account, bank-card and real-name taps fetch fresh user info first;
                    // onCompleteData reads `type` to decide where to go once the freeze status is
                    // known.
                    type = 4;
                    new API(this, GetUserInfo.getClassType()).getUserInfo(HKApplication.getUserInfo().getId());
                    loadingDialog.show();
                } else {
                    goActivity(Login1Activity.class);
                }
                break;
            case R.id.go_replace:
                if (HKApplication.getUserInfo() != null) {
                    type = 5;
                    new API(this, GetUserInfo.getClassType()).getUserInfo(HKApplication.getUserInfo().getId());
                    loadingDialog.show();
                } else {
                    goActivity(Login1Activity.class);
                }
                break;
            case R.id.btn_huodong:
            case R.id.btn_hezuo:
                showToast("暂未开放");
                break;
            case R.id.tv_agreement_myfragment://用户协议
                if (HKApplication.getUserInfo()!=null) {
                    Intent intent_agreement = new Intent(getContext(), WebActivity.class);
                    intent_agreement.putExtra("title","用户协议");
                    intent_agreement.putExtra("url",HKApplication.getNET_PATH() + "share/agreement");
                    goActivity(intent_agreement);
                }else {
                    goActivity(Login1Activity.class);
                }
                break;
            case R.id.tv_customerservice_myfragment://客服电话
                // The right button opens the dialer with the number filled in; ACTION_DIAL does
                // not place the call itself.
                initReturnBack("温馨提示", "是否拨打电话", new DialogStringInfo() {
                    @Override
                    public void LeftBtnClick(View view) {
                        choiceDialog.dismiss();
                    }

                    @Override
                    public void RightBtnClick(View view, String content) {
                        choiceDialog.dismiss();
                        try {
                            Intent intent= new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) { //打不开拨号界面
                            showToast("当前设备不支持电话功能");
                        }
                    }
                }, 2);
                break;
            case R.id.tv_realname_myfragment://实名认证
                if (HKApplication.getUserInfo() != null) {
                    type = 2;
                    new API(this, GetUserInfo.getClassType()).getUserInfo(HKApplication.getUserInfo().getId());
                    loadingDialog.show();
                } else {
                    goActivity(Login1Activity.class);
                }
                break;
        }
    }

    //上传头像
    private void uploadHeadImage() {
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.layout_popupwindow1, null);
        TextView btn_camera = popView.findViewById(R.id.btn_camera);
        TextView btn_photo = popView.findViewById(R.id.btn_photo);
        TextView btn_cancel = popView.findViewById(R.id.btn_cancel);

        // Full width and as tall as its content; a background drawable is set so that touches
        // outside the popup can dismiss it.
        headPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headPopupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        headPopupWindow.setOutsideTouchable(true);
        headPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha=1.0f;
                getActivity().getWindow().setAttributes(params);
            }
        });

        btn_camera.setOnClickListener(view -> {
            // Taking a photo waits for write permission; if it is missing the request is made and
            // the camera opens from onRequestPermissionsResult once it is granted.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
            } else {
                gotoCamera();
            }
            // Dismisses in both branches, which also restores the window alpha through the dismiss
            // listener.
            headPopupWindow.dismiss();
        });

        btn_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picking from the gallery follows the same pattern with read permission.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_EXTERNAL_STORAGE_REQUEST_CODE);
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            // An empty grantResults (for example a cancelled request) or a denial leaves the flow
            // stopped; only a grant on the first entry continues it.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoCamera();
            }
        } else if (requestCode == READ_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoPhoto();
            }
        }
    }

    //打开图库
    private void gotoPhoto() {
        Log.d("evan", "*****************打开图库********************");
        Intent intentFromGallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intentFromGallery, "请选择图片"), REQUEST_PICK);
    }

    //打开相机
    private void gotoCamera() {
        Log.d("evan", "*****************打开相机********************");
        //用于保存调用相机拍照后所生成的文件
        tempFile = new File(checkDirPath(BPConfig.CAMERA_IMG_PATH), System.currentTimeMillis() + ".jpg");
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileProvider", tempFile));
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    /**
     * 检查目录是否存在，不存在则创建
     */
    private static String checkDirPath(String dirPath) {
        // A null or empty path returns at once without touching the disk; the result of mkdirs is
        // not checked, so a directory that cannot be created still returns the path.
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
        // Restores the pending camera file if the fragment was recreated while the camera was
        // open, so REQUEST_CAPTURE still finds it.
        if (savedInstanceState != null) {
            tempFile = (File) savedInstanceState.getSerializable("tempFile");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // File is Serializable, so it can go into the Bundle directly; a null value is stored as
        // null.
        outState.putSerializable("tempFile", tempFile);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // tempFile was set in gotoCamera before the camera started, and is kept in the saved
            // state if the fragment is recreated while the camera is open.
            case REQUEST_CAPTURE: //调用相机后返回
                if (resultCode == Activity.RESULT_OK) {
                    Log.d("evan", "**********camera uri*******" + Uri.fromFile(tempFile).toString());
                    Log.d("evan", "**********camera path*******" + getRealFilePathFromUri(getContext(), Uri.fromFile(tempFile)));
                    gotoClipActivity(Uri.fromFile(tempFile));
                }
                break;
            case REQUEST_PICK:  //调用图库后返回
                if (resultCode == Activity.RESULT_OK) {
                    // The gallery returns the chosen image's URI in the result intent.
                    Uri uri = data.getData();
                    Log.d("evan", "**********pick path*******" + getRealFilePathFromUri(getContext(), uri));
                    gotoClipActivity(uri);
                }
                break;
            case REQUEST_CROP_PHOTO:  //剪切图片返回
                if (resultCode == Activity.RESULT_OK) {
                    final Uri uri = data.getData();
                    // A crop result without a URI is ignored.
                    if (uri == null) {
                        return;
                    }
                    String cropImagePath = getRealFilePathFromUri(getContext().getApplicationContext(), uri);
                    Bitmap bitMap = BitmapFactory.decodeFile(cropImagePath);
                    // Only a crop started from the avatar tap (type 1) updates the head view right
                    // away; the upload below runs whenever a path was found.
                    if (type == 1 ) {
                        cimgHead.setImageBitmap(bitMap);
                    }
                    if (!TextUtils.isEmpty(cropImagePath)) {
                        new API(this, Base.getClassType()).updateImgHead(cropImagePath);
                    }
                }
                break;
        }

    }

    public void gotoClipActivity(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getContext(), ClipImageActivity.class);
        // Forwards `type` so the crop screen knows which action started it.
        intent.putExtra("type",type);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    /**
     * 根据Uri返回文件绝对路径
     * 兼容了file:///开头的 和 content://开头的情况
     */
    public static String getRealFilePathFromUri(final Context context, final Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                // Reads only the first row; a missing DATA column gives index -1 and leaves the
                // result null, and the cursor is closed in every case where one was returned.
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        switch (requestCode) {
            case 100010://查询用户信息
                // Only code "0" closes the loading dialog and updates the views; any other code
                // leaves both as they were.
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    GetUserInfo getUserInfo = (GetUserInfo) base.getData();
                    // Copies the mechanism number into the application's cached user so other
                    // screens see the fresh value.
                    HKApplication.getUserInfo().setMechanismNo(getUserInfo.getMechanismNo());
                    signIn = getUserInfo.getSignIn();
                    userName.setText(getUserInfo.getMerchantCnName());
                    userIntegral.setText("我的云珠:   " + getUserInfo.getIntegral() + "  >");
                    // An empty or null avatar URL falls back to the bundled logo.
                    if (getUserInfo.getImageHead() != null && !getUserInfo.getImageHead().equals("")) {
                        ImageUtils.setImageBitmap(getUserInfo.getImageHead(), cimgHead);
                    } else {
                        cimgHead.setImageResource(R.mipmap.logos);
                    }
                    // The team level is shown with a "V" prefix, so level 2 appears as "V2".
                    vipLevel.setText("V" + getUserInfo.getTeamLevel());
                    // Leader levels 1 to 3 set the button's title; any other value hides it, and
                    // this code never makes it visible again.
                    switch (getUserInfo.getLeaderLevel()) {
                        case 1:
                            btnShengji.setText("团队长");
                            break;
                        case 2:
                            btnShengji.setText("推广中心");
                            break;
                        case 3:
                            btnShengji.setText("运营部");
                            break;
                        default:
                            btnShengji.setVisibility(View.GONE);
                            break;
                    }
                    // Freeze status "10E" or "10B" counts as verified: real-name shows a notice,
                    // account and bank-card open their screens, and any other `type` just stays
                    // here.
                    if (getUserInfo.getFreezeStatus().equals("10E") || getUserInfo.getFreezeStatus().equals("10B")) {
                        if (type == 2) {
                            initReturnBack("你已实名认证通过");
                        } else if (type == 4) {
                            goActivity(AccountActivity.class);
                        } else if (type == 5) {
                            goActivity(ReplaceBankActivity.class);
                        }
                        return;
                    }
                    // An unverified user who started anything other than a plain refresh is sent
                    // to real-name verification; for example `type` 4 with status "10A" opens
                    // RealName1Activity instead of AccountActivity.
                    if (type != 3) {
                        goActivity(RealName1Activity.class);
                    }
                }
                break;
            case 100011:
                // On success the profile is fetched again so the views show the new data;
                // otherwise the server's message is shown in a dialog.
                if (base.getCode().equals("0")){
                    new API(this, GetUserInfo.getClassType()).getUserInfo(HKApplication.getUserInfo().getId());
                }else {
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }
}
