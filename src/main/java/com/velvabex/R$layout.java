/*
 * Gives every layout name in this list its own int identifier, held as public static final int
 * constants in one class that cannot be instantiated, following the Android convention of an R
 * class with a nested layout holder. Nothing here runs at call time: there are no methods and no
 * mutable state, so code only reads these constants by name. The values run from 0x7f0e0000 to
 * 0x7f0e01f2 and rise by exactly one from each field to the next, so no two fields share a value.
 * Because every field is a compile-time constant, javac copies the number into each class that
 * uses it, and that class keeps the old number until it is recompiled.
 */
package com.velvabex;

/**
 * The final modifier and the private constructor below together leave this class as a pure
 * namespace for constants. It cannot be subclassed or instantiated, and every member is reached
 * statically.
 */
public final class R$layout {
    /**
     * With only this private constructor, no code outside the class can write new R$layout(). No
     * code inside the class calls it either, so no instance ever exists.
     */
    private R$layout() {}

    /**
     * This first constant sets the base of the sequence: each later field equals this value plus
     * its zero-based position in the list. For example, abc_tooltip further down is 0x7f0e001b,
     * which is the base plus 27, so it is the 28th field. The top byte is 0x7f, below 0x80, so the
     * sign bit of the int is clear and every value in this class is positive.
     */
    public static final int abc_action_bar_title_item = 0x7f0e0000;

    public static final int abc_action_bar_up_container = 0x7f0e0001;

    public static final int abc_action_menu_item_layout = 0x7f0e0002;

    public static final int abc_action_menu_layout = 0x7f0e0003;

    public static final int abc_action_mode_bar = 0x7f0e0004;

    /**
     * The name keeps its underscores and the suffix exactly as written, and callers must use the
     * same identifier. This value, 0x7f0e0005, is the base plus 5.
     */
    public static final int abc_action_mode_close_item_material = 0x7f0e0005;

    public static final int abc_activity_chooser_view = 0x7f0e0006;

    public static final int abc_activity_chooser_view_list_item = 0x7f0e0007;

    public static final int abc_alert_dialog_button_bar_material = 0x7f0e0008;

    public static final int abc_alert_dialog_material = 0x7f0e0009;

    public static final int abc_alert_dialog_title_material = 0x7f0e000a;

    public static final int abc_cascading_menu_item_layout = 0x7f0e000b;

    public static final int abc_dialog_title_material = 0x7f0e000c;

    public static final int abc_expanded_menu_layout = 0x7f0e000d;

    public static final int abc_list_menu_item_checkbox = 0x7f0e000e;

    public static final int abc_list_menu_item_icon = 0x7f0e000f;

    public static final int abc_list_menu_item_layout = 0x7f0e0010;

    public static final int abc_list_menu_item_radio = 0x7f0e0011;

    public static final int abc_popup_menu_header_item_layout = 0x7f0e0012;

    public static final int abc_popup_menu_item_layout = 0x7f0e0013;

    /**
     * The fields abc_screen_content_include, abc_screen_simple,
     * abc_screen_simple_overlay_action_mode and abc_screen_toolbar hold four consecutive values,
     * 0x7f0e0014 to 0x7f0e0017, that is offsets 20 to 23. They are four separate IDs with no
     * shared or aliased value.
     */
    public static final int abc_screen_content_include = 0x7f0e0014;

    public static final int abc_screen_simple = 0x7f0e0015;

    public static final int abc_screen_simple_overlay_action_mode = 0x7f0e0016;

    public static final int abc_screen_toolbar = 0x7f0e0017;

    public static final int abc_search_dropdown_item_icons_2line = 0x7f0e0018;

    public static final int abc_search_view = 0x7f0e0019;

    public static final int abc_select_dialog_material = 0x7f0e001a;

    /**
     * 0x7f0e001b is the base plus 27 (0x1b = 16 + 11), which makes this the last field with the
     * abc_ prefix. The next field starts a new prefix at 0x1c.
     */
    public static final int abc_tooltip = 0x7f0e001b;

    /**
     * The activity_ fields start at 0x7f0e001c, offset 28, and run through 0x7f0e0024. The value
     * comes only from the field's position in the list, never from its prefix.
     */
    public static final int activity_big_photo = 0x7f0e001c;

    public static final int activity_block_list = 0x7f0e001d;

    public static final int activity_court = 0x7f0e001e;

    public static final int activity_crop = 0x7f0e001f;

    public static final int activity_face_id = 0x7f0e0020;

    public static final int activity_main = 0x7f0e0021;

    public static final int activity_qr_scanner = 0x7f0e0022;

    public static final int activity_service_maintenance = 0x7f0e0023;

    public static final int activity_share_post = 0x7f0e0024;

    /**
     * The adapter_ fields begin at 0x7f0e0025, offset 37. The hex digit sequence continues across
     * the change of prefix with no jump.
     */
    public static final int adapter_block_list = 0x7f0e0025;

    public static final int adapter_chat_room = 0x7f0e0026;

    public static final int adapter_comments = 0x7f0e0027;

    public static final int adapter_lottery_item = 0x7f0e0028;

    public static final int adapter_lottery_participant = 0x7f0e0029;

    public static final int adapter_market_empty_item = 0x7f0e002a;

    public static final int adapter_message_header_row = 0x7f0e002b;

    public static final int adapter_message_image_row = 0x7f0e002c;

    public static final int adapter_message_post_row = 0x7f0e002d;

    public static final int adapter_message_text_row = 0x7f0e002e;

    public static final int adapter_miss_friend = 0x7f0e002f;

