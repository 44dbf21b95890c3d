/*
 * Two XML resource IDs, numbered from 0x7f160001 rather than 0x7f160000.
 */
package com.velvabex.gallery.presentation;

public final class R$xml {
    public static final int appsflyer_backup_rules = 0x7f160001;
    public static final int filepaths = 0x7f160002;

    private R$xml() {}
}
