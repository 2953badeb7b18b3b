/*
 * Startup screen that asks for storage, camera, location and phone permissions one at a time. Only
 * once all four are held does it initialise the application, load the saved user and open
 * WelcomeActivity. grantedPermission requests the first missing permission, and each fully granted
 * result sets its flag and calls grantedPermission again, so the chain moves one step per dialog.
 * Any refusal ends the process. onCompleteData separately handles a 100149 reply that routes to
 * the home or login screen.
 */
package com.galvara.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.model.LoginManager;
import com.base.util.PermissionManager;
import com.base.util.ThreadPoolProxy;
import com.galvara.HKApplication;
import com.galvara.R;
import com.galvara.model.Loding;
import com.galvara.model.UserInfo;
import com.galvara.shopview.activity.HomeActivity;

public class LoadingActivity extends BaseActivity {

    /**
     * Granted flags, read from PermissionManager at start and set to true as each request
     * succeeds. They are checked in the order storage, camera, location, phone.
     */
    private boolean isCamera;
    private boolean isPhone;
    private boolean isStorage;
    private boolean isLocation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // isImmersion is turned on only for Lollipop and later, and it is set before the base
        // class's onCreate runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
           isImmersion=true;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loading;
    }

    @Override
    protected void initView() {
        isStorage = PermissionManager.isGranted(this, PermissionManager.STORAGE);
        isCamera = PermissionManager.isGranted(this, PermissionManager.CAMERA);
        isLocation = PermissionManager.isGranted(this, PermissionManager.LOCATION);
        isPhone = PermissionManager.isGranted(this, PermissionManager.PHONE);
        grantedPermission();
    }

    /**
     * Request codes 1 to 4 tie each permission to its branch in onRequestPermissionsResult.
     */
    private void grantedPermission() {
        if (!isStorage) {
            PermissionManager.request(LoadingActivity.this, PermissionManager.STORAGE, 1);
        } else if (!isCamera) {
            PermissionManager.request(LoadingActivity.this, PermissionManager.CAMERA, 2);
        } else if (!isLocation) {
            PermissionManager.request(LoadingActivity.this, PermissionManager.LOCATION, 3);
        } else if (!isPhone) {
            PermissionManager.request(LoadingActivity.this, PermissionManager.PHONE,4);
        } else {
            ((HKApplication) getApplication()).init();
            // With all four permissions granted, the stored user object is cached on HKApplication
            // after the application's init call, and then the welcome screen opens.
            HKApplication.setUserInfo((UserInfo) LoginManager.readObject(LoadingActivity.this));
            SharedPreferences preferences = LoadingActivity.this.getSharedPreferences("login", Context.MODE_PRIVATE);
            Boolean isFirst = preferences.getBoolean("FIRST", true);
            goActivity(WelcomeActivity.class);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as from a cancelled request, matches no branch. No flag
        // changes and no further permission is asked.
        if (requestCode == 1 && grantResults.length > 0) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    // A single refused result shows a toast, finishes the screen and ends the
                    // process, so the app cannot run without this permission.
                    showToast("必须允许文件夹读写权限才能使用本软件！");
                    finishAnim();
                    System.exit(0);
                    return;
                }
            }
            isStorage = true;
            grantedPermission();
        }
        if (requestCode == 2 && grantResults.length > 0) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    showToast("必须允许照相机权限才能使用本软件！");
                    finishAnim();
                    System.exit(0);
                    return;
                }
            }
            isCamera = true;
            grantedPermission();
        }
        if (requestCode == 3 && grantResults.length > 0) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    showToast("必须允许定位权限才能使用本软件！");
                    finishAnim();
                    System.exit(0);
                    return;
                }
            }
            // The flag is set once after every result has been checked.
            isLocation = true;
            grantedPermission();
        }
        if (requestCode == 4 && grantResults.length > 0) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    showToast("必须允许手机信息权限才能使用本软件！");
                    finishAnim();
                    System.exit(0);
                    return;
                }
            }
            isPhone = true;
            grantedPermission();
        }
    }

	public void onMain()
	{
		// Submits a task that only sleeps 3000 ms on a pooled thread. The caller returns at once,
		// and the task does nothing else.
		ThreadPoolProxy.Instance().executeTask(()->{
			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		});
	}

    @Override
    public void onCompleteData(Base data, int requestCode) {
        super.onCompleteData(data, requestCode);
        if (requestCode == 100149) {

            // On success the app is initialised and the stored user reloaded. An isOnline of "0"
            // goes straight to HomeActivity. Any other value goes to HomeActivity when a user is
            // stored and to LoginActivity otherwise. Either way this screen then finishes.
            if (data.getCode().equals("0")) {

                Loding loding = (Loding) data.getData();
                ((HKApplication) getApplication()).init();
                HKApplication.setUserInfo((UserInfo) LoginManager.readObject(LoadingActivity.this));
                if (loding.getIsOnline().equals("0")) {
                    goActivity(HomeActivity.class);

                } else {
                    //获取SharedPreferences对象
                    SharedPreferences preferences = LoadingActivity.this.getSharedPreferences("login", Context.MODE_PRIVATE);
                    Boolean isFirst = preferences.getBoolean("FIRST", true);
                    if (HKApplication.getUserInfo() != null) {
                        goActivity(HomeActivity.class);
                    } else {
                        goActivity(LoginActivity.class);
                    }
                }
                finishAnim();
            } else {
                // On failure the loading dialog is closed and the message goes to initReturnBack,
                // and the screen stays open.
                closeLoadingDialog();
                initReturnBack(data.getMsg());
            }

        }
    }
}