    public static final int adapter_offer_comment_footer = 0x7f0e0030;

    public static final int adapter_offer_comment_header = 0x7f0e0031;

    public static final int adapter_profile_genuine_requests = 0x7f0e0032;

    public static final int adapter_profile_timeline_role = 0x7f0e0033;

    public static final int adapter_profile_timeline_user_verified = 0x7f0e0034;

    public static final int adapter_profile_timeline_verification = 0x7f0e0035;

    public static final int adapter_progress_bar_adaptive_item = 0x7f0e0036;

    public static final int adapter_progress_bar_item = 0x7f0e0037;

    public static final int adapter_progress_holder_item = 0x7f0e0038;

    public static final int adapter_purchasers = 0x7f0e0039;

    public static final int adapter_purchases = 0x7f0e003a;

    public static final int adapter_share_post_user = 0x7f0e003b;

    public static final int adapter_timeline_market_buy = 0x7f0e003c;

    public static final int adapter_user_row = 0x7f0e003d;

    public static final int adapter_verification_request = 0x7f0e003e;

    /**
     * 0x7f0e003f is offset 63, the last value below 0x40. The next field, amu_info_window, steps
     * to 0x40 as plain arithmetic with no gap.
     */
    public static final int all_temples_filter_empty = 0x7f0e003f;

    public static final int amu_info_window = 0x7f0e0040;

    public static final int amu_text_bubble = 0x7f0e0041;

    public static final int amu_webview = 0x7f0e0042;

    public static final int benefit_item_view = 0x7f0e0043;

    public static final int browser_actions_context_menu_page = 0x7f0e0044;

    public static final int browser_actions_context_menu_row = 0x7f0e0045;

    public static final int camera_child_view = 0x7f0e0046;

    public static final int comment_adapter_progress_bar_item = 0x7f0e0047;

    /**
     * The controller_ fields occupy 0x7f0e0048 to 0x7f0e0051, offsets 72 to 81, which is ten
     * consecutive IDs.
     */
    public static final int controller_access_location_permission = 0x7f0e0048;

    public static final int controller_blockchain = 0x7f0e0049;

    public static final int controller_code_verification = 0x7f0e004a;

    public static final int controller_country_selection = 0x7f0e004b;

    public static final int controller_enter_invite_code = 0x7f0e004c;

    public static final int controller_enter_username = 0x7f0e004d;

    public static final int controller_find_your_temple = 0x7f0e004e;

    public static final int controller_new_goods = 0x7f0e004f;

    public static final int controller_pending_deletion = 0x7f0e0050;

    public static final int controller_sign_in = 0x7f0e0051;

    public static final int country_selection_list_empty = 0x7f0e0052;

    public static final int country_selection_list_header = 0x7f0e0053;

    public static final int country_selection_list_item = 0x7f0e0054;

    /**
     * custom_dialog, 0x7f0e0055 (offset 85), is a separate ID from the dialog_ fields further
     * down, which start at 0x64.
     */
    public static final int custom_dialog = 0x7f0e0055;

    public static final int design_bottom_navigation_item = 0x7f0e0056;

    public static final int design_bottom_sheet_dialog = 0x7f0e0057;

    /**
     * design_layout_snackbar (0x58) and mtrl_layout_snackbar (0xb7) are different constants with
     * different values. Code must pass the one whose name it means, because the numbers are never
     * interchangeable.
     */
    public static final int design_layout_snackbar = 0x7f0e0058;

    /**
     * The _include field pairs with the field above but has its own value, one higher at 0x59. The
     * two are never equal.
     */
    public static final int design_layout_snackbar_include = 0x7f0e0059;

    public static final int design_layout_tab_icon = 0x7f0e005a;

    public static final int design_layout_tab_text = 0x7f0e005b;

    public static final int design_menu_item_action_area = 0x7f0e005c;

    public static final int design_navigation_item = 0x7f0e005d;

    public static final int design_navigation_item_header = 0x7f0e005e;

    public static final int design_navigation_item_separator = 0x7f0e005f;

    public static final int design_navigation_item_subheader = 0x7f0e0060;

    public static final int design_navigation_menu = 0x7f0e0061;

    public static final int design_navigation_menu_item = 0x7f0e0062;

    public static final int design_text_input_password_icon = 0x7f0e0063;

    /**
     * dialog_big_info is 0x7f0e0064, offset 100, and dialog_big_information just below is
     * 0x7f0e0065, offset 101. The names differ only by their ending, but they are two distinct
     * IDs.
     */
    public static final int dialog_big_info = 0x7f0e0064;

    /**
     * This field is one higher than dialog_big_info above. Swapping the two names in a caller
     * compiles without error but yields the other number.
     */
    public static final int dialog_big_information = 0x7f0e0065;

    public static final int dialog_block = 0x7f0e0066;

    public static final int dialog_datepicker = 0x7f0e0067;

    public static final int dialog_gender = 0x7f0e0068;

    public static final int dialog_information = 0x7f0e0069;

    /**
     * dialog_is_block (0x6a) and dialog_block (0x66) are separate constants four positions apart.
     * Only the spelling of the name decides which value a caller gets.
     */
    public static final int dialog_is_block = 0x7f0e006a;

    public static final int dialog_lottery_increase_chances = 0x7f0e006b;

    public static final int dialog_lottery_participation = 0x7f0e006c;

    public static final int dialog_lottery_winner = 0x7f0e006d;

    public static final int dialog_market_actions = 0x7f0e006e;

    public static final int dialog_market_report = 0x7f0e006f;

    public static final int dialog_my_profile_verification_required_for_media_account = 0x7f0e0070;

