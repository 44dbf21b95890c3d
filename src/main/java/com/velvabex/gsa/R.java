package com.velvabex.gsa;

public final class R {
    private R() {}

    public static final class layout {
        public static final int abc_action_bar_title_item = (int) 0x7f0e0000;
        public static final int abc_action_bar_up_container = (int) 0x7f0e0001;
        public static final int abc_action_menu_item_layout = (int) 0x7f0e0002;
        public static final int abc_action_menu_layout = (int) 0x7f0e0003;
        public static final int abc_action_mode_bar = (int) 0x7f0e0004;
        public static final int abc_action_mode_close_item_material = (int) 0x7f0e0005;
        public static final int abc_activity_chooser_view = (int) 0x7f0e0006;
        public static final int abc_activity_chooser_view_list_item = (int) 0x7f0e0007;
        public static final int abc_alert_dialog_button_bar_material = (int) 0x7f0e0008;
        public static final int abc_alert_dialog_material = (int) 0x7f0e0009;
        public static final int abc_alert_dialog_title_material = (int) 0x7f0e000a;
        public static final int abc_cascading_menu_item_layout = (int) 0x7f0e000b;
        public static final int abc_dialog_title_material = (int) 0x7f0e000c;
        public static final int abc_expanded_menu_layout = (int) 0x7f0e000d;
        public static final int abc_list_menu_item_checkbox = (int) 0x7f0e000e;
        public static final int abc_list_menu_item_icon = (int) 0x7f0e000f;
        public static final int abc_list_menu_item_layout = (int) 0x7f0e0010;
        public static final int abc_list_menu_item_radio = (int) 0x7f0e0011;
        public static final int abc_popup_menu_header_item_layout = (int) 0x7f0e0012;
        public static final int abc_popup_menu_item_layout = (int) 0x7f0e0013;
        public static final int abc_screen_content_include = (int) 0x7f0e0014;
        public static final int abc_screen_simple = (int) 0x7f0e0015;
        public static final int abc_screen_simple_overlay_action_mode = (int) 0x7f0e0016;
        public static final int abc_screen_toolbar = (int) 0x7f0e0017;
        public static final int abc_search_dropdown_item_icons_2line = (int) 0x7f0e0018;
        public static final int abc_search_view = (int) 0x7f0e0019;
        public static final int abc_select_dialog_material = (int) 0x7f0e001a;
        public static final int abc_tooltip = (int) 0x7f0e001b;
        public static final int adapter_progress_holder_item = (int) 0x7f0e0038;
        public static final int browser_actions_context_menu_page = (int) 0x7f0e0044;
        public static final int browser_actions_context_menu_row = (int) 0x7f0e0045;
        public static final int custom_dialog = (int) 0x7f0e0055;
        public static final int design_bottom_navigation_item = (int) 0x7f0e0056;
        public static final int design_bottom_sheet_dialog = (int) 0x7f0e0057;
        public static final int design_layout_snackbar = (int) 0x7f0e0058;
        public static final int design_layout_snackbar_include = (int) 0x7f0e0059;
        public static final int design_layout_tab_icon = (int) 0x7f0e005a;
        public static final int design_layout_tab_text = (int) 0x7f0e005b;
        public static final int design_menu_item_action_area = (int) 0x7f0e005c;
        public static final int design_navigation_item = (int) 0x7f0e005d;
        public static final int design_navigation_item_header = (int) 0x7f0e005e;
        public static final int design_navigation_item_separator = (int) 0x7f0e005f;
        public static final int design_navigation_item_subheader = (int) 0x7f0e0060;
        public static final int design_navigation_menu = (int) 0x7f0e0061;
        public static final int design_navigation_menu_item = (int) 0x7f0e0062;
        public static final int design_text_input_password_icon = (int) 0x7f0e0063;
        public static final int dialog_big_info = (int) 0x7f0e0064;
        public static final int dialog_big_information = (int) 0x7f0e0065;
        public static final int dialog_block = (int) 0x7f0e0066;
        public static final int dialog_datepicker = (int) 0x7f0e0067;
        public static final int dialog_information = (int) 0x7f0e0069;
        public static final int dialog_is_block = (int) 0x7f0e006a;
        public static final int dialog_market_report = (int) 0x7f0e006f;
        public static final int dialog_my_profile_verification_required_for_media_account = (int) 0x7f0e0070;
        public static final int dialog_question = (int) 0x7f0e0075;
        public static final int dialog_report = (int) 0x7f0e0076;
        public static final int dialog_target_notification = (int) 0x7f0e0079;
        public static final int dialog_timer = (int) 0x7f0e007d;
        public static final int dialog_with_preview = (int) 0x7f0e007f;
        public static final int exo_list_divider = (int) 0x7f0e0082;
        public static final int exo_playback_control_view = (int) 0x7f0e0083;
        public static final int exo_player_control_view = (int) 0x7f0e0084;
        public static final int exo_player_view = (int) 0x7f0e0085;
        public static final int exo_simple_player_view = (int) 0x7f0e0086;
        public static final int exo_track_selection_dialog = (int) 0x7f0e0087;
        public static final int layout_nim_toolbar = (int) 0x7f0e009d;
        public static final int mtrl_layout_snackbar = (int) 0x7f0e00b7;
        public static final int mtrl_layout_snackbar_include = (int) 0x7f0e00b8;
        public static final int notification_action = (int) 0x7f0e00bd;
        public static final int notification_action_tombstone = (int) 0x7f0e00be;
        public static final int notification_media_action = (int) 0x7f0e00bf;
        public static final int notification_media_cancel_action = (int) 0x7f0e00c0;
        public static final int notification_template_big_media = (int) 0x7f0e00c1;
        public static final int notification_template_big_media_custom = (int) 0x7f0e00c2;
        public static final int notification_template_big_media_narrow = (int) 0x7f0e00c3;
        public static final int notification_template_big_media_narrow_custom = (int) 0x7f0e00c4;
        public static final int notification_template_custom_big = (int) 0x7f0e00c5;
        public static final int notification_template_icon_group = (int) 0x7f0e00c6;
        public static final int notification_template_lines_media = (int) 0x7f0e00c7;
        public static final int notification_template_media = (int) 0x7f0e00c8;
        public static final int notification_template_media_custom = (int) 0x7f0e00c9;
        public static final int notification_template_part_chronometer = (int) 0x7f0e00ca;
        public static final int notification_template_part_time = (int) 0x7f0e00cb;
        public static final int place_autocomplete_fragment = (int) 0x7f0e00cd;
        public static final int place_autocomplete_item_powered_by_google = (int) 0x7f0e00ce;
        public static final int place_autocomplete_item_prediction = (int) 0x7f0e00cf;
        public static final int place_autocomplete_progress = (int) 0x7f0e00d0;
        public static final int places_autocomplete_activity = (int) 0x7f0e00d1;
        public static final int places_autocomplete_error_text = (int) 0x7f0e00d2;
        public static final int places_autocomplete_fragment = (int) 0x7f0e00d3;
        public static final int places_autocomplete_impl_error = (int) 0x7f0e00d4;
        public static final int places_autocomplete_impl_fragment_fullscreen = (int) 0x7f0e00d5;
        public static final int places_autocomplete_impl_fragment_overlay = (int) 0x7f0e00d6;
        public static final int places_autocomplete_impl_powered_by_google = (int) 0x7f0e00d7;
        public static final int places_autocomplete_impl_search_bar = (int) 0x7f0e00d8;
        public static final int places_autocomplete_item_powered_by_google = (int) 0x7f0e00d9;
        public static final int places_autocomplete_item_prediction = (int) 0x7f0e00da;
        public static final int places_autocomplete_main_fullscreen = (int) 0x7f0e00db;
        public static final int places_autocomplete_main_overlay = (int) 0x7f0e00dc;
        public static final int places_autocomplete_prediction = (int) 0x7f0e00dd;
        public static final int places_autocomplete_progress = (int) 0x7f0e00de;
        public static final int places_autocomplete_search_bar = (int) 0x7f0e00df;
        public static final int popup_menu_universal = (int) 0x7f0e00e0;
        public static final int select_dialog_item_material = (int) 0x7f0e00e6;
        public static final int select_dialog_multichoice_material = (int) 0x7f0e00e7;
        public static final int select_dialog_singlechoice_material = (int) 0x7f0e00e8;
        public static final int support_simple_spinner_dropdown_item = (int) 0x7f0e00f2;
        public static final int universal_drop_down_row = (int) 0x7f0e00fe;
        public static final int view_badge_dominim = (int) 0x7f0e0106;
        public static final int view_keyboard_number = (int) 0x7f0e0171;
        public static final int view_nim_progress_bar = (int) 0x7f0e0181;
        public static final int view_velvabex_edit_text = (int) 0x7f0e0182;
        public static final int view_page_indicator = (int) 0x7f0e018a;
        public static final int view_photo_viewpager = (int) 0x7f0e018d;
        public static final int view_registration_progress = (int) 0x7f0e01a2;
        public static final int view_registration_progress_tab = (int) 0x7f0e01a3;
        public static final int view_timer = (int) 0x7f0e01bd;
        public static final int view_toolbar_big = (int) 0x7f0e01be;
        public static final int widget_nim_image_view = (int) 0x7f0e01f1;
        public static final int widget_nim_photo_view = (int) 0x7f0e01f2;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = (int) 0x7f100000;
        public static final int ic_launcher_dev = (int) 0x7f100001;
        public static final int ic_launcher_dev_round = (int) 0x7f100002;
        public static final int ic_launcher_prod = (int) 0x7f100003;
        public static final int ic_launcher_prod_round = (int) 0x7f100004;
        public static final int ic_launcher_qa = (int) 0x7f100005;
        public static final int ic_launcher_qa_round = (int) 0x7f100006;
        public static final int ic_launcher_round = (int) 0x7f100007;

