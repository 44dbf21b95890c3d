/*
 * Converts between dates, epoch values and display text. Elapsed-time helpers sort the time since
 * a date into size ranges and turn each range into a label from the app resources. ISO strings
 * become epoch milliseconds, and second counts become zero-padded hour, minute and second fields.
 * The object holds no mutable state, and each call reads the current clock itself, so two calls
 * made close together can land on opposite sides of a range boundary.
 */
package com.velvabex.base.datetime

import android.content.res.Resources
import com.velvabex.base.R
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateTimeUtils {
    /**
     * Range widths in seconds. MONTH is a fixed 30 days and YEAR a fixed 365 days, so month and
     * year labels are approximations, not calendar spans.
     */
    private const val MINUTE = 60L
    private const val HOUR = 3600L
    private const val DAY = 86400L
    private const val WEEK = 604800L
    private const val MONTH = 2592000L
    private const val YEAR = 31536000L

    /**
     * The result is clamped to zero so that a date slightly in the future, for example from clock
     * skew, counts as just now. A negative value would match none of the ranges and fall into the
     * years branch.
     */
    private fun elapsedSeconds(date: Date): Long {
        val createdAt = Calendar.getInstance().apply { time = date }
        val now = Calendar.getInstance()
        val difference = Math.max(0L, now.timeInMillis - createdAt.timeInMillis)
        return TimeUnit.MILLISECONDS.toSeconds(difference)
    }

    fun currentTimeSeconds() = System.currentTimeMillis() / 1000

    /**
     * Subtracts a fixed 86,400 seconds, regardless of daylight-saving changes.
     */
    fun oneDayAgoSeconds() = currentTimeSeconds() - 24L * 60 * 60

    /**
     * Counts completed years. From 2020-06-15 to 2023-06-14, subtraction gives 3, then the
     * day-of-month check lowers it to 2 because the anniversary has not yet arrived.
     */
    fun yearsBetween(first: Date, last: Date): Int {
        val firstCalendar: Calendar = first.toCalendar()
        val lastCalendar: Calendar = last.toCalendar()
        val year = lastCalendar.get(Calendar.YEAR) - firstCalendar.get(Calendar.YEAR)
        return if (firstCalendar.get(Calendar.MONTH) > lastCalendar.get(Calendar.MONTH) ||
                firstCalendar.get(Calendar.MONTH) == lastCalendar.get(Calendar.MONTH) && firstCalendar.get(Calendar.DAY_OF_MONTH) > lastCalendar.get(Calendar.DAY_OF_MONTH)) {
            year - 1
        } else year
    }

    fun isSameYear(date: Date): Boolean {
        val now = Calendar.getInstance()
        val current = Calendar.getInstance()
        current.time = date
        return current.get(Calendar.YEAR) == now.get(Calendar.YEAR)
    }

    /**
     * The US locale only picks calendar conventions; the time zone stays the device default.
     */
    fun Date.toCalendar(): Calendar {
        val calendar = Calendar.getInstance(Locale.US)
        calendar.time = this
        return calendar
    }

    /**
     * Matches elapsed seconds against half-open ranges. For example, 7,200 seconds falls in HOUR
     * until DAY and shows as 2 hours, while 40 days (3,456,000 seconds) gives 40 / 30 = 1 month.
     */
    fun getRelativeTimestamp(resources: Resources, createdAt: Date): String {
        val difference = elapsedSeconds(createdAt)
        return when (difference) {
            in 0L until MINUTE -> resources.getString(R.string.just_now)
            in MINUTE until HOUR -> {
                resources.getString(R.string.timestamp_minutes, TimeUnit.SECONDS.toMinutes(difference))
            }
            in HOUR until DAY -> {
                resources.getString(R.string.timestamp_hours, TimeUnit.SECONDS.toHours(difference))
            }
            in DAY until WEEK -> {
                resources.getString(R.string.timestamp_days, TimeUnit.SECONDS.toDays(difference))
            }
            in WEEK until MONTH -> {
                val weeks = TimeUnit.SECONDS.toDays(difference) / 7
                resources.getString(R.string.timestamp_weeks, weeks)
            }
            in MONTH until YEAR -> {
                val months = TimeUnit.SECONDS.toDays(difference) / 30
                resources.getString(R.string.timestamp_months, months)
            }
            else -> {
                // Counts whole 365-day years by integer division, so 700 days shows as 1.
                resources.getString(R.string.timestamp_years, difference / YEAR)
            }
        }
    }

    /**
     * Unlike getRelativeTimestamp, this uses plural resources, turns 24 to 48 hours into
     * yesterday, and has no month range, so 300 days reads as 42 weeks.
     */
    fun getTimeAgo(resources: Resources, createdAt: Date): String {
        val difference = elapsedSeconds(createdAt)
        return when (difference) {
            in 0L until MINUTE -> resources.getString(R.string.just_now)
            in MINUTE until HOUR -> {
                // The count is passed twice: once as an Int to choose the plural form and once as
                // a Long for the format argument.
                resources.getQuantityString(R.plurals.minutes_ago, TimeUnit.SECONDS.toMinutes(difference).toInt(), TimeUnit.SECONDS.toMinutes(difference))
            }
            in HOUR until DAY -> {
                resources.getQuantityString(R.plurals.hours_ago, TimeUnit.SECONDS.toHours(difference).toInt(), TimeUnit.SECONDS.toHours(difference))
            }
            in DAY until (2 * DAY) -> {
                resources.getString(R.string.yesterday)
            }
            in (2 * DAY) until WEEK -> {
                resources.getQuantityString(R.plurals.days_ago, TimeUnit.SECONDS.toDays(difference).toInt(), TimeUnit.SECONDS.toDays(difference))
            }
            in WEEK until YEAR -> {
                val weeks = TimeUnit.SECONDS.toDays(difference) / 7
                resources.getQuantityString(R.plurals.weeks_ago, weeks.toInt(), weeks)
            }
            else -> {
                resources.getString(R.string.years_ago, difference / YEAR)
            }
        }
    }

    /**
     * Returns epoch milliseconds, or 0 when the string is empty or the formatter returns null.
     */
    fun parseDate(dateString: String): Long {
        if (dateString.isEmpty()) return 0
        return DateFormatter.isoMillisFormat.parse(dateString)?.time ?: 0

    }

    /**
     * Same contract as parseDate, but parses with DateFormatter.isoFormat instead.
     */
    fun parseTimestamp(dateString: String): Long {
        if (dateString.isEmpty()) return 0
        return DateFormatter.isoFormat.parse(dateString)?.time ?: 0
    }

    /**
     * Returns the seconds, minutes and hours labels, in that order.
     */
    fun splitDuration(duration: Long, format: String = "%02d"): Triple<String, String, String> {
        // Hours do not wrap at 24, so 90,061 seconds gives 25, 01 and 01. A value needing more
        // digits than the format allows is printed in full, not cut.
        val hours: Long = TimeUnit.SECONDS.toHours(duration)
        val minutes: Long = (duration % 3600) / 60
        val seconds = duration % 60
        val secondsLabel = String.format(format, seconds)
        val minutesLabel = String.format(format, minutes)
        val hoursLabel = String.format(format, hours)
        return Triple(secondsLabel, minutesLabel, hoursLabel)
    }

    /**
     * Same split as splitDuration, fixed to two-digit padding. For example, 3,725 seconds becomes
     * 01:02:05.
     */
    fun formatHms(duration: Long): String {
        val hours: Long = TimeUnit.SECONDS.toHours(duration)
        val minutes: Long = (duration % 3600) / 60
        val seconds = duration % 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }
}