    public static final int dialog_nominate_author_show = 0x7f0e0071;

    public static final int dialog_nomination_view = 0x7f0e0072;

    public static final int dialog_open_map = 0x7f0e0073;

    public static final int dialog_permission_denied = 0x7f0e0074;

    public static final int dialog_question = 0x7f0e0075;

    public static final int dialog_report = 0x7f0e0076;

    public static final int dialog_sign_in_checkout = 0x7f0e0077;

    public static final int dialog_status_temple_master = 0x7f0e0078;

    public static final int dialog_target_notification = 0x7f0e0079;

    public static final int dialog_taxes_description = 0x7f0e007a;

    public static final int dialog_temple_info_simple = 0x7f0e007b;

    public static final int dialog_temple_info_terms_no_timer = 0x7f0e007c;

    public static final int dialog_timer = 0x7f0e007d;

    /**
     * dialog_universal, 0x7f0e007e (offset 126), is a different ID from popup_menu_universal
     * (0xe0), universal_dialog_row (0xfd) and universal_drop_down_row (0xfe).
     */
    public static final int dialog_universal = 0x7f0e007e;

    public static final int dialog_with_preview = 0x7f0e007f;

    public static final int enable_access_child_view = 0x7f0e0080;

    public static final int episode_preview_view = 0x7f0e0081;

    /**
     * The exo_ fields start at 0x7f0e0082, offset 130, and run to 0x87. This span of six values is
     * a run of positions and implies no separate numbering for the prefix.
     */
    public static final int exo_list_divider = 0x7f0e0082;

    /**
     * exo_playback_control_view (0x83) and exo_player_control_view (0x84) are adjacent but
     * distinct values, so a caller picks one by its exact name.
     */
    public static final int exo_playback_control_view = 0x7f0e0083;

    public static final int exo_player_control_view = 0x7f0e0084;

    /**
     * exo_player_view (0x85) and exo_simple_player_view (0x86) likewise differ by one and are
     * never aliases of each other.
     */
    public static final int exo_player_view = 0x7f0e0085;

    public static final int exo_simple_player_view = 0x7f0e0086;

    public static final int exo_track_selection_dialog = 0x7f0e0087;

    public static final int gallery_child_view = 0x7f0e0088;

    public static final int gallery_enable_access_view_model = 0x7f0e0089;

    public static final int gallery_folder_filter_view_model = 0x7f0e008a;

    public static final int gallery_grid_item_view_model = 0x7f0e008b;

    public static final int holder_mention_post_comment_item_list = 0x7f0e008c;

    public static final int holder_mention_temple_comment_item_list = 0x7f0e008d;

    public static final int holder_mention_text_episode_item_list = 0x7f0e008e;

    public static final int invite_friends_list_row = 0x7f0e008f;

    public static final int invite_list_friends_view = 0x7f0e0090;

    public static final int item_cashout_order_model = 0x7f0e0091;

    public static final int item_newcomer_description = 0x7f0e0092;

    public static final int item_newcomer_show = 0x7f0e0093;

    /**
     * The field name is spelled as it stands, and references must match it character for
     * character. Its value is 0x7f0e0094, offset 148.
     */
    public static final int item_search_suggestios_title = 0x7f0e0094;

    /**
     * This name is also used exactly as written. Its value 0x95 is one below
     * item_transfer_chooser_recipient at 0x96.
     */
    public static final int item_trancfer_recipient_title = 0x7f0e0095;

    public static final int item_transfer_chooser_recipient = 0x7f0e0096;

    public static final int item_transfer_nominator_chooser = 0x7f0e0097;

    /**
     * item_transfer_recipient_chooser (0x98) and item_transfer_chooser_recipient (0x96) use the
     * same words in a different order, yet their values differ by two.
     */
    public static final int item_transfer_recipient_chooser = 0x7f0e0098;

    public static final int item_transfer_recipient_horizontal = 0x7f0e0099;

    public static final int layout_big_toolbar = 0x7f0e009a;

    public static final int layout_invite_friends_bank = 0x7f0e009b;

    public static final int layout_invite_friends_bank_empty = 0x7f0e009c;

    public static final int layout_nim_toolbar = 0x7f0e009d;

    public static final int layout_temple_comment_input = 0x7f0e009e;

    public static final int list_item_all_temples_header = 0x7f0e009f;

    /**
     * Offset 160 (0xa0) falls here as the count crosses from 0x9f to 0xa0. Only the hex digits
     * change; the step is still one.
     */
    public static final int list_item_cosmos_ad = 0x7f0e00a0;

    public static final int list_item_cosmos_profile = 0x7f0e00a1;

    public static final int list_item_detail = 0x7f0e00a2;

    public static final int list_item_find_friends = 0x7f0e00a3;

    public static final int list_item_goods_offer_grid = 0x7f0e00a4;

    public static final int list_item_goods_offer_linear = 0x7f0e00a5;

    public static final int list_item_right_detail = 0x7f0e00a6;

    public static final int list_item_search_profile = 0x7f0e00a7;

    public static final int list_item_search_recent_profile = 0x7f0e00a8;

    public static final int list_item_search_suggestions_divider = 0x7f0e00a9;

    public static final int list_item_suggest_profile = 0x7f0e00aa;

    public static final int list_item_top100_temples_header = 0x7f0e00ab;

    public static final int list_item_top100_temples_list_header = 0x7f0e00ac;

    public static final int list_item_top100_temples_temple = 0x7f0e00ad;

    /**
     * list_section, 0x7f0e00ae, offset 174, is the last field with the list_ prefix before
     * load_more_reply_view at 0xaf.
     */
    public static final int list_section = 0x7f0e00ae;