        private mipmap() {}
    }

    public static final class plurals {
        public static final int adapter_timeline_treasury_get_dominim = (int) 0x7f110000;
        public static final int comments_count = (int) 0x7f110001;
        public static final int confirmation_dialog_title_you_have_active_sessions = (int) 0x7f110002;
        public static final int days = (int) 0x7f110003;
        public static final int days_ago = (int) 0x7f110004;
        public static final int dominim_count = (int) 0x7f110005;
        public static final int hours = (int) 0x7f110006;
        public static final int hours_ago = (int) 0x7f110007;
        public static final int lokalise_placeholder_plural = (int) 0x7f110008;
        public static final int media_location_citizens_count = (int) 0x7f110009;
        public static final int media_location_temples_count = (int) 0x7f11000a;
        public static final int merchant_offers_items_quantity = (int) 0x7f11000b;
        public static final int minute = (int) 0x7f11000c;
        public static final int minutes_ago = (int) 0x7f11000d;
        public static final int nim = (int) 0x7f11000e;
        public static final int nim_link = (int) 0x7f11000f;
        public static final int nomination_dialog_progress_left = (int) 0x7f110010;
        public static final int nomination_list_total = (int) 0x7f110011;
        public static final int nomination_progress_over = (int) 0x7f110012;
        public static final int people_count = (int) 0x7f110013;
        public static final int plural_description_symbol_left = (int) 0x7f110014;
        public static final int profile_followers = (int) 0x7f110015;
        public static final int show_statistics_episodes_plurals = (int) 0x7f110016;
        public static final int total_comments_count = (int) 0x7f110017;
        public static final int total_nims_count = (int) 0x7f110018;
        public static final int total_views_count = (int) 0x7f110019;
        public static final int view_share_age_user = (int) 0x7f11001a;
        public static final int weeks_ago = (int) 0x7f11001b;

        private plurals() {}
    }

    public static final class raw {
        public static final int black_map_style = (int) 0x7f120000;
        public static final int cosmos_location = (int) 0x7f120001;
        public static final int golden_map_style = (int) 0x7f120002;
        public static final int places_keep = (int) 0x7f120003;

        private raw() {}
    }

    public static final class xml {
        public static final int filepaths = (int) 0x7f160002;

        private xml() {}
    }
}
