/*
 * Registers itself with Robolectric under MediaStore.AUTHORITY, so resolver calls on media URIs
 * reach three in-memory SQLite tables: images, video and audio. Tests seed rows with add and read
 * the remaining counts with count, while the code under test queries and deletes through the
 * ContentResolver. Deletes that remove rows notify observers of the URI. Insert, update and
 * getType return null or 0 and change nothing.
 */
package plib.core.audit.phone_optimize.ui.file_scan;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

/**
 * The phone's MediaStore as the tests set it: images, videos and audio files in an in-memory table per
 * kind, queried and deleted through the "media" authority like the real provider.
 */
public class FakeMediaStore extends ContentProvider {

    private SQLiteDatabase db;

    public static FakeMediaStore install() {
        return Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        // SQLiteDatabase.create(null) opens an in-memory database, so the rows last only as long
        // as this provider.
        db = SQLiteDatabase.create(null);
        for (String table : new String[]{"images", "video", "audio"}) {
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                    + " _display_name TEXT, date_modified INTEGER, mime_type TEXT, _size INTEGER, duration INTEGER,"
                    + " title TEXT, artist TEXT)");
        }
        return true;
    }

    /** Adds a file of the given kind ("images", "video", "audio") modified at the given second. */
    public void add(String table, String path, long size, long dateModifiedSeconds) {
        ContentValues values = new ContentValues();
        values.put("_data", path);
        // The name is the text after the last slash: /sdcard/DCIM/a.jpg gives a.jpg. With no
        // slash, lastIndexOf is -1 and the whole path is kept.
        values.put("_display_name", path.substring(path.lastIndexOf('/') + 1));
        values.put("title", path.substring(path.lastIndexOf('/') + 1));
        values.put("date_modified", dateModifiedSeconds);
        values.put("_size", size);
        // Every row gets the same duration whatever its kind; mime_type and artist stay null.
        values.put("duration", 65000);
        db.insert(table, null, values);
    }

    public int count(String table) {
        // The table name is joined into the SQL as is, so only images, video or audio will work.
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + table, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private static String table(Uri uri) {
        return uri.getPathSegments().get(1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        Cursor cursor = db.query(table(uri), projection, selection, args, null, null, sortOrder);
        // Ties the cursor to its URI so observers of this query hear about later deletes.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        int n = db.delete(table(uri), selection, args);
        // Observers are told only when rows were actually removed.
        if (n > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return n;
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
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
