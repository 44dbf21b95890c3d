/*
 * XML resource IDs in decimal; 2132148225 is 0x7f160001, type byte 0x16.
 */
package com.velvabex.donate;

public final class R$xml {

    public static final int appsflyer_backup_rules = 2132148225;

    public static final int filepaths = 2132148226;

    private R$xml() {
    }
}