    public static final int load_more_reply_view = 0x7f0e00af;

    public static final int map_temple_stats = 0x7f0e00b0;

    /**
     * The three max_native_ad_ fields hold 0xb1, 0xb2 and 0xb3, which are offsets 177 to 179.
     */
    public static final int max_native_ad_banner_view = 0x7f0e00b1;

    public static final int max_native_ad_leader_view = 0x7f0e00b2;

    public static final int max_native_ad_mrec_view = 0x7f0e00b3;

    /**
     * The three mediation_debugger_ fields follow directly at 0xb4 to 0xb6, which are offsets 180
     * to 182.
     */
    public static final int mediation_debugger_activity = 0x7f0e00b4;

    public static final int mediation_debugger_detail_activity = 0x7f0e00b5;

    public static final int mediation_debugger_multi_ad_activity = 0x7f0e00b6;

    /**
     * The mtrl_ snackbar pair, 0xb7 and 0xb8, duplicates the design_ snackbar names in wording
     * only. The numbers differ from 0x58 and 0x59.
     */
    public static final int mtrl_layout_snackbar = 0x7f0e00b7;

    public static final int mtrl_layout_snackbar_include = 0x7f0e00b8;

    public static final int my_profile_dropdown_item_account = 0x7f0e00b9;

    public static final int my_profile_dropdown_item_create_profile = 0x7f0e00ba;

    public static final int new_adapter_profile_timeline_avatar_left = 0x7f0e00bb;

    public static final int new_adapter_profile_timeline_double_avatar_left = 0x7f0e00bc;

    /**
     * The notification_ fields run from 0x7f0e00bd to 0x7f0e00cb, offsets 189 to 203, which is
     * fifteen consecutive IDs.
     */
    public static final int notification_action = 0x7f0e00bd;

    public static final int notification_action_tombstone = 0x7f0e00be;

    public static final int notification_media_action = 0x7f0e00bf;

    public static final int notification_media_cancel_action = 0x7f0e00c0;

    public static final int notification_template_big_media = 0x7f0e00c1;

    public static final int notification_template_big_media_custom = 0x7f0e00c2;

    public static final int notification_template_big_media_narrow = 0x7f0e00c3;

    public static final int notification_template_big_media_narrow_custom = 0x7f0e00c4;

    public static final int notification_template_custom_big = 0x7f0e00c5;

    public static final int notification_template_icon_group = 0x7f0e00c6;

    public static final int notification_template_lines_media = 0x7f0e00c7;

    public static final int notification_template_media = 0x7f0e00c8;

    public static final int notification_template_media_custom = 0x7f0e00c9;

    public static final int notification_template_part_chronometer = 0x7f0e00ca;

    public static final int notification_template_part_time = 0x7f0e00cb;

    public static final int phone_input_view = 0x7f0e00cc;

    /**
     * place_autocomplete_fragment, 0x7f0e00cd (offset 205), belongs to the singular place_ group.
     * places_autocomplete_fragment below is a different constant at 0xd3.
     */
    public static final int place_autocomplete_fragment = 0x7f0e00cd;

    public static final int place_autocomplete_item_powered_by_google = 0x7f0e00ce;

    public static final int place_autocomplete_item_prediction = 0x7f0e00cf;

    public static final int place_autocomplete_progress = 0x7f0e00d0;

    public static final int places_autocomplete_activity = 0x7f0e00d1;

    public static final int places_autocomplete_error_text = 0x7f0e00d2;

    /**
     * 0x7f0e00d3 is offset 211, six above place_autocomplete_fragment. The extra letter in the
     * name is the only thing that selects between the two values.
     */
    public static final int places_autocomplete_fragment = 0x7f0e00d3;

    public static final int places_autocomplete_impl_error = 0x7f0e00d4;

    public static final int places_autocomplete_impl_fragment_fullscreen = 0x7f0e00d5;

    public static final int places_autocomplete_impl_fragment_overlay = 0x7f0e00d6;

    public static final int places_autocomplete_impl_powered_by_google = 0x7f0e00d7;

    public static final int places_autocomplete_impl_search_bar = 0x7f0e00d8;

    /**
     * places_autocomplete_item_powered_by_google (0xd9) and
     * place_autocomplete_item_powered_by_google (0xce) are distinct IDs, as are the two
     * _item_prediction fields (0xda and 0xcf).
     */
    public static final int places_autocomplete_item_powered_by_google = 0x7f0e00d9;

    public static final int places_autocomplete_item_prediction = 0x7f0e00da;

    public static final int places_autocomplete_main_fullscreen = 0x7f0e00db;

    public static final int places_autocomplete_main_overlay = 0x7f0e00dc;

    public static final int places_autocomplete_prediction = 0x7f0e00dd;

    public static final int places_autocomplete_progress = 0x7f0e00de;

    /**
     * 0x7f0e00df, offset 223, is the last places_ field. The next field, popup_menu_universal, is
     * 0xe0.
     */
    public static final int places_autocomplete_search_bar = 0x7f0e00df;

    public static final int popup_menu_universal = 0x7f0e00e0;

    public static final int profile_status_progress_view = 0x7f0e00e1;

    public static final int progress_bar_full_screen = 0x7f0e00e2;

    public static final int reclaimed_nim_view = 0x7f0e00e3;

    public static final int rules_adapter_item_view = 0x7f0e00e4;

    public static final int screen_photo_pager = 0x7f0e00e5;

