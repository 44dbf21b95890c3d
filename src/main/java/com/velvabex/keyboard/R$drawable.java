/*
 * Gives each drawable resource of the app a fixed int ID, so code can hand a compile-time constant
 * such as circle_white to Android's resource lookups instead of a name string. The class holds no
 * state and no behaviour: it is a flat table of static final ints, closed off by a private
 * constructor. Every value has the form 0x7f08XXXX, sharing its top two bytes and differing only
 * in the low 16-bit entry index. Fields are declared in strictly ascending order of value, so each
 * value is unique. The table is read, never written, so no call order or initialisation step is
 * needed before use.
 */
package com.velvabex.keyboard;

/**
 * Final, with only a private constructor, so it is neither subclassed nor instantiated and serves
 * purely as a namespace. Each field is a constant variable in the Java sense: static, final,
 * primitive and set by a constant expression. It can therefore appear in switch case labels and
 * annotation values, and javac copies its number into every class that reads it. A value changed
 * here reaches those classes only when they are recompiled. Until then they keep the old int,
 * which Android then resolves to whatever resource now has that ID, or rejects with
 * Resources.NotFoundException if none does.
 */
public final class R$drawable {
    /**
     * Under Android's resource numbering the ID packs three parts. The top byte 0x7f marks a
     * resource of the app's own package, the next byte 0x08 is the type index that every field in
     * this class shares, and the low 16 bits are the entry index within that type. Traced for this
     * field, 0x7f08004f splits into 0x7f, 0x08 and 0x004f, entry 79. The top byte is below 0x80,
     * so every value here is a positive Java int and signed comparisons order them the same way as
     * unsigned ones.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08004f;
    /**
     * The first field holds the smallest value in the class, 0x7f08004f, so entry indices 0
     * through 78 of this type have no field here. An ID from elsewhere that falls below 0x7f08004f
     * cannot equal any constant in this table, and a range check against the first and last values
     * is a quick way to reject it.
     */
    public static final int abc_action_bar_item_background_material = 0x7f080050;
    /**
     * None of the values is 0, which Android treats as no resource. A variable can therefore use 0
     * to mean "no drawable chosen" without clashing with any constant here.
     */
    public static final int abc_btn_borderless_material = 0x7f080051;
    public static final int abc_btn_check_material = 0x7f080052;
    public static final int abc_btn_check_material_anim = 0x7f080053;
    /**
     * Names ending in digit runs, such as _000 and _015, are separate resources that happen to get
     * consecutive IDs, 0x7f080054 and 0x7f080055. Their suffixes do not map onto the IDs. Adding
     * 15 to the first value gives 0x7f080063, which is abc_edit_text_material further down, not
     * the _015 entry. An ID must always be read from its own field, never computed from a
     * neighbour's value and a number in the name.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080054;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080055;
    public static final int abc_btn_colored_material = 0x7f080056;
    public static final int abc_btn_default_mtrl_shape = 0x7f080057;
    public static final int abc_btn_radio_material = 0x7f080058;
    public static final int abc_btn_radio_material_anim = 0x7f080059;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08005a;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08005b;
    /**
     * The same holds for the _00001 and _00012 suffixes here. Their values, 0x7f08005c and
     * 0x7f08005d, differ by one, not by eleven.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08005c;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08005d;
    public static final int abc_cab_background_internal_bg = 0x7f08005e;
    public static final int abc_cab_background_top_material = 0x7f08005f;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080060;
    public static final int abc_control_background_material = 0x7f080061;
    public static final int abc_dialog_material_background = 0x7f080062;
    public static final int abc_edit_text_material = 0x7f080063;
    public static final int abc_ic_ab_back_material = 0x7f080064;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080065;
    public static final int abc_ic_clear_material = 0x7f080066;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080067;
    public static final int abc_ic_go_search_api_material = 0x7f080068;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080069;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08006a;
    public static final int abc_ic_menu_overflow_material = 0x7f08006b;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08006c;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08006d;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08006e;
    public static final int abc_ic_search_api_material = 0x7f08006f;
    /**
     * The 16dp, 36dp and 48dp stars take the consecutive entries 0x0070, 0x0071 and 0x0072, and
     * their half-star counterparts follow at 0x0073 to 0x0075. The size in the name is only part
     * of the identifier and enters no arithmetic on the value.
     */
    public static final int abc_ic_star_black_16dp = 0x7f080070;
    public static final int abc_ic_star_black_36dp = 0x7f080071;
    public static final int abc_ic_star_black_48dp = 0x7f080072;
    public static final int abc_ic_star_half_black_16dp = 0x7f080073;
    public static final int abc_ic_star_half_black_36dp = 0x7f080074;
    public static final int abc_ic_star_half_black_48dp = 0x7f080075;
    public static final int abc_ic_voice_search_api_material = 0x7f080076;
    public static final int abc_item_background_holo_dark = 0x7f080077;
    public static final int abc_item_background_holo_light = 0x7f080078;
    public static final int abc_list_divider_material = 0x7f080079;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08007a;
    public static final int abc_list_focused_holo = 0x7f08007b;
    public static final int abc_list_longpressed_holo = 0x7f08007c;
    public static final int abc_list_pressed_holo_dark = 0x7f08007d;
    public static final int abc_list_pressed_holo_light = 0x7f08007e;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08007f;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080080;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080081;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080082;
    public static final int abc_list_selector_holo_dark = 0x7f080083;
    public static final int abc_list_selector_holo_light = 0x7f080084;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080085;
    public static final int abc_popup_background_mtrl_mult = 0x7f080086;
    public static final int abc_ratingbar_indicator_material = 0x7f080087;
    public static final int abc_ratingbar_material = 0x7f080088;
    public static final int abc_ratingbar_small_material = 0x7f080089;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08008a;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08008b;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08008c;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08008d;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08008e;
    public static final int abc_seekbar_thumb_material = 0x7f08008f;
    public static final int abc_seekbar_tick_mark_material = 0x7f080090;
    public static final int abc_seekbar_track_material = 0x7f080091;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080092;
    public static final int abc_spinner_textfield_background_material = 0x7f080093;
    public static final int abc_switch_thumb_material = 0x7f080094;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080095;
    public static final int abc_tab_indicator_material = 0x7f080096;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080097;
    public static final int abc_text_cursor_material = 0x7f080098;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080099;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f08009a;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08009b;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f08009c;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08009d;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f08009e;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08009f;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f0800a0;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800a1;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800a2;
    public static final int abc_textfield_search_material = 0x7f0800a3;
    public static final int abc_vector_test = 0x7f0800a4;
    /**
     * The entry index jumps from 0x00a4 on abc_vector_test to 0x00ae here, so entries 0x00a5
     * through 0x00ad, nine indices, have no field in this class. Gaps like this recur throughout
     * the table. Code must not walk from the lowest to the highest value and expect every integer
     * in between to name a drawable declared here.
     */
    public static final int angel_border_avatar = 0x7f0800ae;
    /**
     * Another gap: after 0x00ae the next field is 0x00cb, so the 28 indices 0x00af through 0x00ca
     * are absent. After this, avatar_placeholder_big through badge_background_black run from
     * 0x00cc to 0x00d2 with no holes.
     */
    public static final int avatar_placeholder = 0x7f0800cb;
    public static final int avatar_placeholder_big = 0x7f0800cc;
    public static final int avd_hide_password = 0x7f0800cd;
    public static final int avd_show_password = 0x7f0800ce;
    public static final int background_cursor = 0x7f0800cf;
    public static final int background_round_white_80 = 0x7f0800d0;
    public static final int badge_background = 0x7f0800d1;
    public static final int badge_background_black = 0x7f0800d2;
    /**
     * From 0x7f0800d2 on badge_background_black to 0x7f0800db here, the index skips 0x00d3 through
     * 0x00da, eight entries. Smaller holes follow at once: 0x00dc and 0x00dd are missing before
     * bg_black_border_round, and 0x00df before bg_blockchain_dark.
     */
    public static final int bg_badge_grey_border = 0x7f0800db;
    public static final int bg_black_border_round = 0x7f0800de;
    public static final int bg_blockchain_dark = 0x7f0800e0;
    public static final int bg_blockchain_light = 0x7f0800e1;
    public static final int bg_button_black_claim = 0x7f0800e4;
    /**
     * The 21 indices 0x00e5 through 0x00f9 have no field between bg_button_black_claim and this
     * one. Counted as 0x00f9 minus 0x00e5 plus one, that is 249 − 229 + 1 = 21.
     */
    public static final int bg_cosmos_ad_gradient_new = 0x7f0800fa;
    public static final int bg_cosmos_placeholder = 0x7f0800fc;
    public static final int bg_dominim_white = 0x7f080100;
    public static final int bg_enabled_button = 0x7f080104;
    public static final int bg_feed_author_master = 0x7f080105;
    public static final int bg_gradient_btn_ads = 0x7f080108;
    public static final int bg_gradient_trans_black = 0x7f08010c;
    public static final int bg_grey_border_round = 0x7f08010d;
    public static final int bg_invite_code = 0x7f08010e;
    public static final int bg_invite_friends_avatar = 0x7f08010f;
    public static final int bg_invite_friends_dark = 0x7f080110;
    public static final int bg_invite_friends_white = 0x7f080111;
    public static final int bg_invite_frients_bank = 0x7f080112;
    /**
     * Between bg_invite_frients_bank at 0x7f080112 and this field at 0x7f08015d lies the widest
     * gap in the table. It is the 74 indices 0x0113 through 0x015c, since 348 − 275 + 1 = 74. A
     * lookup keyed by entry index, such as an array of size 0x38f + 1, would hold many empty slots
     * for this range alone.
     */
    public static final int bg_nominate_button = 0x7f08015d;
    public static final int bg_profile_invisible = 0x7f080161;
    public static final int bg_profile_status_label = 0x7f080163;
    public static final int bg_progress_button_orange = 0x7f080164;
    public static final int bg_progress_load_button = 0x7f080166;
    public static final int bg_referral_map = 0x7f080169;
    public static final int bg_round_black_30 = 0x7f08016c;
    public static final int bg_show_author_shadow = 0x7f08016f;
    public static final int bg_show_description_shadow = 0x7f080170;
    public static final int bg_temple_master_status = 0x7f080173;
    public static final int bg_timeline_collapsed = 0x7f080175;
    public static final int bg_white_ripple = 0x7f08017a;
    public static final int bg_white_ripple_rounded = 0x7f08017b;
    public static final int bg_white_round = 0x7f08017c;
    public static final int bg_white_rounded = 0x7f08017d;
    public static final int black_buble = 0x7f08017f;
    public static final int black_button_background = 0x7f080180;
    public static final int border_master_temple = 0x7f080181;
    public static final int btn_checkbox_checked_mtrl = 0x7f080182;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080183;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080184;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080185;
    /**
     * Index 0x0186 is skipped just before this field, so
     * btn_checkbox_unchecked_to_checked_mtrl_animation at 0x0185 and btn_radio_off_mtrl at 0x0187
     * are two apart. From here down to gradient_bottom_ad at 0x7f0801e8, the values run without a
     * break: 98 fields for 98 consecutive entries, since 0x1e8 − 0x187 + 1 = 488 − 391 + 1 = 98.
     * It is the longest unbroken run in the class. Inside it, a value one above another does name
     * the next field, but that holds only inside the run.
     */
    public static final int btn_radio_off_mtrl = 0x7f080187;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080188;
    public static final int btn_radio_on_mtrl = 0x7f080189;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08018a;
    public static final int button_background = 0x7f08018b;
    public static final int button_background_black = 0x7f08018c;
    public static final int button_background_black_stroke = 0x7f08018d;
    public static final int button_background_green = 0x7f08018e;
    public static final int button_background_reverse = 0x7f08018f;
    public static final int button_background_stroke = 0x7f080190;
    public static final int button_background_stroke_reverse = 0x7f080191;
    public static final int button_background_white = 0x7f080192;
    public static final int chat_bubble_my = 0x7f080193;
    public static final int chat_bubble_their = 0x7f080194;
    public static final int chat_not_send = 0x7f080195;
    public static final int chat_post_bubble_my = 0x7f080196;
    public static final int chat_rooms_divider = 0x7f080197;
    public static final int circle_black = 0x7f080198;
    public static final int circle_face_id_black_white_border = 0x7f080199;
    public static final int circle_green = 0x7f08019a;
    public static final int circle_semi_transparent_white_border = 0x7f08019b;
    public static final int circle_shape = 0x7f08019c;
    public static final int circle_white = 0x7f08019d;
    public static final int circular_progress_face_id = 0x7f08019e;
    public static final int circular_progressbar = 0x7f08019f;
    /**
     * This run of 19 fields, 0x7f0801a0 through 0x7f0801b2, shares one name prefix and differs
     * only by suffixes such as _dark, _light, _focused, _normal and _disabled. Nothing in this
     * class ties those suffixes to a state or theme. Each is just a distinct int, and picking
     * between them is left to whichever code reads them.
     */
    public static final int common_full_open_on_phone = 0x7f0801a0;
    public static final int common_google_signin_btn_icon_dark = 0x7f0801a1;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f0801a2;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f0801a3;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0801a4;
    public static final int common_google_signin_btn_icon_disabled = 0x7f0801a5;
    public static final int common_google_signin_btn_icon_light = 0x7f0801a6;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f0801a7;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f0801a8;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0801a9;
    public static final int common_google_signin_btn_text_dark = 0x7f0801aa;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f0801ab;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f0801ac;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0801ad;
    public static final int common_google_signin_btn_text_disabled = 0x7f0801ae;
    public static final int common_google_signin_btn_text_light = 0x7f0801af;
    public static final int common_google_signin_btn_text_light_focused = 0x7f0801b0;
    public static final int common_google_signin_btn_text_light_normal = 0x7f0801b1;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f0801b2;
    public static final int cursor_black = 0x7f0801b3;
    public static final int cursor_white = 0x7f0801b4;
    public static final int date_header_bg = 0x7f0801b5;
    public static final int default_black_progress = 0x7f0801b6;
    public static final int default_progress = 0x7f0801b7;
    public static final int design_bottom_navigation_item_background = 0x7f0801b8;
    public static final int design_fab_background = 0x7f0801b9;
    public static final int design_ic_visibility = 0x7f0801ba;
    public static final int design_ic_visibility_off = 0x7f0801bb;
    public static final int design_password_eye = 0x7f0801bc;
    public static final int design_snackbar_background = 0x7f0801bd;
    public static final int dialog_background = 0x7f0801be;
    public static final int edittext_active = 0x7f0801bf;
    public static final int edittext_active_white = 0x7f0801c0;
    public static final int edittext_inactive = 0x7f0801c1;
    public static final int edittext_inactive_white = 0x7f0801c2;
    public static final int edittext_selector = 0x7f0801c3;
    public static final int edittext_selector_white = 0x7f0801c4;
    /**
     * These 29 exo_ fields take the consecutive entries 0x01c5 through 0x01e1, since 0x1e1 − 0x1c5
     * + 1 = 29. The controls_, icon_ and notification_ groups inside the run are ordinary separate
     * constants. A name shared across groups, such as pause, gives three different values:
     * 0x7f0801c9, 0x7f0801d4 and 0x7f0801dc.
     */
    public static final int exo_controls_fastforward = 0x7f0801c5;
    public static final int exo_controls_fullscreen_enter = 0x7f0801c6;
    public static final int exo_controls_fullscreen_exit = 0x7f0801c7;
    public static final int exo_controls_next = 0x7f0801c8;
    public static final int exo_controls_pause = 0x7f0801c9;
    public static final int exo_controls_play = 0x7f0801ca;
    public static final int exo_controls_previous = 0x7f0801cb;
    public static final int exo_controls_repeat_all = 0x7f0801cc;
    public static final int exo_controls_repeat_off = 0x7f0801cd;
    public static final int exo_controls_repeat_one = 0x7f0801ce;
    public static final int exo_controls_rewind = 0x7f0801cf;
    public static final int exo_controls_shuffle = 0x7f0801d0;
    public static final int exo_edit_mode_logo = 0x7f0801d1;
    public static final int exo_icon_fastforward = 0x7f0801d2;
    public static final int exo_icon_next = 0x7f0801d3;
    public static final int exo_icon_pause = 0x7f0801d4;
    public static final int exo_icon_play = 0x7f0801d5;
    public static final int exo_icon_previous = 0x7f0801d6;
    public static final int exo_icon_rewind = 0x7f0801d7;
    public static final int exo_icon_stop = 0x7f0801d8;
    public static final int exo_icon_vr = 0x7f0801d9;
    public static final int exo_notification_fastforward = 0x7f0801da;
    public static final int exo_notification_next = 0x7f0801db;
    public static final int exo_notification_pause = 0x7f0801dc;
    public static final int exo_notification_play = 0x7f0801dd;
    public static final int exo_notification_previous = 0x7f0801de;
    public static final int exo_notification_rewind = 0x7f0801df;
    public static final int exo_notification_small_icon = 0x7f0801e0;
    public static final int exo_notification_stop = 0x7f0801e1;
    public static final int gallery_placeholder_mask = 0x7f0801e2;
    public static final int googleg_disabled_color_18 = 0x7f0801e3;
    public static final int googleg_standard_color_18 = 0x7f0801e4;
    public static final int gradient_angel_disabled = 0x7f0801e5;
    public static final int gradient_angel_rounded = 0x7f0801e6;
    public static final int gradient_blue_green = 0x7f0801e7;
    public static final int gradient_bottom_ad = 0x7f0801e8;
    /**
     * Index 0x01e9 has no field, so gradient_bottom_ad and gradient_human_rounded are two apart.
     * Likewise 0x01ec and 0x01ee are missing around the gradient_lottery entries below. The
     * unbroken run that began at btn_radio_off_mtrl ends just above this line.
     */
    public static final int gradient_human_rounded = 0x7f0801ea;
    public static final int gradient_indie_rounded = 0x7f0801eb;
    public static final int gradient_lottery_alpha_90 = 0x7f0801ed;
    public static final int gradient_lottery_white = 0x7f0801ef;
    public static final int gradient_master_rounded = 0x7f0801f0;
    public static final int gradient_media_account_rounded = 0x7f0801f1;
    public static final int gradient_persona_rounded = 0x7f0801f2;
    public static final int gradient_profile_view = 0x7f0801f3;
    public static final int gradient_temple_master_avatar = 0x7f0801f4;
    public static final int gradient_top_ad = 0x7f0801f5;
    public static final int gradient_user_rounded = 0x7f0801f6;
    public static final int gradient_verification = 0x7f0801f7;
    public static final int gradient_white = 0x7f0801f8;
    /**
     * A drawable ID and an ID of another resource type are both plain ints, so the compiler
     * accepts one where the other is wanted. Only the type byte tells them apart at run time, and
     * here that byte is 0x08 for every field, for example 0x7f0801f9 for this one.
     */
    public static final int ic_accept_black = 0x7f0801f9;
    public static final int ic_accept_white = 0x7f0801fa;
    /**
     * Three indices, 0x01fb through 0x01fd, are absent before this field. Four more, 0x01ff
     * through 0x0202, are absent before ic_add_themable.
     */
    public static final int ic_action_navbar_collapse_white = 0x7f0801fe;
    public static final int ic_add_themable = 0x7f080203;
    public static final int ic_arrow_back = 0x7f080204;
    public static final int ic_arrow_back_black = 0x7f080205;
    public static final int ic_arrow_back_themed = 0x7f080206;
    public static final int ic_arrow_back_white = 0x7f080207;
    public static final int ic_arrow_right = 0x7f080208;
    public static final int ic_attachment = 0x7f080209;
    public static final int ic_avatar_grey = 0x7f08020a;
    public static final int ic_back_black = 0x7f08020b;
    public static final int ic_back_themed = 0x7f08020c;
    public static final int ic_back_white = 0x7f08020d;
    public static final int ic_badge_infinim = 0x7f08020e;
    public static final int ic_become_user_empty_white = 0x7f080211;
    public static final int ic_big_nim_black = 0x7f080214;
    public static final int ic_black_cancel_80x80 = 0x7f080215;
    public static final int ic_bubble = 0x7f080217;
    public static final int ic_cancel_black_36dp = 0x7f080220;
    public static final int ic_cancel_search = 0x7f080221;
    public static final int ic_cancel_svg = 0x7f080222;
    public static final int ic_cashout_info = 0x7f080226;
    public static final int ic_chat_temple = 0x7f08022b;
    public static final int ic_check_list = 0x7f08022d;
    public static final int ic_check_white_in_black_circle = 0x7f08022f;
    public static final int ic_citizen = 0x7f080230;
    public static final int ic_clear = 0x7f080231;
    public static final int ic_clear_black_24dp = 0x7f080232;
    public static final int ic_clear_white_16dp = 0x7f080233;
    public static final int ic_close = 0x7f080234;
    public static final int ic_close_black = 0x7f080235;
    public static final int ic_close_donation = 0x7f080236;
    public static final int ic_close_keyboard = 0x7f080237;
    public static final int ic_close_small_white = 0x7f080238;
    public static final int ic_close_white = 0x7f080239;
    public static final int ic_copy = 0x7f08023d;
    public static final int ic_copy_themed = 0x7f08023e;
    public static final int ic_court_complain_pending = 0x7f080240;
    public static final int ic_court_cross = 0x7f080241;
    public static final int ic_create_chat = 0x7f080246;
    public static final int ic_cursor = 0x7f080247;
    public static final int ic_delete_support = 0x7f080248;
    public static final int ic_dominim_black = 0x7f080249;
    public static final int ic_dominim_fail_transaction = 0x7f08024b;
    public static final int ic_dominim_processing = 0x7f08024c;
    public static final int ic_download_data = 0x7f08024e;
    public static final int ic_download_receipt = 0x7f08024f;
    public static final int ic_elite_empty_placeholder = 0x7f080250;
    public static final int ic_events_ads = 0x7f080251;
    public static final int ic_face_id_error = 0x7f080252;
    public static final int ic_face_id_success = 0x7f080253;
    public static final int ic_filter_empty_search = 0x7f080254;
    public static final int ic_follow_white = 0x7f080255;
    public static final int ic_follow_white_tick = 0x7f080256;
    public static final int ic_gallery = 0x7f080257;
    public static final int ic_geo_marker_black = 0x7f08025a;
    public static final int ic_get_dominim = 0x7f08025b;
    /**
     * The four launcher_foreground constants take the adjacent entries 0x025e to 0x0261 and exist
     * side by side as separate fields. The _dev, _prod and _qa suffixes are only names: nothing in
     * this class selects one of them or links it to a build.
     */
    public static final int ic_launcher_foreground = 0x7f08025e;
    public static final int ic_launcher_foreground_dev = 0x7f08025f;
    public static final int ic_launcher_foreground_prod = 0x7f080260;
    public static final int ic_launcher_foreground_qa = 0x7f080261;
    public static final int ic_libra = 0x7f080262;
    public static final int ic_location_black = 0x7f080264;
    public static final int ic_lose_dominim = 0x7f080266;
    public static final int ic_lose_role = 0x7f080267;
    public static final int ic_market_dummy = 0x7f08026a;
    public static final int ic_market_items_grid = 0x7f08026b;
    public static final int ic_market_items_linear = 0x7f08026c;
    public static final int ic_master_empty = 0x7f08026d;
    public static final int ic_message = 0x7f08026e;
    public static final int ic_minus = 0x7f08026f;
    public static final int ic_minus_disabled = 0x7f080270;
    public static final int ic_more_horiz_black = 0x7f080271;
    public static final int ic_more_horiz_white = 0x7f080272;
    public static final int ic_mtrl_chip_checked_black = 0x7f080273;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080274;
    public static final int ic_mtrl_chip_close_circle = 0x7f080275;
    public static final int ic_music_square_placeholder_small = 0x7f080276;
    public static final int ic_nav_collapse = 0x7f080277;
    public static final int ic_nav_goods = 0x7f080278;
    public static final int ic_navigation_balance = 0x7f080279;
    public static final int ic_navigation_balance_badge = 0x7f08027a;
    public static final int ic_navigation_balance_inactive = 0x7f08027b;
    public static final int ic_navigation_nomees = 0x7f08027c;
    public static final int ic_navigation_nomees_badge = 0x7f08027d;
    public static final int ic_navigation_nomees_inactive = 0x7f08027e;
    public static final int ic_navigation_nomees_inactive_badge = 0x7f08027f;
    public static final int ic_navigation_profile_active = 0x7f080280;
    public static final int ic_navigation_profile_inactive = 0x7f080281;
    public static final int ic_navigation_temple = 0x7f080282;
    public static final int ic_navigation_temple_badge = 0x7f080283;
    public static final int ic_navigation_temple_badge_inactive = 0x7f080284;
    public static final int ic_navigation_temple_inactive = 0x7f080285;
    public static final int ic_navigation_upload_post = 0x7f080286;
    public static final int ic_navigation_upload_post_inactive = 0x7f080287;
    public static final int ic_new_video_camera = 0x7f080288;
    public static final int ic_nim = 0x7f080289;
    public static final int ic_nim_big_white = 0x7f08028b;
    public static final int ic_nim_black_with_border = 0x7f08028c;
    public static final int ic_nim_full = 0x7f08028f;
    public static final int ic_nim_progress_bar_large = 0x7f080290;
    public static final int ic_nim_progress_bar_small = 0x7f080291;
    public static final int ic_nim_vector = 0x7f080292;
    /**
     * This field breaks the alphabetical run and sits between ic_nim_vector and ic_no_black.
     * Declaration order follows the numeric value, 0x7f080292 then 0x7f0802a0 then 0x7f0802a1, not
     * the alphabet, so a search over names that assumes alphabetical order can miss it. It also
     * follows a gap of the 13 indices 0x0293 through 0x029f.
     */
    public static final int ic_velvabex_search = 0x7f0802a0;
    public static final int ic_no_black = 0x7f0802a1;
    public static final int ic_not_temple_master = 0x7f0802a2;
    public static final int ic_plus_black = 0x7f0802a7;
    public static final int ic_plus_black_disabled = 0x7f0802a8;
    public static final int ic_plus_grey = 0x7f0802a9;
    public static final int ic_post_button = 0x7f0802aa;
    public static final int ic_protect_public_data = 0x7f0802b0;
    public static final int ic_protect_public_data_no_active = 0x7f0802b1;
    public static final int ic_purchases_new = 0x7f0802b3;
    public static final int ic_qr_new = 0x7f0802b4;
    public static final int ic_refresh_ellipse = 0x7f0802b5;
    public static final int ic_refresh_new = 0x7f0802b6;
    public static final int ic_rejected = 0x7f0802b7;
    public static final int ic_report_menu_white = 0x7f0802b8;
    public static final int ic_request_accepted = 0x7f0802b9;
    public static final int ic_right_arrow_black = 0x7f0802ba;
    public static final int ic_roles_empty_state = 0x7f0802bb;
    public static final int ic_rules_anyone_70 = 0x7f0802bc;
    public static final int ic_rules_noms_70 = 0x7f0802bd;
    public static final int ic_rules_single_70 = 0x7f0802be;
    public static final int ic_search_active = 0x7f0802bf;
    public static final int ic_search_black = 0x7f0802c0;
    public static final int ic_search_svg = 0x7f0802c1;
    public static final int ic_search_white = 0x7f0802c2;
    public static final int ic_search_white_svg = 0x7f0802c3;
    public static final int ic_selected_big = 0x7f0802c4;
    public static final int ic_send_msg = 0x7f0802c5;
    public static final int ic_sent_comment_active = 0x7f0802c6;
    public static final int ic_sent_comment_inactive = 0x7f0802c7;
    public static final int ic_server_down = 0x7f0802c8;
    public static final int ic_settings_arrow_black = 0x7f0802c9;
    public static final int ic_sound_off = 0x7f0802cd;
    public static final int ic_sound_on = 0x7f0802ce;
    public static final int ic_switch_track_dark_theme = 0x7f0802d0;
    public static final int ic_switch_track_off_dark_theme = 0x7f0802d1;
    public static final int ic_switch_track_on_dark_theme = 0x7f0802d2;
    public static final int ic_tax_chnage = 0x7f0802d4;
    public static final int ic_tax_event = 0x7f0802d5;
    public static final int ic_taxes_dialog = 0x7f0802d6;
    public static final int ic_temple_reset = 0x7f0802d7;
    public static final int ic_temple_title = 0x7f0802d8;
    public static final int ic_timeline_music_subscription_bought = 0x7f0802da;
    public static final int ic_treasury_reward = 0x7f0802dc;
    public static final int ic_treasury_transfer_event = 0x7f0802dd;
    public static final int ic_treasury_withdraw_event = 0x7f0802de;
    public static final int ic_triangle_green = 0x7f0802df;
    public static final int ic_triangle_red = 0x7f0802e0;
    public static final int ic_unverified_timeline = 0x7f0802e4;
    public static final int ic_upload_post_progress_anim = 0x7f0802e5;
    public static final int ic_verified_timeline = 0x7f0802e6;
    public static final int ic_verified_timeline_indicator = 0x7f0802e7;
    public static final int ic_view_count = 0x7f0802ea;
    public static final int ic_views = 0x7f0802eb;
    public static final int ic_white_compleate_80x80 = 0x7f0802ec;
    public static final int ic_white_nim_big = 0x7f0802ed;
    public static final int ic_white_nim_logo_24 = 0x7f0802ee;
    public static final int ic_yes_black = 0x7f0802ef;
    public static final int icon_activation_request_popup = 0x7f0802f0;
    public static final int icon_activation_succeed_popup = 0x7f0802f1;
    public static final int icon_mechant_comment = 0x7f0802f2;
    public static final int icon_system_message = 0x7f0802f3;
    public static final int icon_verificate_first = 0x7f0802f4;
    public static final int inbox_tab_layout_indicator_background = 0x7f0802f5;
    public static final int infinim_badge_background = 0x7f0802f6;
    public static final int input_comment_background = 0x7f0802f7;
    public static final int invite_freinds_circle = 0x7f0802f8;
    public static final int line_fill_small = 0x7f0802f9;
    public static final int line_outline_small = 0x7f0802fa;
    public static final int lobby_border_avatar = 0x7f0802fb;
    public static final int market_empty_bg = 0x7f0802fc;
    public static final int mtrl_snackbar_background = 0x7f0802fd;
    public static final int mtrl_tabs_default_indicator = 0x7f0802fe;
    public static final int navigation_empty_icon = 0x7f080300;
    /**
     * Another name out of alphabetical place: velvabex_title falls between navigation_empty_icon
     * at 0x7f080300 and no_post_placeholder at 0x7f080302, keeping the ascending order of values.
     * The index before navigation_empty_icon, 0x02ff, has no field.
     */
    public static final int velvabex_title = 0x7f080301;
    public static final int no_post_placeholder = 0x7f080302;
    public static final int no_post_placeholder_black = 0x7f080303;
    public static final int nomination_bg_purple = 0x7f080304;
    public static final int notification_action_background = 0x7f080305;
    public static final int notification_bg = 0x7f080306;
    public static final int notification_bg_low = 0x7f080307;
    public static final int notification_bg_low_normal = 0x7f080308;
    public static final int notification_bg_low_pressed = 0x7f080309;
    public static final int notification_bg_normal = 0x7f08030a;
    public static final int notification_bg_normal_pressed = 0x7f08030b;
    public static final int notification_icon_background = 0x7f08030c;
    public static final int notification_template_icon_bg = 0x7f08030d;
    public static final int notification_template_icon_low_bg = 0x7f08030e;
    public static final int notification_tile_bg = 0x7f08030f;
    public static final int notify_panel_notification_icon_bg = 0x7f080310;
    /**
     * Indices 0x0311 and 0x0312 are absent between notify_panel_notification_icon_bg and this
     * field, so the values jump from 0x7f080310 to 0x7f080313.
     */
    public static final int placeholder_add_avatar = 0x7f080313;
    public static final int places_autocomplete_toolbar_shadow = 0x7f080314;
    public static final int places_ic_clear = 0x7f080315;
    public static final int places_ic_search = 0x7f080316;
    public static final int places_powered_by_google_dark = 0x7f080317;
    public static final int places_powered_by_google_light = 0x7f080318;
    public static final int powered_by_google_dark = 0x7f080319;
    public static final int powered_by_google_light = 0x7f08031a;
    /**
     * The four indices 0x031b through 0x031e are absent after powered_by_google_light. A single
     * index, 0x032a, is missing before red_rounded_button further down.
     */
    public static final int progress_human_nominations = 0x7f08031f;
    public static final int progress_user_to_human = 0x7f080320;
    public static final int purple_button_background = 0x7f080321;
    public static final int purple_button_background_empty = 0x7f080322;
    public static final int quantum_ic_arrow_back_grey600_24 = 0x7f080323;
    public static final int quantum_ic_clear_grey600_24 = 0x7f080324;
    public static final int quantum_ic_cloud_off_vd_theme_24 = 0x7f080325;
    public static final int quantum_ic_search_grey600_24 = 0x7f080326;
    public static final int rating_bar_container_small = 0x7f080327;
    public static final int rating_bar_item_empty_small = 0x7f080328;
    public static final int rating_bar_item_filled_small = 0x7f080329;
    public static final int red_rounded_button = 0x7f08032b;
    public static final int refresh_btn = 0x7f08032c;
    public static final int ripple_rounded_button_white = 0x7f08032d;
    public static final int rounded_black30_border_slim_btn = 0x7f08032e;
    public static final int rounded_black_border_btn = 0x7f08032f;
    public static final int rounded_black_border_distance = 0x7f080330;
    public static final int rounded_black_btn = 0x7f080331;
    public static final int rounded_black_btn_disabled = 0x7f080332;
    /**
     * One index, 0x0333, is skipped before this field. Another, 0x0337, is skipped before
     * rounded_white30_border_slim_btn, so consecutive lines in this block are not always one
     * apart.
     */
    public static final int rounded_button_white_alpha_10 = 0x7f080334;
    public static final int rounded_grey_border_btn = 0x7f080335;
    public static final int rounded_grey_by_theme_border_btn = 0x7f080336;
    public static final int rounded_white30_border_slim_btn = 0x7f080338;
    public static final int rounded_white_10 = 0x7f080339;
    public static final int rounded_white_bg = 0x7f08033a;
    public static final int rounded_white_border_slim_btn = 0x7f08033b;
    public static final int rounded_white_btn = 0x7f08033c;
    public static final int rounded_white_btn_disable = 0x7f08033d;
    public static final int rounded_white_btn_radius_24 = 0x7f08033e;
    public static final int rounded_white_disabled = 0x7f08033f;
    /**
     * The three indices 0x0340 through 0x0342 are absent before this field. After it, the values
     * climb in steps of one to three until send_btn_bg.
     */
    public static final int selector_button_clickable = 0x7f080343;
    public static final int selector_button_white = 0x7f080344;
    public static final int selector_filter_radio_button = 0x7f080346;
    public static final int selector_plus = 0x7f080349;
    public static final int selector_round_border = 0x7f08034a;
    public static final int selector_sound_control = 0x7f08034e;
    public static final int send_btn_bg = 0x7f080352;
    public static final int shape_rounded_button_transparent_1dp = 0x7f080353;
    public static final int shape_subscribe_black = 0x7f080354;
    public static final int share_nim_bg = 0x7f080355;
    public static final int share_post_view_selected_user = 0x7f080356;
    /**
     * The 22 indices 0x0357 through 0x036c have no field between share_post_view_selected_user at
     * 0x7f080356 and splash_bg at 0x7f08036d, since 876 − 855 + 1 = 22.
     */
    public static final int splash_bg = 0x7f08036d;
    public static final int tab_indicator_default = 0x7f08036e;
    public static final int tab_indicator_selected = 0x7f08036f;
    public static final int tab_selector = 0x7f080370;
    public static final int temple_market_harvest_progress = 0x7f080371;
    public static final int temple_master_avatar_background = 0x7f080372;
    public static final int tooltip_frame_dark = 0x7f080373;
    public static final int tooltip_frame_light = 0x7f080374;
    public static final int transfer_tablayout_background = 0x7f080377;
    public static final int transition_black_centered_button = 0x7f080378;
    public static final int transition_white_centered_button = 0x7f080379;
    public static final int transparent_button_background_new = 0x7f08037a;
    public static final int triangle = 0x7f08037b;
    /**
     * Another gap of 12 indices, 0x037c through 0x0387, lies before this field. Index 0x0389 is
     * missing right after it, so unread_count_bg_16 is 0x7f08038a.
     */
    public static final int underline_toolbar_black_alpha_10 = 0x7f080388;
    public static final int unread_count_bg_16 = 0x7f08038a;
    public static final int video_sound_background = 0x7f08038b;
    public static final int view_timeline_double_reward_bg = 0x7f08038c;
    public static final int white_border_avatar = 0x7f08038d;
    public static final int white_rectangle_border = 0x7f08038e;
    /**
     * 0x7f08038f is the highest value declared, entry 911. The span from entry 79 to entry 911
     * holds 833 indices, of which the 509 fields in this class cover 509. That leaves 324 indices
     * in the span with no constant here.
     */
    public static final int white_rounded_background = 0x7f08038f;

    /**
     * Private and empty, so no instance of this holder is ever made. Callers reach the IDs only
     * through the static fields, and there is no state to initialise.
     */
    private R$drawable() {
    }
}
