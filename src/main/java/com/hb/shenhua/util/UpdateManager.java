/*
 * Drives an app update. checkUpdate decides from a BaseVersion whether to show the dialog, and its
 * button starts downloadApk on a new thread. That thread posts back to the main looper through
 * mHandler, either to open the installer with installApk or to show a failure toast. mContext is
 * used from both threads and must outlive the download. The worker reads its external cache dir,
 * and the posted tasks show toasts and start activities with it.
 */
package com.hb.shenhua.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.hb.shenhua.bean.BaseVersion;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 版本更新: compares the server's VersionCode with the installed one, offers the update, downloads
 * FileSrc and opens the installer.
 */
public class UpdateManager {

	private Context mContext;
	/**
	 * Bound to the main looper, so posts from the download thread run UI work on the main thread
	 * whichever thread built the manager.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper());

	public UpdateManager(Context context) {
		mContext = context;
	}

	/**
	 * 有新版本时弹出更新提示; otherwise nothing is shown. IsAuto "0" is a forced update: the dialog
	 * has no "以后再说" button and cannot be cancelled.
	 */
	public void checkUpdate(final BaseVersion version) {
		int current = 0;
		int latest = 0;
		try {
			// The installed versionCode is read by a fixed package name. If that lookup or parsing
			// the server value fails, the failing side stays 0.
			current = mContext.getPackageManager().getPackageInfo("garteLix.www.lingzhuyun.com", 0).versionCode;
			latest = Integer.parseInt(version.getVersionCode().trim());
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		// Installed 12 against server 13 shows the dialog. Equal codes, or an unparsable server
		// code that leaves latest at 0, show nothing. A failed package lookup leaves current at 0,
		// so any positive server code is offered.
		if (latest <= current) {
			return;
		}
		// Any IsAuto other than "0", null included, makes the update optional.
		boolean forced = "0".equals(version.getIsAuto());
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
				.setTitle("发现新版本")
				.setMessage(version.getContent())
				.setCancelable(!forced)
				.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The positive button also dismisses the dialog, so even a forced update
						// leaves the app running while the download proceeds.
						downloadApk(version.getFileSrc());
					}
				});
		if (!forced) {
			builder.setNegativeButton("以后再说", null);
		}
		builder.show();
	}

	/**
	 * 后台下载安装包到应用的外部缓存目录, then hands it to the installer.
	 */
	private void downloadApk(final String fileSrc) {
		MyUtils.showToast(mContext, "正在下载新版本…");
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// One fixed file name is reused, so each download overwrites the previous one.
					final File apk = new File(mContext.getExternalCacheDir(), "lingzhuyun.apk");
					HttpURLConnection conn = (HttpURLConnection) new URL(fileSrc).openConnection();
					conn.setConnectTimeout(10 * 1000);
					conn.setReadTimeout(30 * 1000);
					// An error status makes getInputStream throw, so it ends in the failure toast
					// like any other exception.
					InputStream in = conn.getInputStream();
					FileOutputStream out = new FileOutputStream(apk);
					byte[] buf = new byte[4096];
					int len;
					while ((len = in.read(buf)) != -1) {
						out.write(buf, 0, len);
					}
					out.close();
					in.close();
					conn.disconnect();
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							installApk(apk);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							MyUtils.showToast(mContext, "下载失败");
						}
					});
				}
			}
		}).start();
	}

	private void installApk(File apk) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
		// NEW_TASK lets startActivity work when mContext is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mContext.startActivity(intent);
	}
}
