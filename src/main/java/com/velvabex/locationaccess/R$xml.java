/*
 * Ids for two XML resources, consecutive at 2132148225 and 2132148226.
 */
package com.velvabex.locationaccess;

public final class R$xml {
    private R$xml() {
    }

    public static final int appsflyer_backup_rules = 2132148225;
    public static final int filepaths = 2132148226;
}
