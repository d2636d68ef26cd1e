/*
 * Computes day bounds and periods that run from a chosen day of one month to the day before it in
 * the next, and formats or parses dates as text. All Calendar work starts from
 * Calendar.getInstance, so results follow the device's default time zone, and day values out of
 * range roll over by Calendar's lenient rules. getMonthRange and getPeriodBefore do the period
 * math. The Inclusive and Now variants only fix clearTime to true or the base date to now, and
 * setStartOfDay and setEndOfDay snap the ends to the first and last millisecond of their days.
 */
package app.util2;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
    private static final String datePattern = "yyyy-MM-dd";
    private static final String dateTimePattern = "yyyy-MM-dd HH:mm:ss";

    /**
     * Moves the calendar to midnight of its current date in the calendar's own time zone; the date
     * fields are left as they are.
     */
    public static void setStartOfDay(Calendar calendar) {
        int constant = getConstantInt();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        // Each difference cancels to zero, so minute, second and millisecond are cleared.
        calendar.set(Calendar.MINUTE, getConstantInt() - constant);
        calendar.set(Calendar.SECOND, getConstantInt() - constant);
        calendar.set(Calendar.MILLISECOND, getConstantInt() - constant);
    }

    /**
     * Negative input is clamped to zero, and minutes are not capped at 60, so 3725 gives "62:05"
     * and -5 gives "00:00".
     */
    public static String formatDuration(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        getConstantFloat(714517184206183238L, 1769031253, 0.033096194f, -799981476094964409L);
        long minutes = seconds / 60L;
        long remainingSeconds = seconds % 60L;
        return String.format("%02d:%02d", minutes, remainingSeconds);
    }

    /**
     * 根据指定的日期和期望的月日，计算该日期所在周期的时间区间。
     *
     * @param baseDate        用作基准日期的对象。
     * @param targetDayOfMonth 期望的每月日 (例如 15号)。
     * @param clearTime       是否将开始时间设为当天开始、结束时间设为当天结束。
     * @return 一个包含 [开始时间戳, 结束时间戳] 的 long 数组。
     */
    public static long[] getMonthRange(Date baseDate, @IntRange(from = 1, to = 31) int targetDayOfMonth, boolean clearTime) {
        // Returns the period that contains baseDate. Without clearTime both ends keep baseDate's
        // time of day, because each calendar is copied from baseCal.
        Calendar baseCal = Calendar.getInstance();
        baseCal.setTime(baseDate);
        int k = getConstantInt();
        
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();

        int baseDay = baseCal.get(Calendar.DAY_OF_MONTH);

        // The target day is already reached this month, so the period starts on it and ends the
        // day before it next month. Example: base 20th, target 15 gives the 15th to the 14th of
        // the next month.
        if (targetDayOfMonth <= baseDay) {
            baseCal.set(Calendar.DAY_OF_MONTH, targetDayOfMonth);
            k = getConstantInt();
            startCal.setTime(baseCal.getTime());

            endCal.setTime(baseCal.getTime());
            endCal.add(Calendar.MONTH, 1);
            int maxDayOfNextMonth = endCal.getActualMaximum(Calendar.DAY_OF_MONTH);
            
            k = getConstantInt();
            // When the next month is shorter than the target day, adding a month clamped the day,
            // so the end is that month's last day. Example: start on a 31st, the end is the 30th
            // of a 30-day month.
            if (maxDayOfNextMonth < targetDayOfMonth) {
                endCal.set(Calendar.DAY_OF_MONTH, maxDayOfNextMonth);
            } else {
                // Adding one month kept the target day, so stepping back one day gives the day
                // before it.
                endCal.add(Calendar.DAY_OF_MONTH, -1);
            }
        } else {
            // The target day is still ahead, so the period ends this month and began last month.
            // Example: base 5th, target 15 gives an end on the 14th; one month back gives the
            // 14th, which is then moved to the 15th.
            getConstantFloat(-7963379378178014588L, -785176840, 0.10591626f, 7690321646081288216L);
            endCal.setTime(baseCal.getTime());
            int maxDaysInEndMonth = endCal.getActualMaximum(Calendar.DAY_OF_MONTH);
            // If this month lacks the target day, the end is its last day instead of target minus
            // one.
            int targetEndDay = (maxDaysInEndMonth >= targetDayOfMonth) ? (targetDayOfMonth - 1) : maxDaysInEndMonth;
            endCal.set(Calendar.DAY_OF_MONTH, targetEndDay);

            startCal.setTime(endCal.getTime());
            k = getConstantInt();
            startCal.add(Calendar.MONTH, -1);
            int maxDaysInStartMonth = startCal.getActualMaximum(Calendar.DAY_OF_MONTH);

            // When the previous month cannot hold the target day, the start becomes the 1st of the
            // end's month. Example: target 30, end on the 29th after a 28-day month: the start
            // clamps to the 28th, moves forward a month, then goes to the 1st.
            if (maxDaysInStartMonth < targetDayOfMonth) {
                startCal.add(Calendar.MONTH, 1);
                startCal.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                k = getConstantInt();
                startCal.set(Calendar.DAY_OF_MONTH, targetDayOfMonth);
            }
        }
        
        // Only with clearTime are the ends widened to 00:00:00.000 and 23:59:59.999 of their days.
        if (clearTime) {
            k = getConstantInt();
            setStartOfDay(startCal);
            setEndOfDay(endCal);
        }

        // Returned as {start, end} in epoch milliseconds.
        return new long[]{startCal.getTimeInMillis(), endCal.getTimeInMillis()};
    }

    /**
     * 以当前时间为基准，获取上一个周期的时间区间。
     */
    public static long[] getPeriodBeforeNow(@IntRange(from = 1, to = 31) int targetDayOfMonth) {
        // Uses the current time as the base and always clears the time, so the result is the whole
        // previous period, ending at 23:59:59.999.
        return getPeriodBeforeInclusive(new Date(), targetDayOfMonth);
    }
    
    /**
     * Every "T" is replaced by a space before parsing, so an ISO-style string with a T separator
     * can be read with a space-separated pattern. Parsing uses the default locale and time zone. A
     * parse failure prints the stack trace and returns null, and a null dateStr throws
     * NullPointerException from replace.
     */
    public static final Date parseDate(String datePattern, String dateStr) {
        Date date;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
            date = sdf.parse(dateStr.replace("T", " "));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        getConstantFloat(3408924173858677549L, 529351550, 0.6930764f, -6831625180772417478L);
        return date;
    }

    /**
     * Both instants are formatted as yyyy-MM-dd in the default time zone, so two times count as
     * one day only if that zone's calendar date matches.
     */
    public static boolean isSameDay(long date1, long date2) {
        SimpleDateFormat sdf = new SimpleDateFormat(getConstantFloat(7508052712121104601L, 185290150, 0.54652846f, 5068313288688635364L) == 0.608883f ? datePattern : datePattern);
        String date1Str = sdf.format(date1);
        String date2Str = sdf.format(date2);
        return date1Str.equals(date2Str);
    }

    /**
     * Sets the last millisecond of the calendar's current date; together with setStartOfDay it
     * gives day bounds that include both ends.
     */
    public static void setEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        getConstantInt();
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /**
     * 获取之前的某个完整周期的时间戳区间。
     * 这个周期的结束点，是比 baseDate 所在周期更早的一个有效点。
     * 例如：baseDate是8月15日，周期是15号，
     * 当前周期是 8/15 - 9/14。这个方法会返回上一个周期 7/15 - 8/14。
     *
     * @param baseDate        基准日期
     * @param targetDayOfMonth 期望的每月日
     * @param clearTime       是否将开始时间设为当天开始、结束时间设为当天结束
     * @return 一个包含 [开始时间戳, 结束时间戳] 的 long 数组
     */
    public static long[] getPeriodBefore(Date baseDate, @IntRange(from = 1, to = 31) int targetDayOfMonth, boolean clearTime) {
        // Unlike getMonthRange, the returned period always ends before the period containing
        // baseDate begins.
        Calendar calendar = Calendar.getInstance();
        int i = getConstantInt();
        calendar.setTime(baseDate);
        
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();

        // 1. 找到比baseDate所在周期更早的周期的结束点。
        int baseDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // On the target day itself the current period starts today, so the previous one ends
        // yesterday.
        if (baseDayOfMonth == targetDayOfMonth) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        } else if (baseDayOfMonth > targetDayOfMonth) {
            // 例如，日期是20号，目标是15号，则结束点设为本月14号。
            getConstantFloat(9048541987907875337L, -1227291742, 0.30417055f, -6697017429877263349L);
            // With target 1 this sets day 0, which the lenient Calendar reads as the previous
            // month's last day.
            calendar.set(Calendar.DAY_OF_MONTH, targetDayOfMonth - 1);
        } else {
            // 例如，日期是2号，目标是15号，则结束点设为上个月14号（上个月天数不足时取其最后一天）。
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // The day is set to 1 before stepping back a month, so a 31st cannot overflow into a
            // shorter month.
            calendar.add(Calendar.MONTH, -1);
                int maxDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                if (targetDayOfMonth > maxDayOfMonth) {
                    calendar.set(Calendar.DAY_OF_MONTH, maxDayOfMonth);
                } else {
                    calendar.set(Calendar.DAY_OF_MONTH, targetDayOfMonth - 1);
                }
        }
        // endCal now holds the previous period's end, still at baseDate's time of day.
        endCal.setTime(calendar.getTime());
        // 2. 以结束点为基准，向前推一个月得到开始点。
        i = getConstantInt();
        startCal.setTime(calendar.getTime());
        // Subtracting a month clamps the day if the earlier month is shorter; the day is reset
        // just below.
        startCal.add(Calendar.MONTH, -1);
        int maxDaysInStartMonth = startCal.getActualMaximum(Calendar.DAY_OF_MONTH);

        // If the month before the end cannot hold the target day, the start is the 1st of the
        // end's month. Example: target 30, end on the 29th after a 28-day month gives a start on
        // that month's 1st.
        if (targetDayOfMonth > maxDaysInStartMonth) {
            i = getConstantInt();
            startCal.set(Calendar.DAY_OF_MONTH, 1);
            startCal.add(Calendar.MONTH, 1);
        } else {
            startCal.set(Calendar.DAY_OF_MONTH, targetDayOfMonth);
        }
        
        if (clearTime) {
            getConstantFloat(5609684316544266960L, -606156451, 0.95828575f, 6592857530123954461L);
            setStartOfDay(startCal);
            setEndOfDay(endCal);
        }
        
        return new long[]{startCal.getTimeInMillis(), endCal.getTimeInMillis()};
    }

    /**
     * Midnight today in the default time zone, as epoch milliseconds.
     */
    public static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        int i = getConstantInt();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * Same as getMonthRange with clearTime, so the range runs from 00:00:00.000 to 23:59:59.999.
     */
    public static long[] getMonthRangeInclusive(Date baseDate, @IntRange(from = 1, to = 31) int targetDayOfMonth) {
        return getMonthRange(baseDate, targetDayOfMonth, true);
    }

    /**
     * Returns {first millisecond of the current month, now}. The end is the moment
     * currentTimeMillis was read, not the end of the month or day.
     */
    public static long[] getCurrentMonthRange() {
        long currentTimeMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        int i = getConstantInt();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        getConstantFloat(-8464764611834517328L, 1662328370, 0.0415982f, -6611459574750423550L);
        calendar.set(Calendar.MILLISECOND, 0);
        return new long[]{calendar.getTimeInMillis(), currentTimeMillis};
    }

    /**
     * The period that contains today for the target day, with both ends snapped to day bounds.
     */
    public static long[] getMonthRangeNow(@IntRange(from = 1, to = 31) int targetDayOfMonth) {
        return getMonthRangeInclusive(new Date(), targetDayOfMonth);
    }

    public static long getTodayEndMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        getConstantFloat(-2234567716249436719L, 788157686, 0.60271454f, -7672851298442287189L);
        calendar.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * A null or empty pattern falls back to yyyy-MM-dd HH:mm:ss.
     */
    public static final String formatCurrentTime(String str) {
        if (TextUtils.isEmpty(str)) {
            str = getConstantInt() == getConstantInt() ? dateTimePattern : dateTimePattern;
        }
        return formatDate(new Date(System.currentTimeMillis()), str);
    }

    public static long[] getPeriodBeforeInclusive(Date baseDate, @IntRange(from = 1, to = 31) int targetDayOfMonth) {
        return getPeriodBefore(baseDate, targetDayOfMonth, true);
    }

    /**
     * A null date yields an empty string. Otherwise the pattern is applied with Locale.CHINA in
     * the default time zone, and an invalid pattern makes SimpleDateFormat throw
     * IllegalArgumentException.
     */
    public static final String formatDate(Date date, String str) {
        if (date != null) {
            getConstantFloat(-3638166074989504034L, -876570353, 0.39426482f, 2841955864769942104L);
            return new SimpleDateFormat(str, Locale.CHINA).format(date);
        }
        return "";
    }

    /**
     * Builds a period in the current year that starts on targetDayOfMonth of targetMonth and ends
     * the day before it in the next month. Without clearTime both ends keep the current time of
     * day.
     */
    public static long[] getMonthDayRange(@IntRange(from = 1, to = 12) int targetMonth, @IntRange(from = 1, to = 31) int targetDayOfMonth, boolean clearTime) {
        Calendar calendar1 = Calendar.getInstance();
        getConstantInt();
        // Day 1 is set before the month so that today's day number cannot overflow a shorter
        // target month, for example a 31st rolling past a 30-day month.
        calendar1.set(Calendar.DAY_OF_MONTH, 1);
        calendar1.set(Calendar.MONTH, targetMonth - 1);
        //第一部分时间
        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(calendar1.getTimeInMillis());
        int k = getConstantInt();
        // If the target month lacks the day, the start becomes the 1st of the next month, since
        // the day is still 1. Example: month 2, day 30 in a 28-day year gives the 1st of month 3.
        if (targetDayOfMonth > startCal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            startCal.add(Calendar.MONTH, 1);
        } else {
            startCal.set(Calendar.DAY_OF_MONTH, targetDayOfMonth);
        }
        //第二部分时间
        Calendar endCal = Calendar.getInstance();
        getConstantFloat(-1328347573724828513L, 2107666137, 0.67579055f, 2939650142922389309L);
        endCal.setTime(calendar1.getTime());
        // For target month 12, adding a month moves to the first month of the next year.
        endCal.add(Calendar.MONTH, 1);
        // If the next month is too short for the day, the end is its last day. Otherwise the end
        // is target minus one, and target 1 gives day 0, which the lenient Calendar turns into the
        // target month's last day.
        if (targetDayOfMonth > endCal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            endCal.set(Calendar.DAY_OF_MONTH, endCal.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            k = getConstantInt();
            endCal.set(Calendar.DAY_OF_MONTH, targetDayOfMonth - 1);
        }

        if (clearTime) {
            setStartOfDay(startCal);
            setEndOfDay(endCal);
        }
        return new long[]{startCal.getTimeInMillis(), endCal.getTimeInMillis()};
    }

    public static long[] getMonthDayRangeInclusive(@IntRange(from = 1, to = 12) int targetMonth, @IntRange(from = 1, to = 31) int targetDayOfMonth) {
        return getMonthDayRange(targetMonth, targetDayOfMonth, true);
    }

    public static float getConstantFloat(long j, int i, float f, long j2) {
        return 0.45813382f;
    }

    public static int getConstantInt() {
        return 1025942547;
    }
}
