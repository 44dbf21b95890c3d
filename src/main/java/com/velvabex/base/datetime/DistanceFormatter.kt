/*
 * Turns a distance in kilometres into a localized string. formatDistance picks metric or imperial
 * units from the default locale's country, then shows small values in the smaller unit, values
 * under 10 with precision-based rounding, and larger values as whole numbers. distanceWarning
 * reuses the same formatting for a warning message.
 */
package com.velvabex.base.datetime

import android.content.Context
import com.velvabex.base.R
import java.util.Locale

object DistanceFormatter {

    private fun formatDistanceKm(context: Context, distanceInKm: Double) =
            context.getString(R.string.format_distance_km, distanceInKm)

    private fun formatDistanceM(context: Context, distanceInMeters: Double) =
            context.getString(R.string.format_distance_m, distanceInMeters)

    private fun formatDistanceMi(context: Context, distanceInMiles: Double) =
            context.getString(R.string.format_distance_mi, distanceInMiles)

    private fun formatDistanceYd(context: Context, distanceInYards: Double) =
            context.getString(R.string.format_distance_yd, distanceInYards)

    private fun formatImperialDistance(context: Context, distance: Double, precision: Float): String =
            when {
                // Under one mile the value is shown in yards: 0.5 mi × 1760 = 880 yd.
                distance < 1 -> formatDistanceYd(context, distance * 1760)
                distance < 10 -> formatDistanceMi(context, roundForPrecision(distance, precision))
                else -> formatDistanceMi(context, Math.round(distance).toDouble())
            }

    private fun formatMetricDistance(context: Context, distance: Double, precision: Float): String =
            when {
                // Under one kilometre the value is shown in metres: 0.35 km × 1000 = 350 m.
                distance < 1 -> formatDistanceM(context, distance * 1000)
                distance < 10 -> formatDistanceKm(context, roundForPrecision(distance, precision))
                else -> formatDistanceKm(context, Math.round(distance).toDouble())
            }

    fun formatDistance(context: Context, distance: Double, precision: Float): String {
        val locale = Locale.getDefault()
        // Distance is given in kilometres; converted to miles for imperial countries
        return if (locale.isMetricCountry)
            formatMetricDistance(context, distance, precision)
        else
            formatImperialDistance(context, distance * 0.621371192, precision)
    }

    private fun Double.round(precision: Float): Double {
        // Scales the value up, rounds to a whole number and scales back down: with precision 100,
        // 3.10686 → 310.686 → 311 → 3.11.
        return Math.round(this * precision).toDouble().div(precision)
    }

    fun distanceWarning(context: Context, isNearby: Boolean, distance: Double, address: String): String =
            if (!isNearby && distance > 30f)
                context.getString(R.string.offer_distance_warning_message, formatDistance(context, distance, 1f), address)
            else
                ""


    private fun roundForPrecision(distance: Double, precision: Float) =
            when {
                // A precision under 50 keeps two decimals, 50 to under 500 keeps one, and 500 or
                // more rounds to a whole number.
                precision < 50 -> distance.round(100f)
                precision < 500 -> distance.round(10f)
                else -> distance.round(1f)
            }


    // US, Liberia and Myanmar use imperial units
    private val Locale.isMetricCountry: Boolean
        get() = when (country.uppercase(Locale.getDefault())) {
            "US", "LR", "MM" -> false
            else -> true
        }
}
