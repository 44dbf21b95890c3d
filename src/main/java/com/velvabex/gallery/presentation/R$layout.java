/*
 * Gives each layout resource name an int ID in the 0x7f0e range. Every field except
 * view_gallery_picker is set with a literal, so it is a compile-time constant that the Java
 * compiler copies into any class that reads it. A changed value therefore reaches those callers
 * only after they are recompiled. view_gallery_picker gets its value in the static initialiser
 * instead, so it is read at run time, and reading it from another class triggers initialisation of
 * this one. IDs rise in declaration order, but the numbering has gaps, so no code should step from
 * one ID to the next to find a layout.
 */
package com.velvabex.gallery.presentation;

public final class R$layout {
    /**
     * The abc_ entries take 0x7f0e0000 through 0x7f0e001b: twenty-eight consecutive IDs, and the
     * only unbroken run from the start of the range.
     */
    public static final int abc_action_bar_title_item = 0x7f0e0000;
    public static final int abc_action_bar_up_container = 0x7f0e0001;
    public static final int abc_action_menu_item_layout = 0x7f0e0002;
    public static final int abc_action_menu_layout = 0x7f0e0003;
    public static final int abc_action_mode_bar = 0x7f0e0004;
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
    public static final int abc_screen_content_include = 0x7f0e0014;
    public static final int abc_screen_simple = 0x7f0e0015;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0e0016;
    public static final int abc_screen_toolbar = 0x7f0e0017;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0e0018;
    public static final int abc_search_view = 0x7f0e0019;
    public static final int abc_select_dialog_material = 0x7f0e001a;
    public static final int abc_tooltip = 0x7f0e001b;
    /**
     * Numbering jumps here from 0x7f0e001b to 0x7f0e0037, and no field in this class holds the
     * skipped values. An ID computed by offset from another one can therefore land on a number
     * that nothing here names.
     */
    public static final int adapter_progress_bar_item = 0x7f0e0037;
    public static final int adapter_progress_holder_item = 0x7f0e0038;
    public static final int browser_actions_context_menu_page = 0x7f0e0044;
    public static final int browser_actions_context_menu_row = 0x7f0e0045;
    public static final int custom_dialog = 0x7f0e0055;
    public static final int design_bottom_navigation_item = 0x7f0e0056;
    public static final int design_bottom_sheet_dialog = 0x7f0e0057;
    public static final int design_layout_snackbar = 0x7f0e0058;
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
     * dialog_big_info and dialog_big_information are separate fields with adjacent IDs 0x7f0e0064
     * and 0x7f0e0065. Picking the wrong one still compiles but refers to a different layout.
     */
    public static final int dialog_big_info = 0x7f0e0064;
    public static final int dialog_big_information = 0x7f0e0065;
    public static final int dialog_block = 0x7f0e0066;
    public static final int dialog_datepicker = 0x7f0e0067;
    /**
     * No field holds 0x7f0e0068 between dialog_datepicker and dialog_information. Further holes
     * follow at 0x6b to 0x6e, 0x71 to 0x73, 0x77 and 0x78, 0x7a to 0x7c, and 0x7e.
     */
    public static final int dialog_information = 0x7f0e0069;
    public static final int dialog_is_block = 0x7f0e006a;
    public static final int dialog_market_report = 0x7f0e006f;
    public static final int dialog_my_profile_verification_required_for_media_account = 0x7f0e0070;
    public static final int dialog_permission_denied = 0x7f0e0074;
    public static final int dialog_question = 0x7f0e0075;
    public static final int dialog_report = 0x7f0e0076;
    public static final int dialog_target_notification = 0x7f0e0079;
    public static final int dialog_timer = 0x7f0e007d;
    public static final int dialog_with_preview = 0x7f0e007f;
    /**
     * The six exo_ layouts sit at 0x7f0e0082 to 0x7f0e0087. exo_playback_control_view and
     * exo_player_control_view are distinct IDs despite their close names, as are exo_player_view
     * and exo_simple_player_view.
     */
    public static final int exo_list_divider = 0x7f0e0082;
    public static final int exo_playback_control_view = 0x7f0e0083;
    public static final int exo_player_control_view = 0x7f0e0084;
    public static final int exo_player_view = 0x7f0e0085;
    public static final int exo_simple_player_view = 0x7f0e0086;
    public static final int exo_track_selection_dialog = 0x7f0e0087;
    public static final int gallery_enable_access_view_model = 0x7f0e0089;
    public static final int gallery_folder_filter_view_model = 0x7f0e008a;
    public static final int gallery_grid_item_view_model = 0x7f0e008b;
    public static final int layout_nim_toolbar = 0x7f0e009d;
    public static final int mtrl_layout_snackbar = 0x7f0e00b7;
    public static final int mtrl_layout_snackbar_include = 0x7f0e00b8;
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
    /**
     * place_autocomplete_ (0x7f0e00cd to 0x7f0e00d0) and places_autocomplete_ (0x7f0e00d1 to
     * 0x7f0e00df) are two separate sets. For example, place_autocomplete_fragment and
     * places_autocomplete_fragment have different IDs, so the prefix must match the layout meant.
     */
    public static final int place_autocomplete_fragment = 0x7f0e00cd;
    public static final int place_autocomplete_item_powered_by_google = 0x7f0e00ce;
    public static final int place_autocomplete_item_prediction = 0x7f0e00cf;
    public static final int place_autocomplete_progress = 0x7f0e00d0;
    public static final int places_autocomplete_activity = 0x7f0e00d1;
    public static final int places_autocomplete_error_text = 0x7f0e00d2;
    public static final int places_autocomplete_fragment = 0x7f0e00d3;
    public static final int places_autocomplete_impl_error = 0x7f0e00d4;
    public static final int places_autocomplete_impl_fragment_fullscreen = 0x7f0e00d5;
    public static final int places_autocomplete_impl_fragment_overlay = 0x7f0e00d6;
    public static final int places_autocomplete_impl_powered_by_google = 0x7f0e00d7;
    public static final int places_autocomplete_impl_search_bar = 0x7f0e00d8;
    public static final int places_autocomplete_item_powered_by_google = 0x7f0e00d9;
    public static final int places_autocomplete_item_prediction = 0x7f0e00da;
    public static final int places_autocomplete_main_fullscreen = 0x7f0e00db;
    public static final int places_autocomplete_main_overlay = 0x7f0e00dc;
    public static final int places_autocomplete_prediction = 0x7f0e00dd;
    public static final int places_autocomplete_progress = 0x7f0e00de;
    public static final int places_autocomplete_search_bar = 0x7f0e00df;
    public static final int popup_menu_universal = 0x7f0e00e0;
    public static final int progress_bar_full_screen = 0x7f0e00e2;
    public static final int select_dialog_item_material = 0x7f0e00e6;
    public static final int select_dialog_multichoice_material = 0x7f0e00e7;
    public static final int select_dialog_singlechoice_material = 0x7f0e00e8;
    public static final int support_simple_spinner_dropdown_item = 0x7f0e00f2;
    public static final int universal_drop_down_row = 0x7f0e00fe;
    public static final int view_badge_dominim = 0x7f0e0106;
    /**
     * Blank final, assigned only in the static block below, so it is not a constant expression.
     * Unlike every other field in this class, it cannot serve as a switch case label and is not
     * inlined into callers.
     */
    public static final int view_gallery_picker;
    public static final int view_holder_empty_view = 0x7f0e0164;
    public static final int view_keyboard_number = 0x7f0e0171;
    /**
     * view_nim_progress_bar and view_velvabex_edit_text have adjacent IDs 0x7f0e0181 and
     * 0x7f0e0182. That puts view_velvabex_edit_text below view_page_indicator at 0x7f0e018a even
     * though its name sorts after it, so name order and ID order differ here.
     */
    public static final int view_nim_progress_bar = 0x7f0e0181;
    public static final int view_velvabex_edit_text = 0x7f0e0182;
    public static final int view_page_indicator = 0x7f0e018a;
    public static final int view_photo_viewpager = 0x7f0e018d;
    /**
     * The registration progress layout and its tab layout hold consecutive IDs 0x7f0e01a2 and
     * 0x7f0e01a3.
     */
    public static final int view_registration_progress = 0x7f0e01a2;
    public static final int view_registration_progress_tab = 0x7f0e01a3;
    public static final int view_timer = 0x7f0e01bd;
    public static final int view_toolbar_big = 0x7f0e01be;
    public static final int widget_nim_image_view = 0x7f0e01f1;
    public static final int widget_nim_photo_view = 0x7f0e01f2;

    static {
        // Runs once during class initialisation, which completes before another class can read the
        // field. 0x7f0e0159 keeps the IDs rising in declaration order, between view_badge_dominim
        // at 0x7f0e0106 and view_holder_empty_view at 0x7f0e0164.
        view_gallery_picker = 0x7f0e0159;
    }

    /**
     * The private constructor stops instances from being made, since only the static IDs are used.
     */
    private R$layout() {}
}