    /**
     * The three select_dialog_ fields are 0xe6, 0xe7 and 0xe8, offsets 230 to 232, which are
     * consecutive.
     */
    public static final int select_dialog_item_material = 0x7f0e00e6;

    public static final int select_dialog_multichoice_material = 0x7f0e00e7;

    public static final int select_dialog_singlechoice_material = 0x7f0e00e8;

    public static final int separator_top_100_temples = 0x7f0e00e9;

    public static final int show_rules_view = 0x7f0e00ea;

    public static final int show_stats_info_layout = 0x7f0e00eb;

    /**
     * The smaato_sdk_ fields take 0xec through 0xf1, which are offsets 236 to 241.
     */
    public static final int smaato_sdk_core_activity_internal_browser = 0x7f0e00ec;

    public static final int smaato_sdk_interstitial_activity = 0x7f0e00ed;

    public static final int smaato_sdk_rewarded_ads_activity = 0x7f0e00ee;

    public static final int smaato_sdk_richmedia_layout_closable = 0x7f0e00ef;

    public static final int smaato_sdk_video_player_view = 0x7f0e00f0;

    public static final int smaato_sdk_video_vast_video_player_view = 0x7f0e00f1;

    /**
     * support_simple_spinner_dropdown_item is 0x7f0e00f2, offset 242, and sits apart from the abc_
     * and select_dialog_ groups in value.
     */
    public static final int support_simple_spinner_dropdown_item = 0x7f0e00f2;

    public static final int text_card_child_view = 0x7f0e00f3;

    public static final int toolbar_parallax_view = 0x7f0e00f4;

    public static final int toolbar_profile = 0x7f0e00f5;

    /**
     * The ucrop_ fields occupy 0xf6 to 0xfc, offsets 246 to 252, which is seven values.
     */
    public static final int ucrop_activity_photobox = 0x7f0e00f6;

    public static final int ucrop_aspect_ratio = 0x7f0e00f7;

    public static final int ucrop_controls = 0x7f0e00f8;

    public static final int ucrop_fragment_photobox = 0x7f0e00f9;

    public static final int ucrop_layout_rotate_wheel = 0x7f0e00fa;

    public static final int ucrop_layout_scale_wheel = 0x7f0e00fb;

    public static final int ucrop_view = 0x7f0e00fc;

    /**
     * universal_dialog_row (0xfd) and universal_drop_down_row (0xfe) are adjacent IDs that are not
     * interchangeable.
     */
    public static final int universal_dialog_row = 0x7f0e00fd;

    public static final int universal_drop_down_row = 0x7f0e00fe;

    /**
     * 0x7f0e00ff is offset 255, the largest value whose lowest byte still fits in 0x00 to 0xff.
     */
    public static final int view_achievement_single = 0x7f0e00ff;

    /**
     * Going from 0xff to 0x100 carries into the next hex digit, but the value is still exactly one
     * more than the field above: 0x7f0e0100 is offset 256.
     */
    public static final int view_achievements = 0x7f0e0100;

    public static final int view_ad = 0x7f0e0101;

    public static final int view_adapter_episode_content = 0x7f0e0102;

    public static final int view_adapter_image_content = 0x7f0e0103;

    public static final int view_ads_event = 0x7f0e0104;

    /**
     * view_appodeal, 0x7f0e0105, offset 261, is a separate ID from view_ad (0x101) and
     * view_ads_event (0x104).
     */
    public static final int view_appodeal = 0x7f0e0105;

    public static final int view_badge_dominim = 0x7f0e0106;

    public static final int view_blocked_user = 0x7f0e0107;

    public static final int view_blocked_user_options = 0x7f0e0108;

    public static final int view_button_post_upload = 0x7f0e0109;

    /**
     * view_buy_dominim (0x10a), view_buy_dominim_model (0x10b) and view_buy_dominim_subscription
     * (0x10c) are three different layouts by ID, so the suffix matters.
     */
    public static final int view_buy_dominim = 0x7f0e010a;

    public static final int view_buy_dominim_model = 0x7f0e010b;

    public static final int view_buy_dominim_subscription = 0x7f0e010c;

    public static final int view_buy_show_button = 0x7f0e010d;

    public static final int view_cashout_card_blank = 0x7f0e010e;

    public static final int view_cashout_order = 0x7f0e010f;

    public static final int view_cashout_receipt = 0x7f0e0110;

    public static final int view_cashout_seller_model = 0x7f0e0111;

    public static final int view_chat_rooms = 0x7f0e0112;

    public static final int view_child_code_verify = 0x7f0e0113;

    public static final int view_child_phone_input = 0x7f0e0114;

    public static final int view_comment_reply_header = 0x7f0e0115;

    /**
     * The view_comment_row_ fields base, parent and reply take 0x116, 0x117 and 0x118. Each has
     * its own value, and none is derived from another.
     */
    public static final int view_comment_row_base = 0x7f0e0116;

    public static final int view_comment_row_parent = 0x7f0e0117;

    public static final int view_comment_row_reply = 0x7f0e0118;

    public static final int view_comments = 0x7f0e0119;

    public static final int view_community_account_wallet = 0x7f0e011a;

    public static final int view_community_top_up = 0x7f0e011b;

    public static final int view_community_top_up_success = 0x7f0e011c;

    public static final int view_complete_purchase_dominim = 0x7f0e011d;

    public static final int view_contact_support_attachment_item = 0x7f0e011e;

    public static final int view_contact_support_team = 0x7f0e011f;

    public static final int view_control_center = 0x7f0e0120;

    public static final int view_conversation = 0x7f0e0121;

    public static final int view_cosmos = 0x7f0e0122;

