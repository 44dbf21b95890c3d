/*
 * Formats counts for display. Values up to a limit are shown in full with thin-space grouping, and
 * larger values in a compact K/M/B/T form. formatGrouped gives plain space-grouped output.
 */
package com.velvabex.base.datetime;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberFormatter {
    private static final DecimalFormat decimalFormat = new DecimalFormat("###,###,###");

    public static String formatWithLimit(long count, int limit) {
        // Example with the default limit of 99999: 99999 becomes "99 999" with a thin space, while
        // 123456 goes to formatCompact and becomes "123K".
        if (count <= limit) {
            return formatChinese(count);
        } else {
            return formatCompact(count, 0);
        }
    }

    private static char[] suffixes = new char[]{'K', 'M', 'B', 'T'};
    private static int limit = 99999;

    public static String formatDefault(long count) {
        return formatWithLimit(count, limit);
    }

    public static String formatChinese(long count) {
        return NumberFormat.getNumberInstance(Locale.CHINA).format(count).replaceAll(",", "\u2009");
    }

    private static String formatCompact(double n, int iteration) {
        // Divides by 1000 and keeps one decimal, truncating. For example, 1234567 gives 1234.5,
        // which is 1000 or more, so the method recurses to 1.2 and returns "1.2M". Values of 10
        // and above lose their decimal.
        double d = ((long) n / 100) / 10.0;
        boolean isRound = (d * 10) %10 == 0;
        return (d < 1000? //this determines the class, i.e. 'k', 'm' etc
                ((d > 99.9 || isRound || (!isRound && d > 9.99)?
                        (int) d * 10 / 10 : d + "" // (int) d * 10 / 10 drops the decimal
                ) + "" + suffixes[iteration])
                : formatCompact(d, iteration+1));
    }

    public static String formatGrouped(long value) {
        return decimalFormat.format(value).replace(",", " ");
    }

    public static String formatGrouped(int value) {
        return decimalFormat.format(value).replace(",", " ");
    }



}
