package com.soltavel.navi;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;

/*
 * Stand-in for the navigation app's content provider (a host program), authorities com.mnsoft.navi
 * and com.soltavel.navi. Each table holds the rows inserted into it and answers them to query.
 */
public class NaviProvider extends ContentProvider {
	private HashMap<String, ArrayList<ContentValues>> mTables = new HashMap<String, ArrayList<ContentValues>>();

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		ArrayList<ContentValues> rows = mTables.get(uri.getLastPathSegment());
		if (rows == null) {
			rows = new ArrayList<ContentValues>();
			mTables.put(uri.getLastPathSegment(), rows);
		}
		rows.add(values);
		return Uri.withAppendedPath(uri, Integer.toString(rows.size()));
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		ArrayList<ContentValues> rows = mTables.get(uri.getLastPathSegment());
		if (rows == null) {
			return null;
		}
		MatrixCursor cursor = new MatrixCursor(projection);
		for (ContentValues row : rows) {
			Object[] values = new Object[projection.length];
			for (int i = 0; i < projection.length; i++) {
				values[i] = row.get(projection[i]);
			}
			cursor.addRow(values);
		}
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