    public static final int view_cosmos_location = 0x7f0e0123;

    public static final int view_cosmos_my_profile = 0x7f0e0124;

    public static final int view_cosmos_profile = 0x7f0e0125;

    public static final int view_cosmos_profile_locked = 0x7f0e0126;

    public static final int view_counter_dominim_model = 0x7f0e0127;

    /**
     * The view_court_ fields run from 0x128 to 0x132, offsets 296 to 306, which is eleven
     * consecutive values.
     */
    public static final int view_court_add_claim = 0x7f0e0128;

    public static final int view_court_button = 0x7f0e0129;

    public static final int view_court_categories = 0x7f0e012a;

    public static final int view_court_comment = 0x7f0e012b;

    public static final int view_court_disable_button = 0x7f0e012c;

    public static final int view_court_owner_request = 0x7f0e012d;

    public static final int view_court_post_in_review_block = 0x7f0e012e;

    public static final int view_court_review = 0x7f0e012f;

    public static final int view_court_timer = 0x7f0e0130;

    public static final int view_court_tweet = 0x7f0e0131;

    public static final int view_court_video_content = 0x7f0e0132;

    public static final int view_create_comment_add = 0x7f0e0133;

    public static final int view_create_pinned_comment = 0x7f0e0134;

    public static final int view_create_post_camera = 0x7f0e0135;

    public static final int view_currency_selection = 0x7f0e0136;

    /**
     * The view_dominim_cashout fields span 0x137 to 0x140, offsets 311 to 320, with each suffix
     * being its own ID.
     */
    public static final int view_dominim_cashout = 0x7f0e0137;

    public static final int view_dominim_cashout_cancel_success = 0x7f0e0138;

    public static final int view_dominim_cashout_error = 0x7f0e0139;

    public static final int view_dominim_cashout_locked = 0x7f0e013a;

    public static final int view_dominim_cashout_orders = 0x7f0e013b;

    public static final int view_dominim_cashout_pending = 0x7f0e013c;

    public static final int view_dominim_cashout_selection = 0x7f0e013d;

    public static final int view_dominim_cashout_sellers = 0x7f0e013e;

    public static final int view_dominim_cashout_success = 0x7f0e013f;

    public static final int view_dominim_cashout_suspended = 0x7f0e0140;

    public static final int view_dominim_exchange = 0x7f0e0141;

    public static final int view_dominim_exchange_confirm = 0x7f0e0142;

    public static final int view_dominim_exchange_success = 0x7f0e0143;

    public static final int view_dominim_purchase = 0x7f0e0144;

    public static final int view_dominim_subscriptions = 0x7f0e0145;

    /**
     * view_dominim_zero_exchange, 0x146, is offset 326, three above view_dominim_exchange_success
     * at 0x143.
     */
    public static final int view_dominim_zero_exchange = 0x7f0e0146;

    public static final int view_donation = 0x7f0e0147;

    public static final int view_donation_result = 0x7f0e0148;

    public static final int view_download_data = 0x7f0e0149;

    public static final int view_edit_community_account = 0x7f0e014a;

    public static final int view_edit_profile = 0x7f0e014b;

    public static final int view_edit_profile_face_verification = 0x7f0e014c;

    public static final int view_edit_profile_input_field = 0x7f0e014d;

    public static final int view_edit_profile_required_data = 0x7f0e014e;

    public static final int view_edit_profile_space = 0x7f0e014f;

    public static final int view_edit_profile_title = 0x7f0e0150;

    public static final int view_enter_age = 0x7f0e0151;

    public static final int view_enter_avatar = 0x7f0e0152;

    public static final int view_enter_gender = 0x7f0e0153;

    public static final int view_episode_comments = 0x7f0e0154;

    public static final int view_episode_info = 0x7f0e0155;

    public static final int view_episode_locked = 0x7f0e0156;

    public static final int view_feed_ads_new = 0x7f0e0157;

    public static final int view_find_friends = 0x7f0e0158;

    public static final int view_gallery_picker = 0x7f0e0159;

    public static final int view_gdpr = 0x7f0e015a;

    public static final int view_gender_auth_pick = 0x7f0e015b;

    /**
     * The view_goods_lottery fields take 0x15c to 0x163, offsets 348 to 355, which is eight
     * values.
     */
    public static final int view_goods_lottery = 0x7f0e015c;

    public static final int view_goods_lottery_chances = 0x7f0e015d;

    public static final int view_goods_lottery_info = 0x7f0e015e;

    public static final int view_goods_lottery_participants_list = 0x7f0e015f;

    public static final int view_goods_lottery_participation_details = 0x7f0e0160;

    public static final int view_goods_lottery_results = 0x7f0e0161;

    public static final int view_goods_lottery_step = 0x7f0e0162;

    public static final int view_goods_lottery_timer_view = 0x7f0e0163;

    public static final int view_holder_empty_view = 0x7f0e0164;

    public static final int view_input_user_search = 0x7f0e0165;

    public static final int view_invite_friends_bank = 0x7f0e0166;

    public static final int view_invite_friends_card = 0x7f0e0167;

    public static final int view_invite_friends_mlm_details = 0x7f0e0168;

    public static final int view_item_bottom_navigation = 0x7f0e0169;

    public static final int view_item_complaint_post = 0x7f0e016a;

    public static final int view_item_court_category = 0x7f0e016b;

    public static final int view_item_court_category_black = 0x7f0e016c;

    /**
     * view_item_nominations_header (0x16d) and view_item_nominations_total (0x16e) are neighbours
     * but distinct. view_nominations lies much further down at 0x183.
     */
    public static final int view_item_nominations_header = 0x7f0e016d;

