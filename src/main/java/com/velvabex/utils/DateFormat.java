/*
 * Holds shared date formats and helpers that format timestamps as UTC ISO strings, parse plain
 * dates, compare years, count full years between two dates and turn an elapsed duration into a
 * localized "time ago" string. isoFormat is the only shared format with a fixed zone. The other
 * formats and all Calendar-based helpers use the device's default time zone.
 */
package com.velvabex.utils;

import android.content.Context;

import com.velvabex.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormat {

    public static final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
    public static final SimpleDateFormat dayMonthYearFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public static final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MMMM dd", Locale.ENGLISH);

    static {
        // Without this, the pattern's literal 'Z' suffix would be printed next to a local time.
        isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public static String formatMillis(long millis) {
        // millis is an epoch timestamp, and the result comes from isoFormat, so it is in UTC.
        return formatDate(new Date(millis));
    }

    public static String formatDate(Date date) {
        return isoFormat.format(date);
    }

    /**
     * Both the current year and the date's year are read in the default time zone.
     */
    public static boolean isSameYearAsNow(Date date) {
        Calendar calendarNow = Calendar.getInstance();
        int yearNow = calendarNow.get(Calendar.YEAR);

        Calendar calendarDate = Calendar.getInstance();
        calendarDate.setTime(date);
        int yearDate = calendarDate.get(Calendar.YEAR);

        return yearDate == yearNow;
    }

    public static Date parseDate(String dateString) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date result;
        try {
            result = format.parse(dateString);
        } catch (ParseException e) {
            // An unparseable string yields the current date and time, so callers can't tell bad
            // input from today.
            result = new Date();
        }
        return result;
    }

    public static int getFullYearsBetween(Date startDate, Date endDate) {
        Calendar startCalendar = toUsCalendar(startDate);
        Calendar endCalendar = toUsCalendar(endDate);

        // The year difference drops by one when the end's month and day fall before the start's.
        // Example: a start on day 10 of a month and an end on day 9 of the same month 24 years
        // later give 24 - 1 = 23. An end before the start gives a negative count.
        int diff = endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR);

        if ((startCalendar.get(Calendar.MONTH) > endCalendar.get(Calendar.MONTH))
                || (startCalendar.get(Calendar.MONTH) == endCalendar.get(Calendar.MONTH)
                && startCalendar.get(Calendar.DAY_OF_MONTH) > endCalendar.get(Calendar.DAY_OF_MONTH))) {
            diff--;
        }
        return diff;
    }

    public static Calendar toUsCalendar(Date startDate) {
        Calendar startCalendar = Calendar.getInstance(Locale.US);
        startCalendar.setTime(startDate);
        return startCalendar;
    }

    public static String formatTimeAgo(long timeMillis, Context context) {
        // timeMillis is an elapsed duration, not a timestamp. Integer division truncates at each
        // step: 59999 ms shows now, 90 minutes shows 1 hour and 47 hours shows 1 day. Negative
        // values also show now.
        long minutes = timeMillis / (60 * 1000);
        String result;

        if (minutes < 1) {
            result = context.getString(R.string.time_ago_now);
        } else {
            long hours = minutes / 60;
            if (hours < 1) {
                result = context.getString(R.string.time_ago_minutes, minutes);
            } else {
                long days = hours / 24;
                if (days < 1) {
                    result = context.getString(R.string.time_ago_hours, hours);
                } else {
                    result = context.getString(R.string.time_ago_days, days);
                }
            }
        }

        return result;
    }

}
