/*
 * Holds the IDs of plural string resources, which pick a grammatical form from a quantity at
 * lookup time rather than storing one fixed string. All 28 entries carry type byte 0x11.
 */
package com.velvabex.face_id;

public final class R$plurals {
        public static final int adapter_timeline_treasury_get_dominim = 0x7f110000;
        public static final int comments_count = 0x7f110001;
        public static final int confirmation_dialog_title_you_have_active_sessions = 0x7f110002;
        /**
         * Android's getQuantityString takes the count once to choose the form, for example one
         * form for 1 and another for 5. It takes the count again among its format arguments if the
         * text shows the number.
         */
        public static final int days = 0x7f110003;
        public static final int days_ago = 0x7f110004;
        public static final int dominim_count = 0x7f110005;
        public static final int hours = 0x7f110006;
        public static final int hours_ago = 0x7f110007;
        public static final int lokalise_placeholder_plural = 0x7f110008;
        public static final int media_location_citizens_count = 0x7f110009;
        public static final int media_location_temples_count = 0x7f11000a;
        public static final int merchant_offers_items_quantity = 0x7f11000b;
        public static final int minute = 0x7f11000c;
        public static final int minutes_ago = 0x7f11000d;
        public static final int nim = 0x7f11000e;
        public static final int nim_link = 0x7f11000f;
        public static final int nomination_dialog_progress_left = 0x7f110010;
        public static final int nomination_list_total = 0x7f110011;
        public static final int nomination_progress_over = 0x7f110012;
        public static final int people_count = 0x7f110013;
        public static final int plural_description_symbol_left = 0x7f110014;
        public static final int profile_followers = 0x7f110015;
        public static final int show_statistics_episodes_plurals = 0x7f110016;
        public static final int total_comments_count = 0x7f110017;
        public static final int total_nims_count = 0x7f110018;
        public static final int total_views_count = 0x7f110019;
        public static final int view_share_age_user = 0x7f11001a;
        public static final int weeks_ago = 0x7f11001b;

        /**
         * Private, so no instance of this constant holder can be made.
         */
        private R$plurals() {}
    }