    public static final int view_item_nominations_total = 0x7f0e016e;

    public static final int view_item_review_sentence = 0x7f0e016f;

    public static final int view_item_temple_toolbar = 0x7f0e0170;

    public static final int view_keyboard_number = 0x7f0e0171;

    public static final int view_link_account = 0x7f0e0172;

    public static final int view_lottery_draw_progress = 0x7f0e0173;

    public static final int view_mention_view = 0x7f0e0174;

    public static final int view_merchant = 0x7f0e0175;

    public static final int view_merchant_info = 0x7f0e0176;

    public static final int view_modal = 0x7f0e0177;

    public static final int view_my_profile = 0x7f0e0178;

    public static final int view_new_community_account = 0x7f0e0179;

    public static final int view_new_community_avatar = 0x7f0e017a;

    public static final int view_new_community_username = 0x7f0e017b;

    public static final int view_new_invite_friends = 0x7f0e017c;

    public static final int view_new_profile = 0x7f0e017d;

    public static final int view_newcomer_description_details = 0x7f0e017e;

    public static final int view_newcomers = 0x7f0e017f;

    public static final int view_nim_list_profile = 0x7f0e0180;

    /**
     * view_nim_progress_bar is 0x7f0e0181, offset 385. The value of the next field depends only on
     * its place in this list, not on its name.
     */
    public static final int view_nim_progress_bar = 0x7f0e0181;

    /**
     * This field stands between view_nim_progress_bar and view_nominations although its name would
     * sort later. Its value, 0x7f0e0182 (offset 386), still follows the sequence by position. This
     * shows that list order fixes the numbers and that a strict alphabetical order does not hold
     * throughout.
     */
    public static final int view_velvabex_edit_text = 0x7f0e0182;

    /**
     * view_nominations continues at 0x183, one above the field before it, so the sequence is
     * unbroken.
     */
    public static final int view_nominations = 0x7f0e0183;

    public static final int view_noms_subscriptions_show = 0x7f0e0184;

    public static final int view_offer = 0x7f0e0185;

    public static final int view_offer_error = 0x7f0e0186;

    public static final int view_offer_info = 0x7f0e0187;

    public static final int view_offer_photo = 0x7f0e0188;

    public static final int view_offer_toolbar = 0x7f0e0189;

    public static final int view_page_indicator = 0x7f0e018a;

    public static final int view_penalty_event = 0x7f0e018b;

    public static final int view_phone_sign_in = 0x7f0e018c;

    public static final int view_photo_viewpager = 0x7f0e018d;

    public static final int view_player = 0x7f0e018e;

    public static final int view_profile = 0x7f0e018f;

    public static final int view_profile_shows = 0x7f0e0190;

    public static final int view_profile_verification = 0x7f0e0191;

    /**
     * The view_public_api_ fields run from 0x192 to 0x19a, offsets 402 to 410. Names ending in
     * _item and _toolbar_item are separate IDs from the name they extend.
     */
    public static final int view_public_api_camera_scan = 0x7f0e0192;

    public static final int view_public_api_gallery = 0x7f0e0193;

    public static final int view_public_api_gallery_image_item = 0x7f0e0194;

    public static final int view_public_api_purchase_cancel = 0x7f0e0195;

    /**
     * The name is used exactly as written. Its value is 0x7f0e0196, offset 406.
     */
    public static final int view_public_api_purchase_compleate = 0x7f0e0196;

    public static final int view_public_api_purchase_detail = 0x7f0e0197;

    public static final int view_public_api_purchase_detail_item = 0x7f0e0198;

    public static final int view_public_api_purchase_detail_toolbar_item = 0x7f0e0199;

    public static final int view_public_api_purchase_history = 0x7f0e019a;

    public static final int view_purchase_item = 0x7f0e019b;

    public static final int view_purchasers_list = 0x7f0e019c;

    public static final int view_purchases = 0x7f0e019d;

    public static final int view_receipt_merchant_info = 0x7f0e019e;

    public static final int view_receipt_purchase_info = 0x7f0e019f;

    public static final int view_receipt_with_qr = 0x7f0e01a0;

    /**
     * The name is used exactly as written. Its value 0x1a1 is offset 417, while view_court_tweet
     * is a different ID at 0x131.
     */
    public static final int view_reed_tweet = 0x7f0e01a1;

    public static final int view_registration_progress = 0x7f0e01a2;

    public static final int view_registration_progress_tab = 0x7f0e01a3;

    public static final int view_request_verification = 0x7f0e01a4;

    public static final int view_responsibility = 0x7f0e01a5;

    public static final int view_role_status = 0x7f0e01a6;

    public static final int view_roles = 0x7f0e01a7;

    /**
     * The identifier is used as spelled, and it is a different constant from view_search at 0x1a9.
     * This one is 0x1a8, offset 424.
     */
    public static final int view_seach_profile_by_name = 0x7f0e01a8;

    public static final int view_search = 0x7f0e01a9;

    public static final int view_search_empty = 0x7f0e01aa;

    public static final int view_search_suggestions_list = 0x7f0e01ab;

    public static final int view_settings = 0x7f0e01ac;

    public static final int view_settings_notification = 0x7f0e01ad;

    public static final int view_settings_stealth_mode = 0x7f0e01ae;

    public static final int view_share_show = 0x7f0e01af;

    /**
     * view_show_v2, 0x1b0, offset 432, has no field named view_show beside it in this class.
     * viewgroup_show and viewgroup_show_view are separate IDs at 0x1d1 and 0x1d2.
     */
    public static final int view_show_v2 = 0x7f0e01b0;

