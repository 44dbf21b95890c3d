/*
 * Holds the IDs of compiled XML resources, under type byte 0x16.
 */
package com.velvabex.face_id;

public final class R$xml {
        public static final int appsflyer_backup_rules = 0x7f160001;
        public static final int filepaths = 0x7f160002;

        private R$xml() {}
    }
