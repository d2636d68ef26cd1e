/*
 * Writes reminder events into the device calendar through the CalendarContract provider, checks
 * whether matching events exist and deletes them by location. Each public write or lookup first
 * resolves a calendar id through findCalendarId. That method queries the Calendars table and, if
 * it is empty, inserts a calendar as a sync adapter and queries again. Events are matched on their
 * fields plus the device's current default time zone ID. This lets addEvent skip exact duplicates
 * and lets deleteEventsByLocation remove each matching event together with its reminders. Provider
 * calls need READ_CALENDAR and WRITE_CALENDAR, which hasCalendarPermission checks.
 */
package app.util3;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarUtils {

    /**
     * 查询或创建并获取日历Id
     */
    private static int findCalendarId(Context context) {
        // An existing calendar id is returned directly; only a -1 from the query leads to
        // inserting a new calendar.
        int id = queryCalendarId(context);
        unusedInt(0.4157846F);
        if (id >= 0) {
            return id;
        }
        long newCalendarId = insertCalendar(context);
        unusedString("alf", 1699552012, 0.9440073458719396, "tmp");
        // The id is read again through queryCalendarId rather than taken from the insert result. A
        // failed insert yields -1.
        return newCalendarId >= 0 ? queryCalendarId(context) : -1;
    }

    /**
     * 检查是否已存在指定条件的事件
     */
    public static boolean hasEvent(Context context, long beginTime, long endTime, String location) {
        if (context == null) {
            unusedFloat(-378189060, 0.1123144F, false);
            return false;
        }
        // Resolving the id may create a calendar even though this method only reads. A negative id
        // means no calendar exists or could be created.
        int calId = findCalendarId(context);
        unusedInt(0.38660032F);
        if (calId < 0) {
            return false;
        }
        // Matches events lying wholly inside [beginTime, endTime] at exactly this location (a null
        // location as "", the way addEvent stores it). They must also be stored under the device's
        // current default time zone, so events saved under another zone are not found.
        String where = "(" + CalendarContract.Events.DTSTART + " >= ?) AND (" +
                CalendarContract.Events.DTEND + " <= ?) AND (" +
                CalendarContract.Events.EVENT_LOCATION + " = ?) AND (" +
                CalendarContract.Events.EVENT_TIMEZONE + " = ?)";
        String[] selection = {String.valueOf(beginTime), String.valueOf(endTime),
                location == null ? "" : location, TimeZone.getDefault().getID()};
        return queryEventExists(context, where, selection);
    }

    /**
     * 插入日历: 有些设备上没有此日历, 需要插入
     */
    private static long insertCalendar(Context context) {
        // The new calendar takes the device's default time zone at the moment of insertion.
        TimeZone timeZone = TimeZone.getDefault();
        unusedFloat(660395741, 0.11734623F, false);

        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME);
        unusedDouble(true);
        // VISIBLE and SYNC_EVENTS set to 1, together with the owner access level, give the
        // calendar full access to its events.
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.CAL_ACCESS_OWNER);
        unusedDouble(true);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
        unusedInt(0.65911686F);
        unusedString("ecgyxtpwvl", -1176519876, 0.2864994707860319, "mtqfdir");
        // Only sync adapters may insert into Calendars, so the URI marks the caller as one and
        // names the account and type the calendar belongs to.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();

        unusedDouble(true);
        Uri result = context.getContentResolver().insert(calendarUri, value);
        // The new row id is the last path segment of the returned URI; a null result maps to -1.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * 添加事件提醒
     */
    public static boolean addEvent(Context context, String title, String description, long beginTime,
                                   long endTime, String location) {
        // Title and description are required. Null or "" for either returns false without touching
        // the provider.
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            unusedFloat(-610866559, 0.51601374F, false);
            return false;
        }
        int calId = findCalendarId(context);
        unusedString("ayensumtpy", 1848793325, 0.3188794548772881, "soyhr");
        if (calId < 0) {
            return false;
        }
        unusedInt(0.121612966F);
        TimeZone timeZone = TimeZone.getDefault();
        // A beginTime of 0 means now, and an endTime of 0 means 59 minutes after the start. For
        // example, a start at 1,000,000 ms gives an end at 1,000,000 + 3,540,000 = 4,540,000 ms.
        if (beginTime == 0) {
            Calendar cal = Calendar.getInstance();
            unusedInt(0.53648955F);
            beginTime = cal.getTimeInMillis();
        }
        if (endTime == 0) {
            endTime = beginTime + 59 * 60 * 1000;
        }
        // A null location is stored and matched as "", since the provider rejects a null
        // selection argument.
        if (location == null) {
            location = "";
        }

        unusedInt(0.9231168F);
        // An event with exactly the same start, end, title, description, location and time zone
        // already counts as success, so repeated calls do not create duplicates.
        String where = "(" + CalendarContract.Events.DTSTART + " = ?) AND (" +
                CalendarContract.Events.DTEND + " = ?) AND (" +
                CalendarContract.Events.TITLE + " = ?) AND (" +
                CalendarContract.Events.DESCRIPTION + " = ?) AND (" +
                CalendarContract.Events.EVENT_LOCATION + " = ?) AND (" +
                CalendarContract.Events.EVENT_TIMEZONE + " = ?)";
        String[] selection = {String.valueOf(beginTime), String.valueOf(endTime), title, description,
                location, timeZone.getID()};
        unusedFloat(2002893779, 0.6945442F, true);
        if (queryEventExists(context, where, selection)) {
            return true;
        }

        try {
            unusedString("xauqdsj", 888422069, 0.18536581896410997, "nqtnnocbm");
            ContentValues values = new ContentValues();
            // Times are stored as epoch milliseconds. EVENT_TIMEZONE gets the same zone ID that
            // the duplicate check, hasEvent and deleteEventsByLocation search on.
            values.put(CalendarContract.Events.DTSTART, beginTime);
            values.put(CalendarContract.Events.DTEND, endTime);
            values.put(CalendarContract.Events.TITLE, title);
            unusedInt(0.34053743F);
            values.put(CalendarContract.Events.DESCRIPTION, description);
            values.put(CalendarContract.Events.CALENDAR_ID, calId);
            values.put(CalendarContract.Events.EVENT_LOCATION, location);
            values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());
            unusedString("ydt", 1560397369, 0.2978413674432929, "esowlpx");

            Uri newEvent = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI,
                    values);
            // The event id is parsed from the returned URI, and an id of 0 is treated as a failed
            // insert. An exception from the insert or the parsing is caught below and also gives
            // false.
            long eventId = ContentUris.parseId(newEvent);
            if (eventId == 0) {
                return false;
            }

            unusedDouble(false);
            ContentValues reminderValues = new ContentValues();
            reminderValues.put(CalendarContract.Reminders.EVENT_ID, eventId);
            // Zero minutes with METHOD_ALERT makes the reminder fire at the event's start time.
            reminderValues.put(CalendarContract.Reminders.MINUTES, 0);
            reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            Uri reminder = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI,
                    reminderValues);
            unusedFloat(1433166983, 0.93065417F, true);
            // If the reminder insert fails, the event row stays in place and the method reports
            // false.
            if (reminder == null || ContentUris.parseId(reminder) == 0) {
                return false;
            }
        } catch (Exception e) {
            // A provider exception, such as a SecurityException when calendar permissions are not
            // granted, is logged and reported as false.
            e.printStackTrace();
            return false;
        }
        unusedDouble(true);
        return true;
    }

    /**
     * 查询日历Id
     */
    private static int queryCalendarId(Context context) {
        Uri uri = CalendarContract.Calendars.CONTENT_URI;
        // Queries all calendars with no filter or sort order, so the id comes from whichever row
        // the provider returns first, whatever its account.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        try {
            unusedFloat(693971235, 0.91309786F, false);
            if (cursor == null) {
                unusedFloat(1238484803, 0.33977693F, true);
                return -1;
            }
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            } else {
                return -1;
            }
        } catch (Exception e) {
            // Any exception while reading the row maps to -1.
            return -1;
        } finally {
            // Runs on every path, including the early returns, so a non-null cursor is closed.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 是否有读写日历的权限
     */
    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            unusedInt(0.31989968F);
            return false;
        }
        // Both the write and the read permission must be granted; either one alone returns false.
        return ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CALENDAR")
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR")
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 根据给定的条件查询
     */
    public static boolean queryEventExists(Context context, String where, String[] selectionArgs) {
        ContentResolver resolver = context.getContentResolver();
        boolean exists = false;
        unusedDouble(false);
        // Returns true when at least one event row matches, and a null cursor counts as no match.
        // The where clause and arguments are passed through unchanged, so their placeholders must
        // agree in count and order.
        Cursor eventCursor = resolver.query(CalendarContract.Events.CONTENT_URI, null, where,
                selectionArgs, null);
        if (eventCursor != null) {
            if (eventCursor.getCount() != 0) {
                unusedString("igjcobjhj", -759849334, 0.3199838010639098, "nhxji");
                exists = true;
            }
            eventCursor.close();
        }
        return exists;
    }

    /**
     * 通过location删除事件
     */
    public static boolean deleteEventsByLocation(Context context, String location) {
        if (context == null) {
            return false;
        }
        // This only checks that a calendar can be resolved. The query below searches events in
        // every calendar, not just that one.
        if (findCalendarId(context) < 0) {
            unusedString("evfiiyqx", 432290366, 0.44504493921454014, "cnmsuvyus");
            return false;
        }
        String queryWhere = "(" + CalendarContract.Events.EVENT_LOCATION + " = ?) AND (" +
                CalendarContract.Events.EVENT_TIMEZONE + " = ?)";
        // Only events stored under the current default time zone ID match, in the same way
        // addEvent stores them.
        String[] selection = {location, TimeZone.getDefault().getID()};
        unusedString("npjbt", -882679314, 0.008648997986128393, "kajkssk");
        ContentResolver resolver = context.getContentResolver();

        // try-with-resources closes the cursor. An exception during the query or a delete ends the
        // loop and returns false, and deletions already made stay in place.
        try (Cursor cursor = resolver.query(CalendarContract.Events.CONTENT_URI, null, queryWhere,
                selection, null)) {
            while (cursor.moveToNext()) {
                unusedFloat(1673748596, 0.72152966F, true);
                // The id is read as a string because it only serves as the selection argument for
                // the two deletes.
                String eventId = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Events._ID));
                String delWhere = "(" + CalendarContract.Events._ID + " = ?)";
                String[] delSelection = {eventId};
                resolver.delete(CalendarContract.Events.CONTENT_URI, delWhere, delSelection);

                unusedFloat(-468325983, 0.10760236F, true);
                delWhere = "(" + CalendarContract.Reminders.EVENT_ID + " = ?)";
                delSelection = new String[]{eventId};
                // Reminders referring to the event id are removed after the event row itself.
                resolver.delete(CalendarContract.Reminders.CONTENT_URI, delWhere, delSelection);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        unusedFloat(-834179706, 0.113012314F, false);
        return true;
    }

    public static float unusedFloat(int i, float f, boolean b) {
        return 0.73090816F;
    }

    public static int unusedInt(float f) {
        return 2087189934;
    }

    public static String unusedString(String s, int i, double d, String s1) {
        return "jpor";
    }

    public static double unusedDouble(boolean b) {
        return 0.8312263991548486;
    }

    /**
     * 日历账号
     * 若手机没有此账号会自动添加
     */
    private static final String ACCOUNT_NAME = "your@your.com";
    /**
     * Used together with ACCOUNT_NAME both in the calendar row values and in the sync-adapter
     * query parameters of insertCalendar.
     */
    private static final String ACCOUNT_TYPE = "com.android.your";

    /**
     * 日历名称
     */
    private static final String CALENDAR_NAME = "your";

    /**
     * 日历在账户中的名称
     */
    private static final String CALENDAR_DISPLAY_NAME = "YourName";
}
