/*
 * Registers an in-memory SQLite ContentProvider under the CalendarContract authority, so
 * CalendarUtils can add an event and look it up without a real calendar provider. The provider
 * maps the first path segment of each URI to the table of the same name, which covers calendar,
 * event and reminder URIs. The test adds an event with a null location and then finds it by the
 * same start and end times.
 */
package app.util3;

import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarUtilsTest {

    /** A device calendar with one calendar in it, kept in an in-memory database. */
    public static class CalendarProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // create(null) gives a database that lives only in memory, for as long as this
            // provider object does.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY)");
            // One calendar row with _id 1 exists from the start, so code that looks up a calendar
            // before inserting finds one.
            db.execSQL("INSERT INTO calendars (_id) VALUES (1)");
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, dtstart INTEGER, dtend INTEGER, title, description,"
                    + " eventLocation, eventTimezone, calendar_id)");
            db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, event_id, minutes, method)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return db.query(uri.getPathSegments().get(0), projection, selection, selectionArgs, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the URI with the new row id appended; SQLiteDatabase.insert returns -1 when
            // it fails, and that value is then the appended id.
            return ContentUris.withAppendedId(uri, db.insert(uri.getPathSegments().get(0), null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return db.delete(uri.getPathSegments().get(0), selection, selectionArgs);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Updates change nothing and report zero rows.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Test
    public void anEventWithoutALocationIsAddedAndFound() {
        // Must run before CalendarUtils is called, so that content URIs under the calendar
        // authority resolve to this provider.
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        Context context = RuntimeEnvironment.getApplication();

        // The start of 1000000 ms and end of 4540000 ms are 3540000 ms apart, that is 59 minutes;
        // the same pair is used for the lookup.
        assertTrue(CalendarUtils.addEvent(context, "Free Wi-Fi", "Open the app", 1000000, 4540000, null));
        assertTrue(CalendarUtils.hasEvent(context, 1000000, 4540000, null));
    }
}
