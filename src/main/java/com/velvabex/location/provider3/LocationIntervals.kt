/*
 * Holds interval lengths in milliseconds from TimeUnit: 30,000 for half a minute, 60,000 for a
 * minute, 1,800,000 for half an hour, 3,600,000 for an hour.
 */
package com.velvabex.location.provider3

import java.util.concurrent.TimeUnit

object LocationIntervals {
    private val HOUR_MILLIS = TimeUnit.HOURS.toMillis(1)
    private val HALF_HOUR_MILLIS = HOUR_MILLIS / 2
    private val MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1)
    private val HALF_MINUTE_MILLIS = MINUTE_MILLIS / 2

    val halfMinuteMillis: Long
        get() = HALF_MINUTE_MILLIS

    val minuteMillis: Long
        get() = MINUTE_MILLIS


    val halfHourMillis: Long
        get() = HALF_HOUR_MILLIS


    val hourMillis: Long
        get() = HOUR_MILLIS
}
