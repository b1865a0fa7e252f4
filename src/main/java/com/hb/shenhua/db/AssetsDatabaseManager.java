package com.hb.shenhua.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens databases shipped in assets. On first use a database is copied from assets into the app's
 * database directory; after that the copy is opened, and each database stays open for reuse.
 */
public class AssetsDatabaseManager {
	private static AssetsDatabaseManager mInstance = null;
	private Context context;
	private Map<String, SQLiteDatabase> databases = new HashMap<String, SQLiteDatabase>();

	private AssetsDatabaseManager(Context context) {
		this.context = context;
	}

	/**
	 * 初始化, called once from MyApplication.onCreate
	 */
	public static void initManager(Context context) {
		mInstance = new AssetsDatabaseManager(context.getApplicationContext());
	}

	public static AssetsDatabaseManager getManager() {
		return mInstance;
	}

	/**
	 * 获取数据库; null if it could not be copied from assets.
	 */
	public SQLiteDatabase getDatabase(String dbfile) {
		SQLiteDatabase db = databases.get(dbfile);
		if (db != null) {
			return db;
		}
		File file = context.getDatabasePath(dbfile);
		if (!file.exists() && !copyAssetsToFilesystem(dbfile, file)) {
			return null;
		}
		db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		databases.put(dbfile, db);
		return db;
	}

	/** 从assets复制数据库 */
	private boolean copyAssetsToFilesystem(String assetsSrc, File des) {
		InputStream is = null;
		OutputStream os = null;
		try {
			des.getParentFile().mkdirs();
			is = context.getAssets().open(assetsSrc);
			os = new FileOutputStream(des);
			byte[] buffer = new byte[1024];
			int length;
			while ((length = is.read(buffer)) > 0) {
				os.write(buffer, 0, length);
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			des.delete();
			return false;
		} finally {
			try {
				if (is != null) {
					is.close();
				}
				if (os != null) {
					os.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
