/*
 * Keeps int handles for compiled XML resources, which Resources.getXml(id) reads.
 */
package com.velvabex.achievements.presentation;

public final class R$xml {
    public static final int appsflyer_backup_rules = 2132148225;

    public static final int filepaths = 2132148226;

    private R$xml() {
    }
}
