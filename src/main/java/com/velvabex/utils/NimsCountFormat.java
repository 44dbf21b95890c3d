/*
 * Turns counts into display strings: values up to a limit get digit groups separated by thin
 * spaces, and larger ones are cut to thousands with a K, M, B or T suffix.
 */
package com.velvabex.utils;

import java.text.NumberFormat;
import java.util.Locale;

public class NimsCountFormat {

    private static char[] SUFFIXES = new char[]{'K', 'M', 'B', 'T'};

    private static int LIMIT = 99999;

    public static String formatGrouped(long number) {
        return NumberFormat.getNumberInstance(Locale.CHINA).format(number).replaceAll(",", "\u2009");
    }

    public static String formatCompact(long number) {
        return formatCount(number, LIMIT);
    }

    public static String formatCount(long number, int maxGrouped) {
        return number <= maxGrouped ? formatGrouped(number) : abbreviate(number, 0);
    }

    public static String formatCountOrAbbreviated(long number, int maxOutput) {
        return number <= maxOutput ? String.valueOf(number) : abbreviate(number, 0);
    }

    /**
     * Truncates to tenths of a thousand and recurses while the result still reaches 1000. For
     * example, 1500 gives 1.5K, 12345 gives 12K, and 1000000 becomes 1000.0 at index 0, then 1M at
     * index 1.
     */
    private static String abbreviate(double number, int index) {
        long rounded = (long) (number / 100L);
        double output = rounded / 10.0;

        boolean quotientIsEven = (output * 10 % 10) == 0;

        if (output < 1000) {

            String strOutput = (output > 99.9 || quotientIsEven || (!quotientIsEven && output > 9.99)) ?
                    (int) output * 10 / 10 + "" : output + "";

            strOutput = strOutput + SUFFIXES[index];

            return strOutput;
        }

        return abbreviate(output, index + 1);
    }

}
