/*
 * Holds two XML resource ids, inlined at compile time; the class is not instantiable.
 */
package com.velvabex.blockeduser;

public final class R$xml {
    public static final int appsflyer_backup_rules = 2132148225;
    public static final int filepaths = 2132148226;

    private R$xml() {
    }
}
