/*
 * Measures and clears the app's cache and files folders. getFolderSize sums file lengths
 * recursively and getFormatSize turns the byte count into a short label. The clean methods empty a
 * folder through deleteContents. Every walk treats a null folder or a failed listing as empty.
 */
package com.hb.shenhua.util;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 缓存大小计算与清除
 */
public class DataCleanManager {

	/**
	 * 文件夹大小(字节), with its sub-folders. A null or missing folder counts as 0.
	 */
	public static long getFolderSize(File file) throws Exception {
		long size = 0;
		File[] files = file == null ? null : file.listFiles();
		if (files == null) {
			return 0;
		}
		for (File f : files) {
			// Directory entries add nothing themselves; only the lengths of files are summed.
			size += f.isDirectory() ? getFolderSize(f) : f.length();
		}
		return size;
	}

	/**
	 * 格式化大小, for example 512B, 1.50KB, 2.25MB, 1.00GB
	 */
	public static String getFormatSize(double size) {
		DecimalFormat df = new DecimalFormat("0.00");
		if (size < 1024) {
			// Below 1024 the byte count is truncated, so 512.9 gives "512B". From 1024 up two
			// decimals are shown, so 1536 gives "1.50KB".
			return (long) size + "B";
		}
		double kb = size / 1024;
		if (kb < 1024) {
			return df.format(kb) + "KB";
		}
		double mb = kb / 1024;
		if (mb < 1024) {
			return df.format(mb) + "MB";
		}
		return df.format(mb / 1024) + "GB";
	}

	/**
	 * 清除外部缓存 (getExternalCacheDir)
	 */
	public static void cleanExternalCache(Context context) {
		deleteContents(context.getExternalCacheDir());
	}

	/**
	 * 清除 files 目录 (getFilesDir)
	 */
	public static void cleanFiles(Context context) {
		deleteContents(context.getFilesDir());
	}

	/** Deletes everything inside dir, keeping dir itself. */
	private static void deleteContents(File dir) {
		File[] files = dir == null ? null : dir.listFiles();
		if (files == null) {
			return;
		}
		for (File f : files) {
			if (f.isDirectory()) {
				// Children are removed first because File.delete fails on a folder that is not
				// empty. A failed delete is ignored.
				deleteContents(f);
			}
			f.delete();
		}
	}
}
