/*
 * Answers every query, whatever its URI, projection or selection, with a one-row cursor whose
 * single DATA column holds the static photo path, so code that reads a picked image's file path
 * gets photo. The path is read at query time and is null until set; inserts, deletes and updates
 * change nothing.
 */
package com.hb.shenhua;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

/** The phone's picture gallery: one photo. */
public class Gallery extends ContentProvider {
	public static String photo;

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
		MatrixCursor rows = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
		rows.addRow(new Object[] { photo });
		return rows;
	}

	@Override
	public String getType(Uri uri) {
		return "image/jpeg";
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 0;
	}
}
