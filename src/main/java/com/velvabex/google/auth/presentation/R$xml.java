/*
 * Two consecutive xml resource IDs, held in a class that is never instantiated.
 */
package com.velvabex.google.auth.presentation;

public final class R$xml {
    public static final int appsflyer_backup_rules = 2132148225;
    public static final int filepaths = 2132148226;

    private R$xml() {
    }
}