    public static final int view_sign_in = 0x7f0e01b1;

    public static final int view_single_gdpr = 0x7f0e01b2;

    public static final int view_single_subscriber = 0x7f0e01b3;

    public static final int view_small_timer = 0x7f0e01b4;

    public static final int view_subscription_item = 0x7f0e01b5;

    public static final int view_system_profile = 0x7f0e01b6;

    public static final int view_temple_chat_entrance = 0x7f0e01b7;

    public static final int view_temple_comments = 0x7f0e01b8;

    public static final int view_temple_dominim_filter = 0x7f0e01b9;

    public static final int view_temple_header_model = 0x7f0e01ba;

    public static final int view_temple_master_screen = 0x7f0e01bb;

    public static final int view_timeline_event_list = 0x7f0e01bc;

    public static final int view_timer = 0x7f0e01bd;

    public static final int view_toolbar_big = 0x7f0e01be;

    public static final int view_top100_temples = 0x7f0e01bf;

    public static final int view_transaction = 0x7f0e01c0;

    public static final int view_transfer_chooser_recipient_header = 0x7f0e01c1;

    public static final int view_transfer_currency = 0x7f0e01c2;

    public static final int view_transfer_currency_success = 0x7f0e01c3;

    public static final int view_transfer_recipient_list = 0x7f0e01c4;

    public static final int view_transfer_search_empty = 0x7f0e01c5;

    /**
     * The view_tutorial_ fields take 0x1c6 to 0x1cc, offsets 454 to 460, which is seven values.
     */
    public static final int view_tutorial_buy_show = 0x7f0e01c6;

    public static final int view_tutorial_create_show = 0x7f0e01c7;

    public static final int view_tutorial_nim_show = 0x7f0e01c8;

    public static final int view_tutorial_open_showcast = 0x7f0e01c9;

    public static final int view_tutorial_scroll_feed = 0x7f0e01ca;

    public static final int view_tutorial_scroll_to_next_show = 0x7f0e01cb;

    public static final int view_tutorial_show_full_tap_right = 0x7f0e01cc;

    public static final int view_unverified_me = 0x7f0e01cd;

    public static final int view_user_search = 0x7f0e01ce;

    public static final int view_wallet = 0x7f0e01cf;

    public static final int view_wallet_tabs = 0x7f0e01d0;

    /**
     * viewgroup_show is 0x7f0e01d1, offset 465. This prefix has its own IDs, distinct from any
     * view_ field.
     */
    public static final int viewgroup_show = 0x7f0e01d1;

    public static final int viewgroup_show_view = 0x7f0e01d2;

    /**
     * The viewmodel_ fields begin at 0x7f0e01d3, offset 467, and run to 0x1ee.
     */
    public static final int viewmodel_achievement_header_item = 0x7f0e01d3;

    public static final int viewmodel_achievement_item = 0x7f0e01d4;

    public static final int viewmodel_episode_photo = 0x7f0e01d5;

    public static final int viewmodel_episode_text = 0x7f0e01d6;

    public static final int viewmodel_episode_thumbnail = 0x7f0e01d7;

    public static final int viewmodel_episode_video = 0x7f0e01d8;

    public static final int viewmodel_feed_no_shows_item = 0x7f0e01d9;

    public static final int viewmodel_feed_segue = 0x7f0e01da;

    public static final int viewmodel_feed_show_item = 0x7f0e01db;

    public static final int viewmodel_load_more_thread = 0x7f0e01dc;

    public static final int viewmodel_my_profile_info = 0x7f0e01dd;

    public static final int viewmodel_profile_balance = 0x7f0e01de;

    public static final int viewmodel_profile_info = 0x7f0e01df;

    public static final int viewmodel_profile_show = 0x7f0e01e0;

    public static final int viewmodel_profile_text_card = 0x7f0e01e1;

    public static final int viewmodel_show_progress = 0x7f0e01e2;

    public static final int viewmodel_temple_comment = 0x7f0e01e3;

    public static final int viewmodel_temple_info = 0x7f0e01e4;

    public static final int viewmodel_temple_master_info = 0x7f0e01e5;

    /**
     * The viewmodel_wallet_ fields take 0x1e6 to 0x1ee, offsets 486 to 494, which is nine
     * consecutive values.
     */
    public static final int viewmodel_wallet_balance = 0x7f0e01e6;

    public static final int viewmodel_wallet_cashout = 0x7f0e01e7;

    public static final int viewmodel_wallet_dominim_ready = 0x7f0e01e8;

    public static final int viewmodel_wallet_emission = 0x7f0e01e9;

    public static final int viewmodel_wallet_income_header = 0x7f0e01ea;

    public static final int viewmodel_wallet_media_top_up = 0x7f0e01eb;

    public static final int viewmodel_wallet_my_income_source = 0x7f0e01ec;

    public static final int viewmodel_wallet_my_temple = 0x7f0e01ed;

    public static final int viewmodel_wallet_nim_balance = 0x7f0e01ee;

    /**
     * The widget_ fields are the last prefix in the list, starting at 0x1ef, offset 495.
     */
    public static final int widget_camera_action_button = 0x7f0e01ef;

    public static final int widget_chat_toolbar = 0x7f0e01f0;

    public static final int widget_nim_image_view = 0x7f0e01f1;

    /**
     * This is the highest value in the class: 0x7f0e01f2 is the base plus 498 (0x1f2 = 256 + 242),
     * so the list holds 499 constants from offset 0 to 498 with no gaps.
     */
    public static final int widget_nim_photo_view = 0x7f0e01f2;
}
