/*
 * Checks email text with Android's EMAIL_ADDRESS pattern and grades usernames, returning one of
 * the VALIDATE_USERNAME codes.
 */
package com.velvabex.base.util3;

import android.util.Patterns;

import java.util.regex.Pattern;

@Deprecated
public class ValidationUtils {
    public static final int VALIDATE_USERNAME_SUCCESS = 0;
    public static final int VALIDATE_USERNAME_SHORT = 1;
    public static final int VALIDATE_USERNAME_BIG = 2;
    public static final int VALIDATE_USERNAME_NAME_FORMAT = 3;
    public static final int VALIDATE_USERNAME_STARTS_WITH_SEPARATOR = 4;

    static {
        Pattern.compile("^\\+([0-9].{2,})");
    }

    public static boolean isValidEmail(CharSequence target) {
        // target must be non-null; empty text is rejected before the pattern runs.
        return !target.toString().isEmpty() && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static int validateUsername(String username) {
        int length = username.length();
        // Valid names are 3 to 30 characters long, start with a letter or digit, continue with
        // letters, digits, underscore, dot or hyphen, and contain no doubled underscore or doubled
        // dot.
        boolean doesMatch = username.matches("^(?!.*_{2})(?!.*\\.{2})[a-zA-Z0-9][A-Za-z0-9_.-]{2,29}$");
        if (doesMatch) {
            return VALIDATE_USERNAME_SUCCESS;
        }
        // Reasons are tested only after a mismatch and in this order, so "_a" reports SHORT rather
        // than a separator, "_abc" reports STARTS_WITH_SEPARATOR, and "ab__c" falls through to
        // NAME_FORMAT.
        if (length < 3) {
            return VALIDATE_USERNAME_SHORT;
        }
        if (length > 30) {
            return VALIDATE_USERNAME_BIG;
        }
        if (startsWithSeparator(username)) {
            return VALIDATE_USERNAME_STARTS_WITH_SEPARATOR;
        }
        return VALIDATE_USERNAME_NAME_FORMAT;
    }

    private static boolean startsWithSeparator(String level) {
        return level.startsWith(".") || level.startsWith("_") || level.startsWith("-");
    }
}
