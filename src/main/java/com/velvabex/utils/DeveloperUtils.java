/*
 * Offers logError, which returns without doing anything with the throwable.
 */
package com.velvabex.utils;

public class DeveloperUtils {

    public static void logError(Throwable throwable) {
    }

}
