/*
 * Formats counts for display in one of three ways: compact with localized thousand and million
 * suffixes, comma-grouped digits, or space-grouped digits. It also maps a user level to a string
 * resource.
 */
package com.velvabex.base.util3

import android.content.Context
import com.velvabex.base.R
import java.text.DecimalFormat
import java.util.Locale

class NumberFormatter {

    companion object {
        fun formatCompact(context: Context, number: Long): String {
            return when {
                // Example: 2,500,000 gives "2.5" plus the million suffix, 1,234 gives "1.2" plus
                // the thousand suffix, and 999 falls through to grouping.
                number >= 1E6 -> formatWithSuffix(
                    number,
                    1E6,
                    context.getString(R.string.million_short)
                )
                number >= 1000.0 -> formatWithSuffix(
                    number,
                    1000.0,
                    context.getString(R.string.thousand_short)
                )
                else -> formatGrouped(number)
            }
        }

        fun formatGrouped(number: Long): String {
            val decimalFormat = DecimalFormat("###,###,###")
            return decimalFormat.format(number)
        }

        fun formatSpaced(number: Long): String {
            // Only commas are replaced, so 1234567 becomes "1 234 567" where the default locale's
            // grouping separator is a comma.
            return formatGrouped(number).replace(",", " ")
        }

        fun getLevelTitleRes(level: Int): Int {
            return when (level) {
                1 -> R.string.user_level_user
                2 -> R.string.subscribers_activity_human
                3 -> R.string.subscribers_activity_angel
                else -> R.string.subscribers_activity_invisible_user
            }
        }

        private fun formatWithSuffix(number: Long, divideAmount: Double, suffix: String): String {
            return String.format(Locale.getDefault(), "%.1f%s", number / divideAmount, suffix)
        }
    }
}
