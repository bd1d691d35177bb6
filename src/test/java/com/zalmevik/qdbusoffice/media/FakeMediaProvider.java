/*
 * Answers media-store queries in tests. ROWS maps a collection's URI path to rows held as
 * column-name maps, filled by addVideo and addImage. query returns the rows under the asked URI's
 * path with only the projected columns, in projection order; selection and sort order are ignored.
 * install clears ROWS, so it must run before any rows are added. Writes change nothing: insert
 * returns null, delete and update return 0.
 */
package com.zalmevik.qdbusoffice.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

/** The phone's media store for the tests: rows per collection (videos, images), answered with the asked columns. */
public class FakeMediaProvider extends ContentProvider {
    /**
     * Static so rows added by a test are seen by the provider instance Robolectric builds. Keyed
     * by Uri.getPath(), so the authority plays no part in matching.
     */
    static final Map<String, List<Map<String, Object>>> ROWS = new HashMap<>();

    /** Mounts the external storage and registers the provider under "media" with no rows. */
    static void install() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ROWS.clear();
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
    }

    static void addVideo(String name, String path) {
        add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.MediaColumns.DISPLAY_NAME, name,
                MediaStore.MediaColumns.DATA, path);
    }

    /**
     * The bucket id is the bucket name's hashCode, so images added with the same name share one
     * id.
     */
    static void addImage(int id, String bucket, String path) {
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media._ID, id,
                MediaStore.Images.Media.DATA, path, MediaStore.Images.Media.BUCKET_ID, bucket.hashCode(),
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucket);
    }

    /**
     * pairs must alternate column name and value. An odd count throws
     * ArrayIndexOutOfBoundsException on the last name.
     */
    private static void add(Uri collection, Object... pairs) {
        Map<String, Object> row = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put((String) pairs[i], pairs[i + 1]);
        }
        ROWS.computeIfAbsent(collection.getPath(), k -> new ArrayList<>()).add(row);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // A path with no rows gives an empty cursor. A projected column missing from a row comes
        // back null.
        for (Map<String, Object> row : ROWS.getOrDefault(uri.getPath(), new ArrayList<>())) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        // Returning true tells the platform the provider loaded successfully.
        return true;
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
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
