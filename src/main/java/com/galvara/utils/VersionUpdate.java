/*
 * Checks the installed version and drives an in-app update. showDialogUpdate shows a prompt that
 * cannot be cancelled. Accepting starts loadNewVersionProgress, which downloads the package on a
 * worker thread through getFileFromServer while updating a progress dialog, then passes the file
 * to installApk. Declining, an empty URL, or any exception during download or install ends the
 * process with System.exit.
 */
package com.galvara.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class VersionUpdate {

	private Context context;

	/**
	 * The intent is rebuilt on each installApk call, so the field only ever holds the most recent
	 * one.
	 */
	private Intent intent;

	public VersionUpdate(Context context) {
		this.context = context;
	}

	/**
	 * 获取版本号
	 */
	public static String getVersionName(Context context) {
		String versionName = "";
		try {
			// If the package lookup fails, the method falls back to its initial value.
			versionName = context.getApplicationContext().getPackageManager()
					.getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	/**
	 * 获取版本码
	 */
	public int getVersionCode() {
		try {
			return context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure reports version code 1.
			return 1;
		}
	}

	/**
	 * 显示更新对话框
	 */
	public void showDialogUpdate(final String url) {

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("版本升级")
				.setCancelable(false)
				.setMessage("发现新版本！请及时更新")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// With no download URL there is nothing to install, so the app exits
						// instead of continuing on the old version.
						if (url == null || url.equals("")) {
							System.exit(0);
						} else {
							loadNewVersionProgress(url); // 启动新版本下载
						}
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				System.exit(0);
			}
		});
		AlertDialog dialog = builder.create();
		dialog.show();
	}


	/**
	 * 下载安装最新版本
	 */

	public void loadNewVersionProgress(final String url) {
		// 下载安装包
		final ProgressDialog pd = new ProgressDialog(context);
		pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pd.setMessage("正在下载更新");
		pd.show();
		// The download runs off the main thread, because Android forbids network I/O on the UI
		// thread.
		new Thread() {
			@Override
			public void run() {
				try {
					// Any exception from the download or from installApk lands in the catch below
					// and exits the process.
					File file = getFileFromServer(url, pd);
					sleep(1000);
					installApk(file);
					pd.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
					Log.d("hui", "" + e);
					System.exit(0);
				}
			}
		}.start();
	}

	public void installApk(File file) {
		intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			Uri uri = FileProvider.getUriForFile(context, "com.galvara.fileProvider", file);
			intent.setDataAndType(uri, "application/vnd.android.package-archive");
		} else {
			intent.setDataAndType(Uri.fromFile(file),
					"application/vnd.android.package-archive");
			// setFlags replaces all flags. In this branch only NEW_TASK is set; the branch above
			// sets only read permission.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/**
	 * 从服务器获取最新版本
	 */
	public static File getFileFromServer(String path, ProgressDialog pd)
			throws Exception {
		// 如果相等的话表示当前的sdcard挂载在手机上并且是可用的
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			URL url = new URL(path);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(5000);
			// 获取到文件的大小
			pd.setMax(conn.getContentLength());
			pd.setCancelable(false);
			InputStream is = conn.getInputStream();
			long uptime = System.currentTimeMillis();
			// The current milliseconds are prefixed to the file name, so each download writes a
			// new file.
			File file = new File(Environment.getExternalStorageDirectory(),
					uptime + "updata.apk");
			FileOutputStream fos = new FileOutputStream(file);
			BufferedInputStream bis = new BufferedInputStream(is);
			byte[] buffer = new byte[1024];
			int len;
			int total = 0;
			// The response is copied in chunks of up to 1024 bytes, and progress shows the running
			// byte total. For example, three full reads show 3072.
			while ((len = bis.read(buffer)) != -1) {
				fos.write(buffer, 0, len);
				total += len;
				pd.setProgress(total);
			}
			fos.close();
			bis.close();
			is.close();
			return file;
		} else {
			// When external storage is not mounted, nothing is downloaded and null is returned to
			// the caller.
			return null;
		}
	}
}
