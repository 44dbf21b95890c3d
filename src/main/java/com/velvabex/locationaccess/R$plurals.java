/*
 * Holds the ids of plural resources. Each one names a set of quantity-dependent strings, and the
 * Android framework chooses among them from a count passed to Resources.getQuantityString. The
 * values are consecutive from 2131820544 to 2131820571: 27 + 1 gives 28 constants. Being static
 * final ints, they are inlined into every class that reads them.
 */
package com.velvabex.locationaccess;

public final class R$plurals {
    private R$plurals() {
    }

    public static final int adapter_timeline_treasury_get_dominim = 2131820544;
    public static final int comments_count = 2131820545;
    public static final int confirmation_dialog_title_you_have_active_sessions = 2131820546;
    /**
     * days and days_ago are distinct ids, 2131820547 and 2131820548, so the plain form and the
     * _ago form are chosen only by which constant the caller passes. The same holds for hours and
     * hours_ago.
     */
    public static final int days = 2131820547;
    public static final int days_ago = 2131820548;
    public static final int dominim_count = 2131820549;
    public static final int hours = 2131820550;
    public static final int hours_ago = 2131820551;
    public static final int lokalise_placeholder_plural = 2131820552;
    public static final int media_location_citizens_count = 2131820553;
    public static final int media_location_temples_count = 2131820554;
    public static final int merchant_offers_items_quantity = 2131820555;
    public static final int minute = 2131820556;
    public static final int minutes_ago = 2131820557;
    public static final int nim = 2131820558;
    public static final int nim_link = 2131820559;
    public static final int nomination_dialog_progress_left = 2131820560;
    public static final int nomination_list_total = 2131820561;
    public static final int nomination_progress_over = 2131820562;
    public static final int people_count = 2131820563;
    public static final int plural_description_symbol_left = 2131820564;
    public static final int profile_followers = 2131820565;
    public static final int show_statistics_episodes_plurals = 2131820566;
    public static final int total_comments_count = 2131820567;
    public static final int total_nims_count = 2131820568;
    public static final int total_views_count = 2131820569;
    public static final int view_share_age_user = 2131820570;
    public static final int weeks_ago = 2131820571;
}
