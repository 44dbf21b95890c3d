/*
 * Holds the IDs of plural string resources; each is passed together with a count to a
 * quantity-string lookup such as Resources.getQuantityString, which picks the grammatical form
 * that fits that count.
 */
package com.velvabex.splash;

public final class R$plurals {
  /**
   * The low half runs without gaps from 0x0000 here to 0x001B for weeks_ago, 28 entries, all under
   * the 0x7F11 prefix.
   */
  public static final int adapter_timeline_treasury_get_dominim = 0x7F110000;
  public static final int comments_count = 0x7F110001;
  public static final int confirmation_dialog_title_you_have_active_sessions = 0x7F110002;
  /**
   * days and days_ago are separate resources, as are hours and hours_ago, so a duration and a
   * time-ago text need different fields.
   */
  public static final int days = 0x7F110003;
  public static final int days_ago = 0x7F110004;
  public static final int dominim_count = 0x7F110005;
  public static final int hours = 0x7F110006;
  public static final int hours_ago = 0x7F110007;
  public static final int lokalise_placeholder_plural = 0x7F110008;
  public static final int media_location_citizens_count = 0x7F110009;
  public static final int media_location_temples_count = 0x7F11000A;
  public static final int merchant_offers_items_quantity = 0x7F11000B;
  public static final int minute = 0x7F11000C;
  public static final int minutes_ago = 0x7F11000D;
  /**
   * nim and nim_link are distinct IDs, 0x000E and 0x000F.
   */
  public static final int nim = 0x7F11000E;
  public static final int nim_link = 0x7F11000F;
  public static final int nomination_dialog_progress_left = 0x7F110010;
  public static final int nomination_list_total = 0x7F110011;
  public static final int nomination_progress_over = 0x7F110012;
  public static final int people_count = 0x7F110013;
  public static final int plural_description_symbol_left = 0x7F110014;
  public static final int profile_followers = 0x7F110015;
  public static final int show_statistics_episodes_plurals = 0x7F110016;
  public static final int total_comments_count = 0x7F110017;
  public static final int total_nims_count = 0x7F110018;
  public static final int total_views_count = 0x7F110019;
  public static final int view_share_age_user = 0x7F11001A;
  public static final int weeks_ago = 0x7F11001B;

  private R$plurals() {}
}
