/*
 * Maps each layout name to the integer id that Android resource APIs use to inflate it, for
 * example LayoutInflater.inflate(R$layout.dialog_block, parent, false). Every member is a static
 * final int set from a literal, so javac copies the value into each class that reads it. Editing a
 * number here changes nothing for those callers until they are recompiled too.
 */
package com.velvabex.blockeduser;

/**
 * Declared final so no subclass can add or shadow ids; callers read the constants through the
 * class name and never through an instance.
 */
public final class R$layout {
    /**
     * Values rise strictly down the file and no two entries share a value, so each id identifies
     * exactly one layout in this class.
     */
    public static final int abc_action_bar_title_item = 2131623936;
    public static final int abc_action_bar_up_container = 2131623937;
    public static final int abc_action_menu_item_layout = 2131623938;
    public static final int abc_action_menu_layout = 2131623939;
    public static final int abc_action_mode_bar = 2131623940;
    public static final int abc_action_mode_close_item_material = 2131623941;
    public static final int abc_activity_chooser_view = 2131623942;
    public static final int abc_activity_chooser_view_list_item = 2131623943;
    public static final int abc_alert_dialog_button_bar_material = 2131623944;
    public static final int abc_alert_dialog_material = 2131623945;
    public static final int abc_alert_dialog_title_material = 2131623946;
    public static final int abc_cascading_menu_item_layout = 2131623947;
    public static final int abc_dialog_title_material = 2131623948;
    public static final int abc_expanded_menu_layout = 2131623949;
    public static final int abc_list_menu_item_checkbox = 2131623950;
    public static final int abc_list_menu_item_icon = 2131623951;
    public static final int abc_list_menu_item_layout = 2131623952;
    public static final int abc_list_menu_item_radio = 2131623953;
    public static final int abc_popup_menu_header_item_layout = 2131623954;
    public static final int abc_popup_menu_item_layout = 2131623955;
    public static final int abc_screen_content_include = 2131623956;
    public static final int abc_screen_simple = 2131623957;
    public static final int abc_screen_simple_overlay_action_mode = 2131623958;
    public static final int abc_screen_toolbar = 2131623959;
    public static final int abc_search_dropdown_item_icons_2line = 2131623960;
    public static final int abc_search_view = 2131623961;
    public static final int abc_select_dialog_material = 2131623962;
    /**
     * abc_tooltip ends the first unbroken run, which starts at 2131623936; the next entry jumps by
     * 29 to 2131623992, so these ids cannot be treated as indexes into a dense array.
     */
    public static final int abc_tooltip = 2131623963;
    /**
     * Further gaps follow, such as 2131623992 to 2131624004 for the next entry, so code must use
     * the named constant rather than derive an id by arithmetic from a neighbour.
     */
    public static final int adapter_progress_holder_item = 2131623992;
    public static final int browser_actions_context_menu_page = 2131624004;
    public static final int browser_actions_context_menu_row = 2131624005;
    public static final int custom_dialog = 2131624021;
    /**
     * The design_ entries form an unbroken run of fourteen ids, from 2131624022 to 2131624035.
     */
    public static final int design_bottom_navigation_item = 2131624022;
    public static final int design_bottom_sheet_dialog = 2131624023;
    public static final int design_layout_snackbar = 2131624024;
    public static final int design_layout_snackbar_include = 2131624025;
    public static final int design_layout_tab_icon = 2131624026;
    public static final int design_layout_tab_text = 2131624027;
    public static final int design_menu_item_action_area = 2131624028;
    public static final int design_navigation_item = 2131624029;
    public static final int design_navigation_item_header = 2131624030;
    public static final int design_navigation_item_separator = 2131624031;
    public static final int design_navigation_item_subheader = 2131624032;
    public static final int design_navigation_menu = 2131624033;
    public static final int design_navigation_menu_item = 2131624034;
    public static final int design_text_input_password_icon = 2131624035;
    /**
     * The dialog_ entries are not contiguous: dialog_datepicker is 2131624039 but
     * dialog_information is 2131624041, and later steps grow to five, for example 2131624048 to
     * 2131624053.
     */
    public static final int dialog_big_info = 2131624036;
    public static final int dialog_big_information = 2131624037;
    public static final int dialog_block = 2131624038;
    public static final int dialog_datepicker = 2131624039;
    public static final int dialog_information = 2131624041;
    public static final int dialog_is_block = 2131624042;
    public static final int dialog_market_report = 2131624047;
    public static final int dialog_my_profile_verification_required_for_media_account = 2131624048;
    public static final int dialog_question = 2131624053;
    public static final int dialog_report = 2131624054;
    public static final int dialog_target_notification = 2131624057;
    public static final int dialog_timer = 2131624061;
    public static final int dialog_with_preview = 2131624063;
    /**
     * Six exo_ ids run consecutively from 2131624066 to 2131624071.
     */
    public static final int exo_list_divider = 2131624066;
    public static final int exo_playback_control_view = 2131624067;
    public static final int exo_player_control_view = 2131624068;
    public static final int exo_player_view = 2131624069;
    public static final int exo_simple_player_view = 2131624070;
    public static final int exo_track_selection_dialog = 2131624071;
    /**
     * Because these are plain ints, the compiler cannot tell a layout id from a string or drawable
     * id; passing one where another resource type is expected still compiles, and the mistake only
     * shows at run time.
     */
    public static final int layout_nim_toolbar = 2131624093;
    public static final int mtrl_layout_snackbar = 2131624119;
    public static final int mtrl_layout_snackbar_include = 2131624120;
    /**
     * The fifteen notification_ ids form one unbroken run, 2131624125 through 2131624139.
     */
    public static final int notification_action = 2131624125;
    public static final int notification_action_tombstone = 2131624126;
    public static final int notification_media_action = 2131624127;
    public static final int notification_media_cancel_action = 2131624128;
    public static final int notification_template_big_media = 2131624129;
    public static final int notification_template_big_media_custom = 2131624130;
    public static final int notification_template_big_media_narrow = 2131624131;
    public static final int notification_template_big_media_narrow_custom = 2131624132;
    public static final int notification_template_custom_big = 2131624133;
    public static final int notification_template_icon_group = 2131624134;
    public static final int notification_template_lines_media = 2131624135;
    public static final int notification_template_media = 2131624136;
    public static final int notification_template_media_custom = 2131624137;
    public static final int notification_template_part_chronometer = 2131624138;
    public static final int notification_template_part_time = 2131624139;
    /**
     * The place_ and places_ entries together cover nineteen ids from 2131624141 to 2131624159,
     * with no gap where one prefix gives way to the other.
     */
    public static final int place_autocomplete_fragment = 2131624141;
    public static final int place_autocomplete_item_powered_by_google = 2131624142;
    public static final int place_autocomplete_item_prediction = 2131624143;
    public static final int place_autocomplete_progress = 2131624144;
    public static final int places_autocomplete_activity = 2131624145;
    public static final int places_autocomplete_error_text = 2131624146;
    public static final int places_autocomplete_fragment = 2131624147;
    public static final int places_autocomplete_impl_error = 2131624148;
    public static final int places_autocomplete_impl_fragment_fullscreen = 2131624149;
    public static final int places_autocomplete_impl_fragment_overlay = 2131624150;
    public static final int places_autocomplete_impl_powered_by_google = 2131624151;
    public static final int places_autocomplete_impl_search_bar = 2131624152;
    public static final int places_autocomplete_item_powered_by_google = 2131624153;
    public static final int places_autocomplete_item_prediction = 2131624154;
    public static final int places_autocomplete_main_fullscreen = 2131624155;
    public static final int places_autocomplete_main_overlay = 2131624156;
    public static final int places_autocomplete_prediction = 2131624157;
    public static final int places_autocomplete_progress = 2131624158;
    public static final int places_autocomplete_search_bar = 2131624159;
    /**
     * After popup_menu_universal at 2131624160, the next id is 2131624166, a gap of six.
     */
    public static final int popup_menu_universal = 2131624160;
    public static final int select_dialog_item_material = 2131624166;
    public static final int select_dialog_multichoice_material = 2131624167;
    public static final int select_dialog_singlechoice_material = 2131624168;
    public static final int support_simple_spinner_dropdown_item = 2131624178;
    public static final int universal_drop_down_row = 2131624190;
    /**
     * The view_ entries start at 2131624198 but jump by 105 after view_blocked_user_options to
     * 2131624305, the widest gap in this class.
     */
    public static final int view_badge_dominim = 2131624198;
    public static final int view_blocked_user = 2131624199;
    public static final int view_blocked_user_options = 2131624200;
    public static final int view_keyboard_number = 2131624305;
    public static final int view_nim_progress_bar = 2131624321;
    public static final int view_velvabex_edit_text = 2131624322;
    public static final int view_page_indicator = 2131624330;
    public static final int view_photo_viewpager = 2131624333;
    public static final int view_registration_progress = 2131624354;
    public static final int view_registration_progress_tab = 2131624355;
    public static final int view_timer = 2131624381;
    public static final int view_toolbar_big = 2131624382;
    /**
     * The two widget_ ids, 2131624433 and 2131624434, are the largest values here.
     */
    public static final int widget_nim_image_view = 2131624433;
    public static final int widget_nim_photo_view = 2131624434;

    /**
     * Private and empty, so no code outside the class can create an instance; the constants are
     * read only through the class name.
     */
    private R$layout() {
    }
}
