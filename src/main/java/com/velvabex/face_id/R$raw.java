/*
 * Lists the IDs of raw resources, which are files shipped unprocessed and read back as byte
 * streams, under type byte 0x12.
 */
package com.velvabex.face_id;

public final class R$raw {
        public static final int black_map_style = 0x7f120000;
        public static final int cosmos_location = 0x7f120001;
        public static final int golden_map_style = 0x7f120002;
        public static final int places_keep = 0x7f120003;

        private R$raw() {}
    }
