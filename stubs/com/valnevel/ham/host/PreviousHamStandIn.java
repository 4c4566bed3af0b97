/* Stand-in for the previous HAM app (com.valnevel.ham) installed beside HAM with its migration update: its settings provider (authority CalendarViewModel2.PREVIOUS_HAM_AUTHORITY), answering with the Home Assistant address the host gave it. */
package com.valnevel.ham.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import unnamed.CalendarViewModel2;

/**
 * Answers a query of content://AUTHORITY/settings with one row whose home_assistant_url is the address.
 * Host install under Robolectric: {@code Robolectric.setupContentProvider(PreviousHamStandIn.class,
 * PreviousHamStandIn.AUTHORITY).address = ADDRESS}.
 */
public final class PreviousHamStandIn extends ContentProvider {
    public static final String AUTHORITY = CalendarViewModel2.PREVIOUS_HAM_AUTHORITY;

    /** The Home Assistant address the previous app hands over. */
    public volatile String address;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!"settings".equals(uri.getLastPathSegment())) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{"home_assistant_url"});
        cursor.addRow(new Object[]{address});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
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
