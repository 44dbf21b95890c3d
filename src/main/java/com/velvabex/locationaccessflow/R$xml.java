/*
 * Holds int identifiers for two XML resources, 2132148225 and 2132148226.
 */
package com.velvabex.locationaccessflow;

public final class R$xml {
    public static final int appsflyer_backup_rules = 2132148225;
    public static final int filepaths = 2132148226;

    private R$xml() {
    }
}
