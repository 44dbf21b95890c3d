/*
 * Shared static SimpleDateFormat instances convert between Date, epoch millis, Calendar and text
 * in several fixed patterns. The ISO timestamp patterns work in UTC, and the day-level and display
 * patterns use the device's default zone. Parse failures never reach callers: each method logs or
 * ignores the exception and falls back to 0, the current time, the current year or an empty
 * string, depending on the method. Two helpers pass a date and the current time to
 * DateTimeUtils.INSTANCE.yearsBetween for the arithmetic.
 */
package com.velvabex.base.datetime;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.velvabex.base.R;
import com.velvabex.base.util3.LogUtilKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter {

    public static final SimpleDateFormat isoMillisFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
    public static final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
    public static final SimpleDateFormat dashedDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    public static final SimpleDateFormat dottedDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    private static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MMMM dd", Locale.getDefault());
    private static final SimpleDateFormat shortMonthDayFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());
    private static final SimpleDateFormat monthDayYearFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
    private static final SimpleDateFormat longDateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
    public static final SimpleDateFormat dottedDateTimeFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());

    static {
        // Without UTC, the literal 'Z' in both ISO patterns would be written and read as
        // device-local time, shifting every value by the zone offset.
        isoMillisFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public static String formatMonthDayYear(Date date) {
        return monthDayYearFormat.format(date);
    }

    public static int daysSince(Date date) {
        return DateTimeUtils.INSTANCE.yearsBetween(date, new Date());
    }

    public static String formatIsoMillis(long millis) {
        return formatIsoMillis(new Date(millis));
    }
    public static String formatIsoSeconds(long millis){return isoFormat.format(millis);}
    private static String formatIsoMillis(Date date) {
        return isoMillisFormat.format(date);
    }

    /**
     * Empty or null input returns 0 rather than the current time. The millisecond pattern is tried
     * first, so a seconds-only value logs one ParseException before the second pattern succeeds.
     * Text that matches neither pattern returns the current time.
     */
    public static long parseIsoToMillis(String value) {
        if (value == null || value.isEmpty()) return 0;

        Date date = parseWith(isoMillisFormat, value);
        if (date != null) return date.getTime();

        date = parseWith(isoFormat, value);
        if (date != null) return date.getTime();

        return new Date().getTime();
    }

    private static Date parseWith(SimpleDateFormat format, String value) {
        try {
            return format.parse(value);
        } catch (ParseException e) {
            LogUtilKt.logText(e.toString());
            return null;
        }
    }

    public static int daysSinceIso(String value) {
        return DateTimeUtils.INSTANCE.yearsBetween(parseIsoDate(value), new Date());
    }

    /**
     * A null or empty value becomes "", whose parse fails, so the date stays at the current time
     * and the current year is returned; any unparseable value ends the same way.
     */
    public static int parseYear(String birthDay) {
        Date date = new Date();
        try {
            if (TextUtils.isEmpty(birthDay)) {
                birthDay = "";
            }
            date = DateFormatter.isoDateFormat.parse(birthDay);
        } catch (ParseException ex) {
            LogUtilKt.logException(ex);
        }
        return DateTimeUtils.INSTANCE.toCalendar(date).get(Calendar.YEAR);
    }

    private static Date parseIsoDate(String value) {
        try {
            return isoDateFormat.parse(value);
        } catch (ParseException e) {
            return new Date();
        }
    }

    /**
     * month is zero-based as Calendar expects, so passing 0 gives January. The time-of-day fields
     * keep the current clock, but the pattern drops them.
     */
    public static String formatIsoDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        Date date = calendar.getTime();
        return isoDateFormat.format(date);
    }

    public static String formatIsoDate(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(millis));
        Date date = cal.getTime();
        return isoDateFormat.format(date);
    }

    /**
     * The Calendar round trip returns the same millis, so the result is the long date pattern
     * applied to the input in the default zone and locale.
     */
    public static String formatLongDate(long date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(date));
        date = cal.getTime().getTime();
        return longDateFormat.format(date);
    }

    /**
     * Empty input returns an empty string, while an unparseable value is logged and formatted as
     * the current date.
     */
    public static String formatLongDateFromIso(String birthDay) {
        Date date = new Date();
        try {

            if (TextUtils.isEmpty(birthDay)) {
                return "";
            }
            date = DateFormatter.isoDateFormat.parse(birthDay);
        } catch (ParseException ex) {
            LogUtilKt.logException(ex);
        }
        return formatLongDate(date.getTime());
    }

    public static Calendar parseLongDateToCalendar(String date) {
        Calendar cal = Calendar.getInstance();
        try {
            Date dateObject = longDateFormat.parse(date);
            cal.setTime(dateObject);
        } catch (ParseException ex) {
            // falls back to the current time
        }
        return cal;
    }

    /**
     * Empty input and unparseable input both yield a Calendar at the current time; only the
     * unparseable case is logged.
     */
    public static Calendar parseIsoToCalendar(String birthDay) {
        Date date = new Date();
        try {
            if (TextUtils.isEmpty(birthDay)) {
                return Calendar.getInstance();
            }
            date = isoDateFormat.parse(birthDay);
        } catch (ParseException ex) {
            LogUtilKt.logException(ex);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(date.getTime()));
        return calendar;
    }

    /**
     * Anything up to exactly one minute old, including times in the future, shows the just_now
     * string. Older times are phrased by DateUtils as a relative span with minute resolution.
     */
    public static CharSequence getRelativeTimeSpan(Context context, long time) {
        long now = System.currentTimeMillis();
        if (now - time > DateUtils.MINUTE_IN_MILLIS) {
            return DateUtils.getRelativeTimeSpanString(
                    time,
                    now,
                    DateUtils.MINUTE_IN_MILLIS);
        }
        return context.getString(R.string.just_now);
    }

    /**
     * Parses with the seconds-only ISO pattern, so a value carrying milliseconds fails at the dot.
     * The method then prints the stack trace and returns an empty string.
     */
    public static String formatShortMonthDay(String valueInIso) {
        String result = "";
        try {
            Date date = isoFormat.parse(valueInIso);
            result = shortMonthDayFormat.format(date);
        } catch (ParseException px) {
            px.printStackTrace();
        }
        return result;
    }
}
