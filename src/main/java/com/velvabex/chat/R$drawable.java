/*
 * Maps each of 609 names to a fixed int value so that other code can refer to an entry by field
 * name instead of by a raw number. Every field is a public static final int set from a hexadecimal
 * literal. The class holds no other state and has no behavior beyond a private constructor. All
 * values begin with 0x7f08, and read down the list they strictly increase and never repeat.
 * Nothing is computed at run time, so there is no setup or call order: reading a field is the
 * whole interface.
 */
package com.velvabex.chat;

/**
 * Declared final, so no subclass can add or shadow constants, and with the private constructor at
 * the end the type serves only as a namespace for static fields. Each field is a constant variable
 * in the Java language sense, so its literal is copied into any class that reads it. A value
 * changed here reaches other classes only when they are recompiled against this one.
 */
public final class R$drawable {
    /**
     * The first constant has the lowest value, 0x7f08004f. The abc_ block that starts here runs
     * with no gap through abc_vector_test at 0x7f0800a4. That span is 0xa4 − 0x4f = 0x55 = 85,
     * plus one for the first entry, giving 86 constants on 86 consecutive values. Every value
     * between the block's ends is already held, so a new distinct value can only lie outside this
     * range.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 0x7f08004f;
    public final static int abc_action_bar_item_background_material = 0x7f080050;
    public final static int abc_btn_borderless_material = 0x7f080051;
    public final static int abc_btn_check_material = 0x7f080052;
    public final static int abc_btn_check_material_anim = 0x7f080053;
    /**
     * abc_btn_check_to_on_mtrl_000 and _015 sit on adjacent values, 0x7f080054 and 0x7f080055. The
     * digits in a name carry no arithmetic link to its value: 000 and 015 differ by 15 in the
     * names but by 1 in the values.
     */
    public final static int abc_btn_check_to_on_mtrl_000 = 0x7f080054;
    public final static int abc_btn_check_to_on_mtrl_015 = 0x7f080055;
    public final static int abc_btn_colored_material = 0x7f080056;
    public final static int abc_btn_default_mtrl_shape = 0x7f080057;
    public final static int abc_btn_radio_material = 0x7f080058;
    public final static int abc_btn_radio_material_anim = 0x7f080059;
    public final static int abc_btn_radio_to_on_mtrl_000 = 0x7f08005a;
    public final static int abc_btn_radio_to_on_mtrl_015 = 0x7f08005b;
    public final static int abc_btn_switch_to_on_mtrl_00001 = 0x7f08005c;
    public final static int abc_btn_switch_to_on_mtrl_00012 = 0x7f08005d;
    public final static int abc_cab_background_internal_bg = 0x7f08005e;
    public final static int abc_cab_background_top_material = 0x7f08005f;
    public final static int abc_cab_background_top_mtrl_alpha = 0x7f080060;
    public final static int abc_control_background_material = 0x7f080061;
    public final static int abc_dialog_material_background = 0x7f080062;
    public final static int abc_edit_text_material = 0x7f080063;
    public final static int abc_ic_ab_back_material = 0x7f080064;
    public final static int abc_ic_arrow_drop_right_black_24dp = 0x7f080065;
    public final static int abc_ic_clear_material = 0x7f080066;
    public final static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080067;
    public final static int abc_ic_go_search_api_material = 0x7f080068;
    public final static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080069;
    public final static int abc_ic_menu_cut_mtrl_alpha = 0x7f08006a;
    public final static int abc_ic_menu_overflow_material = 0x7f08006b;
    public final static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08006c;
    public final static int abc_ic_menu_selectall_mtrl_alpha = 0x7f08006d;
    public final static int abc_ic_menu_share_mtrl_alpha = 0x7f08006e;
    public final static int abc_ic_search_api_material = 0x7f08006f;
    public final static int abc_ic_star_black_16dp = 0x7f080070;
    public final static int abc_ic_star_black_36dp = 0x7f080071;
    public final static int abc_ic_star_black_48dp = 0x7f080072;
    public final static int abc_ic_star_half_black_16dp = 0x7f080073;
    public final static int abc_ic_star_half_black_36dp = 0x7f080074;
    public final static int abc_ic_star_half_black_48dp = 0x7f080075;
    public final static int abc_ic_voice_search_api_material = 0x7f080076;
    /**
     * Paired _dark and _light names in this block take consecutive values, with the _dark entry
     * first. abc_item_background_holo_dark is 0x7f080077 and its _light partner is 0x7f080078. The
     * same one-apart layout holds for the list_pressed, selector_background_transition,
     * selector_disabled and selector_holo pairs, and for the three text_select_handle pairs below.
     * This holds only for these pairs and is not a rule of the class, as the common_google_signin
     * entries show.
     */
    public final static int abc_item_background_holo_dark = 0x7f080077;
    public final static int abc_item_background_holo_light = 0x7f080078;
    public final static int abc_list_divider_material = 0x7f080079;
    public final static int abc_list_divider_mtrl_alpha = 0x7f08007a;
    public final static int abc_list_focused_holo = 0x7f08007b;
    public final static int abc_list_longpressed_holo = 0x7f08007c;
    public final static int abc_list_pressed_holo_dark = 0x7f08007d;
    public final static int abc_list_pressed_holo_light = 0x7f08007e;
    public final static int abc_list_selector_background_transition_holo_dark = 0x7f08007f;
    public final static int abc_list_selector_background_transition_holo_light = 0x7f080080;
    public final static int abc_list_selector_disabled_holo_dark = 0x7f080081;
    public final static int abc_list_selector_disabled_holo_light = 0x7f080082;
    public final static int abc_list_selector_holo_dark = 0x7f080083;
    public final static int abc_list_selector_holo_light = 0x7f080084;
    public final static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080085;
    public final static int abc_popup_background_mtrl_mult = 0x7f080086;
    public final static int abc_ratingbar_indicator_material = 0x7f080087;
    public final static int abc_ratingbar_material = 0x7f080088;
    public final static int abc_ratingbar_small_material = 0x7f080089;
    public final static int abc_scrubber_control_off_mtrl_alpha = 0x7f08008a;
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08008b;
    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08008c;
    public final static int abc_scrubber_primary_mtrl_alpha = 0x7f08008d;
    public final static int abc_scrubber_track_mtrl_alpha = 0x7f08008e;
    public final static int abc_seekbar_thumb_material = 0x7f08008f;
    public final static int abc_seekbar_tick_mark_material = 0x7f080090;
    public final static int abc_seekbar_track_material = 0x7f080091;
    public final static int abc_spinner_mtrl_am_alpha = 0x7f080092;
    public final static int abc_spinner_textfield_background_material = 0x7f080093;
    public final static int abc_switch_thumb_material = 0x7f080094;
    public final static int abc_switch_track_mtrl_alpha = 0x7f080095;
    public final static int abc_tab_indicator_material = 0x7f080096;
    public final static int abc_tab_indicator_mtrl_alpha = 0x7f080097;
    public final static int abc_text_cursor_material = 0x7f080098;
    public final static int abc_text_select_handle_left_mtrl_dark = 0x7f080099;
    public final static int abc_text_select_handle_left_mtrl_light = 0x7f08009a;
    public final static int abc_text_select_handle_middle_mtrl_dark = 0x7f08009b;
    public final static int abc_text_select_handle_middle_mtrl_light = 0x7f08009c;
    public final static int abc_text_select_handle_right_mtrl_dark = 0x7f08009d;
    public final static int abc_text_select_handle_right_mtrl_light = 0x7f08009e;
    public final static int abc_textfield_activated_mtrl_alpha = 0x7f08009f;
    public final static int abc_textfield_default_mtrl_alpha = 0x7f0800a0;
    public final static int abc_textfield_search_activated_mtrl_alpha = 0x7f0800a1;
    public final static int abc_textfield_search_default_mtrl_alpha = 0x7f0800a2;
    public final static int abc_textfield_search_material = 0x7f0800a3;
    public final static int abc_vector_test = 0x7f0800a4;
    /**
     * The first gap in the sequence comes here. abc_vector_test ends at 0x7f0800a4 and
     * angel_border_avatar starts at 0x7f0800ae, so the nine values 0xa5 through 0xad belong to no
     * constant in this class. Gaps like this recur throughout, so a constant's value cannot be
     * worked out from its position in the list and must be read from its own initializer.
     */
    public final static int angel_border_avatar = 0x7f0800ae;
    /**
     * The widest gap in the class sits just before this line. After 0x7f0800ae the next value is
     * 0x7f0800cb, so 0xaf through 0xca, 28 values, are skipped. avatar_placeholder and
     * avatar_placeholder_big then take 0xcb and 0xcc.
     */
    public final static int avatar_placeholder = 0x7f0800cb;
    public final static int avatar_placeholder_big = 0x7f0800cc;
    public final static int avd_hide_password = 0x7f0800cd;
    public final static int avd_show_password = 0x7f0800ce;
    public final static int background_cursor = 0x7f0800cf;
    public final static int background_round_white_80 = 0x7f0800d0;
    public final static int badge_background = 0x7f0800d1;
    public final static int badge_background_black = 0x7f0800d2;
    public final static int bg_badge_grey_border = 0x7f0800db;
    public final static int bg_badge_icon = 0x7f0800dc;
    public final static int bg_black_border_round = 0x7f0800de;
    public final static int bg_blockchain_dark = 0x7f0800e0;
    public final static int bg_blockchain_light = 0x7f0800e1;
    public final static int bg_button_angel_shape = 0x7f0800e2;
    public final static int bg_button_angel_solid = 0x7f0800e3;
    public final static int bg_button_black_claim = 0x7f0800e4;
    public final static int bg_button_icon_shape = 0x7f0800e5;
    public final static int bg_button_icon_solid = 0x7f0800e6;
    public final static int bg_button_indie_shape = 0x7f0800e7;
    public final static int bg_button_indie_solid = 0x7f0800e8;
    public final static int bg_button_persona_shape = 0x7f0800e9;
    public final static int bg_button_persona_solid = 0x7f0800ea;
    /**
     * The six bg_corona_hashtag_shape_ constants fill 0x7f0800f4 to 0x7f0800f9 with no gap, so
     * each value rises with the trailing digit: shape_n equals 0x7f0800f3 + n. For example,
     * shape_4 is 0x7f0800f3 + 4 = 0x7f0800f7. Code that picks one by index can rely on this only
     * while the six stay contiguous, and nothing in the class enforces that.
     */
    public final static int bg_corona_hashtag_shape_1 = 0x7f0800f4;
    public final static int bg_corona_hashtag_shape_2 = 0x7f0800f5;
    public final static int bg_corona_hashtag_shape_3 = 0x7f0800f6;
    public final static int bg_corona_hashtag_shape_4 = 0x7f0800f7;
    public final static int bg_corona_hashtag_shape_5 = 0x7f0800f8;
    public final static int bg_corona_hashtag_shape_6 = 0x7f0800f9;
    public final static int bg_cosmos_ad_gradient_new = 0x7f0800fa;
    public final static int bg_cosmos_placeholder = 0x7f0800fc;
    public final static int bg_dominim_white = 0x7f080100;
    public final static int bg_enabled_button = 0x7f080104;
    public final static int bg_feed_author_master = 0x7f080105;
    public final static int bg_gradient_btn_ads = 0x7f080108;
    public final static int bg_gradient_trans_black = 0x7f08010c;
    public final static int bg_grey_border_round = 0x7f08010d;
    public final static int bg_invite_code = 0x7f08010e;
    public final static int bg_invite_friends_avatar = 0x7f08010f;
    public final static int bg_invite_friends_dark = 0x7f080110;
    public final static int bg_invite_friends_white = 0x7f080111;
    public final static int bg_invite_frients_bank = 0x7f080112;
    /**
     * Each of the four bg_nimb_ families that begin here (angel, human, indie, persona) declares
     * the same fifteen suffixes in the same order, from _city to _solid. Each family is an
     * unbroken run of values. For angel the run is 0x7f080119 to 0x7f080127, and 0x127 − 0x119 =
     * 14, which gives fifteen values.
     */
    public final static int bg_nimb_angel_city = 0x7f080119;
    public final static int bg_nimb_angel_city_master = 0x7f08011a;
    public final static int bg_nimb_angel_comments = 0x7f08011b;
    public final static int bg_nimb_angel_cosmos = 0x7f08011c;
    public final static int bg_nimb_angel_cosmos_small = 0x7f08011d;
    public final static int bg_nimb_angel_episode = 0x7f08011e;
    public final static int bg_nimb_angel_feed = 0x7f08011f;
    public final static int bg_nimb_angel_master_cosmos = 0x7f080120;
    public final static int bg_nimb_angel_master_profile = 0x7f080121;
    public final static int bg_nimb_angel_medium_size = 0x7f080122;
    public final static int bg_nimb_angel_profile = 0x7f080123;
    public final static int bg_nimb_angel_search = 0x7f080124;
    public final static int bg_nimb_angel_show = 0x7f080125;
    public final static int bg_nimb_angel_show_feed = 0x7f080126;
    public final static int bg_nimb_angel_solid = 0x7f080127;
    /**
     * bg_nimb_community_account at 0x7f080128 separates the angel and human runs, so the stride
     * between matching entries is not constant. bg_nimb_angel_city is 0x7f080119 and
     * bg_nimb_human_city is 0x7f080129, 16 apart. bg_nimb_indie_city, at 0x7f08013a, is 17 past
     * the human one because bg_nimb_icon_episode and bg_nimb_icon_solid sit between them. Adding a
     * fixed offset to one family's value will not reliably reach the matching entry in another
     * family.
     */
    public final static int bg_nimb_community_account = 0x7f080128;
    public final static int bg_nimb_human_city = 0x7f080129;
    public final static int bg_nimb_human_city_master = 0x7f08012a;
    public final static int bg_nimb_human_comments = 0x7f08012b;
    public final static int bg_nimb_human_cosmos = 0x7f08012c;
    public final static int bg_nimb_human_cosmos_small = 0x7f08012d;
    public final static int bg_nimb_human_episode = 0x7f08012e;
    public final static int bg_nimb_human_feed = 0x7f08012f;
    public final static int bg_nimb_human_master_cosmos = 0x7f080130;
    public final static int bg_nimb_human_master_profile = 0x7f080131;
    public final static int bg_nimb_human_medium_size = 0x7f080132;
    public final static int bg_nimb_human_profile = 0x7f080133;
    public final static int bg_nimb_human_search = 0x7f080134;
    public final static int bg_nimb_human_show = 0x7f080135;
    public final static int bg_nimb_human_show_feed = 0x7f080136;
    public final static int bg_nimb_human_solid = 0x7f080137;
    /**
     * bg_nimb_icon_ declares only _episode and _solid, at 0x7f080138 and 0x7f080139, not the
     * fifteen suffixes of the other families. Code that expects every family to carry every suffix
     * will find only these two for icon.
     */
    public final static int bg_nimb_icon_episode = 0x7f080138;
    public final static int bg_nimb_icon_solid = 0x7f080139;
    public final static int bg_nimb_indie_city = 0x7f08013a;
    public final static int bg_nimb_indie_city_master = 0x7f08013b;
    public final static int bg_nimb_indie_comments = 0x7f08013c;
    public final static int bg_nimb_indie_cosmos = 0x7f08013d;
    public final static int bg_nimb_indie_cosmos_small = 0x7f08013e;
    public final static int bg_nimb_indie_episode = 0x7f08013f;
    public final static int bg_nimb_indie_feed = 0x7f080140;
    public final static int bg_nimb_indie_master_cosmos = 0x7f080141;
    public final static int bg_nimb_indie_master_profile = 0x7f080142;
    public final static int bg_nimb_indie_medium_size = 0x7f080143;
    public final static int bg_nimb_indie_profile = 0x7f080144;
    public final static int bg_nimb_indie_search = 0x7f080145;
    public final static int bg_nimb_indie_show = 0x7f080146;
    public final static int bg_nimb_indie_show_feed = 0x7f080147;
    public final static int bg_nimb_indie_solid = 0x7f080148;
    /**
     * The four bg_nimb_master_ entries, 0x7f080149 to 0x7f08014c, sit between the indie and
     * persona runs. So the persona run starts at 0x7f08014d, which is 19 after bg_nimb_indie_city
     * at 0x7f08013a. That differs again from the 16 and 17 seen between the earlier families.
     */
    public final static int bg_nimb_master_feed = 0x7f080149;
    public final static int bg_nimb_master_roles = 0x7f08014a;
    public final static int bg_nimb_master_search = 0x7f08014b;
    public final static int bg_nimb_master_show = 0x7f08014c;
    public final static int bg_nimb_persona_city = 0x7f08014d;
    public final static int bg_nimb_persona_city_master = 0x7f08014e;
    public final static int bg_nimb_persona_comments = 0x7f08014f;
    public final static int bg_nimb_persona_cosmos = 0x7f080150;
    public final static int bg_nimb_persona_cosmos_small = 0x7f080151;
    public final static int bg_nimb_persona_episode = 0x7f080152;
    public final static int bg_nimb_persona_feed = 0x7f080153;
    public final static int bg_nimb_persona_master_cosmos = 0x7f080154;
    public final static int bg_nimb_persona_master_profile = 0x7f080155;
    public final static int bg_nimb_persona_medium_size = 0x7f080156;
    public final static int bg_nimb_persona_profile = 0x7f080157;
    public final static int bg_nimb_persona_search = 0x7f080158;
    public final static int bg_nimb_persona_show = 0x7f080159;
    public final static int bg_nimb_persona_show_feed = 0x7f08015a;
    public final static int bg_nimb_persona_solid = 0x7f08015b;
    public final static int bg_nimb_show_author_grey = 0x7f08015c;
    public final static int bg_nominate_button = 0x7f08015d;
    /**
     * bg_profile_invisible at 0x7f080161 follows bg_nominate_button at 0x7f08015d, so 0x15e
     * through 0x160 are unassigned. Through the rest of the bg_ names, neighbours are often a few
     * values apart rather than consecutive.
     */
    public final static int bg_profile_invisible = 0x7f080161;
    public final static int bg_profile_status_label = 0x7f080163;
    public final static int bg_progress_button_orange = 0x7f080164;
    public final static int bg_progress_load_button = 0x7f080166;
    public final static int bg_referral_map = 0x7f080169;
    public final static int bg_round_black_30 = 0x7f08016c;
    public final static int bg_show_author_shadow = 0x7f08016f;
    public final static int bg_show_description_shadow = 0x7f080170;
    public final static int bg_temple_master_status = 0x7f080173;
    public final static int bg_timeline_collapsed = 0x7f080175;
    public final static int bg_white_ripple = 0x7f08017a;
    public final static int bg_white_ripple_rounded = 0x7f08017b;
    public final static int bg_white_round = 0x7f08017c;
    public final static int bg_white_rounded = 0x7f08017d;
    public final static int black_buble = 0x7f08017f;
    public final static int black_button_background = 0x7f080180;
    public final static int border_master_temple = 0x7f080181;
    /**
     * The four btn_checkbox_ constants run from 0x7f080182 to 0x7f080185, and the four btn_radio_
     * constants from 0x7f080187 to 0x7f08018a. The value 0x7f080186 between them is assigned to
     * nothing.
     */
    public final static int btn_checkbox_checked_mtrl = 0x7f080182;
    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080183;
    public final static int btn_checkbox_unchecked_mtrl = 0x7f080184;
    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080185;
    public final static int btn_radio_off_mtrl = 0x7f080187;
    public final static int btn_radio_off_to_on_mtrl_animation = 0x7f080188;
    public final static int btn_radio_on_mtrl = 0x7f080189;
    public final static int btn_radio_on_to_off_mtrl_animation = 0x7f08018a;
    /**
     * The eight button_background constants are consecutive, 0x7f08018b to 0x7f080192, with the
     * unsuffixed name lowest. A variant such as button_background_stroke_reverse is its own
     * separate value, not one derived by combining the _stroke and _reverse entries.
     */
    public final static int button_background = 0x7f08018b;
    public final static int button_background_black = 0x7f08018c;
    public final static int button_background_black_stroke = 0x7f08018d;
    public final static int button_background_green = 0x7f08018e;
    public final static int button_background_reverse = 0x7f08018f;
    public final static int button_background_stroke = 0x7f080190;
    public final static int button_background_stroke_reverse = 0x7f080191;
    public final static int button_background_white = 0x7f080192;
    /**
     * chat_bubble_my and chat_bubble_their take 0x7f080193 and 0x7f080194. chat_post_bubble_my
     * follows at 0x7f080196, after chat_not_send. Only the _my side has a chat_post_bubble
     * constant in this class.
     */
    public final static int chat_bubble_my = 0x7f080193;
    public final static int chat_bubble_their = 0x7f080194;
    public final static int chat_not_send = 0x7f080195;
    public final static int chat_post_bubble_my = 0x7f080196;
    public final static int chat_rooms_divider = 0x7f080197;
    public final static int circle_black = 0x7f080198;
    public final static int circle_face_id_black_white_border = 0x7f080199;
    public final static int circle_green = 0x7f08019a;
    public final static int circle_semi_transparent_white_border = 0x7f08019b;
    public final static int circle_shape = 0x7f08019c;
    public final static int circle_white = 0x7f08019d;
    public final static int circular_progress_face_id = 0x7f08019e;
    public final static int circular_progressbar = 0x7f08019f;
    /**
     * common_full_open_on_phone at 0x7f0801a0 precedes eighteen common_google_signin_btn_
     * constants on 0x7f0801a1 through 0x7f0801b2, with no gap. Unlike the abc_ pairs, _dark and
     * _light partners here are not adjacent. common_google_signin_btn_icon_dark is 0x7f0801a1
     * while common_google_signin_btn_icon_light is 0x7f0801a6, five apart, because the dark
     * focused, normal and normal_background variants and icon_disabled come between them.
     */
    public final static int common_full_open_on_phone = 0x7f0801a0;
    public final static int common_google_signin_btn_icon_dark = 0x7f0801a1;
    public final static int common_google_signin_btn_icon_dark_focused = 0x7f0801a2;
    public final static int common_google_signin_btn_icon_dark_normal = 0x7f0801a3;
    public final static int common_google_signin_btn_icon_dark_normal_background = 0x7f0801a4;
    public final static int common_google_signin_btn_icon_disabled = 0x7f0801a5;
    public final static int common_google_signin_btn_icon_light = 0x7f0801a6;
    public final static int common_google_signin_btn_icon_light_focused = 0x7f0801a7;
    public final static int common_google_signin_btn_icon_light_normal = 0x7f0801a8;
    public final static int common_google_signin_btn_icon_light_normal_background = 0x7f0801a9;
    public final static int common_google_signin_btn_text_dark = 0x7f0801aa;
    public final static int common_google_signin_btn_text_dark_focused = 0x7f0801ab;
    public final static int common_google_signin_btn_text_dark_normal = 0x7f0801ac;
    public final static int common_google_signin_btn_text_dark_normal_background = 0x7f0801ad;
    public final static int common_google_signin_btn_text_disabled = 0x7f0801ae;
    public final static int common_google_signin_btn_text_light = 0x7f0801af;
    public final static int common_google_signin_btn_text_light_focused = 0x7f0801b0;
    public final static int common_google_signin_btn_text_light_normal = 0x7f0801b1;
    public final static int common_google_signin_btn_text_light_normal_background = 0x7f0801b2;
    public final static int cursor_black = 0x7f0801b3;
    public final static int cursor_white = 0x7f0801b4;
    public final static int date_header_bg = 0x7f0801b5;
    public final static int default_black_progress = 0x7f0801b6;
    public final static int default_progress = 0x7f0801b7;
    public final static int design_bottom_navigation_item_background = 0x7f0801b8;
    public final static int design_fab_background = 0x7f0801b9;
    public final static int design_ic_visibility = 0x7f0801ba;
    public final static int design_ic_visibility_off = 0x7f0801bb;
    public final static int design_password_eye = 0x7f0801bc;
    public final static int design_snackbar_background = 0x7f0801bd;
    public final static int dialog_background = 0x7f0801be;
    /**
     * The edittext_ constants take six consecutive values, 0x7f0801bf to 0x7f0801c4. Each _white
     * entry directly follows its plain partner: active then active_white, inactive then
     * inactive_white, selector then selector_white.
     */
    public final static int edittext_active = 0x7f0801bf;
    public final static int edittext_active_white = 0x7f0801c0;
    public final static int edittext_inactive = 0x7f0801c1;
    public final static int edittext_inactive_white = 0x7f0801c2;
    public final static int edittext_selector = 0x7f0801c3;
    public final static int edittext_selector_white = 0x7f0801c4;
    /**
     * The exo_ names form a gap-free run from 0x7f0801c5 to 0x7f0801e1, 29 values on 29 lines.
     * They fall into three subgroups: exo_controls_, then exo_icon_ after exo_edit_mode_logo, then
     * exo_notification_. The same action word can appear in more than one subgroup, and each is a
     * separate constant. For example, exo_controls_pause is 0x7f0801c9, exo_icon_pause is
     * 0x7f0801d4 and exo_notification_pause is 0x7f0801dc.
     */
    public final static int exo_controls_fastforward = 0x7f0801c5;
    public final static int exo_controls_fullscreen_enter = 0x7f0801c6;
    public final static int exo_controls_fullscreen_exit = 0x7f0801c7;
    public final static int exo_controls_next = 0x7f0801c8;
    public final static int exo_controls_pause = 0x7f0801c9;
    public final static int exo_controls_play = 0x7f0801ca;
    public final static int exo_controls_previous = 0x7f0801cb;
    public final static int exo_controls_repeat_all = 0x7f0801cc;
    public final static int exo_controls_repeat_off = 0x7f0801cd;
    public final static int exo_controls_repeat_one = 0x7f0801ce;
    public final static int exo_controls_rewind = 0x7f0801cf;
    public final static int exo_controls_shuffle = 0x7f0801d0;
    public final static int exo_edit_mode_logo = 0x7f0801d1;
    public final static int exo_icon_fastforward = 0x7f0801d2;
    public final static int exo_icon_next = 0x7f0801d3;
    public final static int exo_icon_pause = 0x7f0801d4;
    public final static int exo_icon_play = 0x7f0801d5;
    public final static int exo_icon_previous = 0x7f0801d6;
    public final static int exo_icon_rewind = 0x7f0801d7;
    public final static int exo_icon_stop = 0x7f0801d8;
    public final static int exo_icon_vr = 0x7f0801d9;
    public final static int exo_notification_fastforward = 0x7f0801da;
    public final static int exo_notification_next = 0x7f0801db;
    public final static int exo_notification_pause = 0x7f0801dc;
    public final static int exo_notification_play = 0x7f0801dd;
    public final static int exo_notification_previous = 0x7f0801de;
    public final static int exo_notification_rewind = 0x7f0801df;
    public final static int exo_notification_small_icon = 0x7f0801e0;
    public final static int exo_notification_stop = 0x7f0801e1;
    public final static int gallery_placeholder_mask = 0x7f0801e2;
    public final static int googleg_disabled_color_18 = 0x7f0801e3;
    public final static int googleg_standard_color_18 = 0x7f0801e4;
    public final static int gradient_angel_disabled = 0x7f0801e5;
    public final static int gradient_angel_rounded = 0x7f0801e6;
    public final static int gradient_blue_green = 0x7f0801e7;
    /**
     * gradient_bottom_ad at 0x7f0801e8 ends an unbroken run that began with button_background at
     * 0x7f08018b. That run is 0x1e8 − 0x18b = 0x5d = 93, so 94 consecutive values fill the 94
     * lines from there to here. The next value, for gradient_human_rounded, is 0x7f0801ea, leaving
     * 0x7f0801e9 unassigned. Further holes at 0x7f0801ec and 0x7f0801ee follow among the gradient_
     * names.
     */
    public final static int gradient_bottom_ad = 0x7f0801e8;
    public final static int gradient_human_rounded = 0x7f0801ea;
    public final static int gradient_indie_rounded = 0x7f0801eb;
    public final static int gradient_lottery_alpha_90 = 0x7f0801ed;
    public final static int gradient_lottery_white = 0x7f0801ef;
    public final static int gradient_master_rounded = 0x7f0801f0;
    public final static int gradient_media_account_rounded = 0x7f0801f1;
    public final static int gradient_persona_rounded = 0x7f0801f2;
    public final static int gradient_profile_view = 0x7f0801f3;
    public final static int gradient_temple_master_avatar = 0x7f0801f4;
    public final static int gradient_top_ad = 0x7f0801f5;
    public final static int gradient_user_rounded = 0x7f0801f6;
    public final static int gradient_verification = 0x7f0801f7;
    public final static int gradient_white = 0x7f0801f8;
    /**
     * From ic_accept_black onward the ic_ constants keep ascending to ic_yes_black at 0x7f0802ef,
     * but with many holes. Two names next to each other in this list are not necessarily one
     * apart. For example, ic_accept_white is 0x7f0801fa, and the next,
     * ic_action_navbar_collapse_white, is 0x7f0801fe, skipping three values.
     */
    public final static int ic_accept_black = 0x7f0801f9;
    public final static int ic_accept_white = 0x7f0801fa;
    public final static int ic_action_navbar_collapse_white = 0x7f0801fe;
    public final static int ic_add_themable = 0x7f080203;
    /**
     * The ic_arrow_back family holds a plain entry and _black, _themed and _white variants on
     * consecutive values, 0x7f080204 to 0x7f080207. The ic_back_ trio follows at 0x7f08020b to
     * 0x7f08020d. Choosing a variant means choosing a different field, not adjusting one value.
     */
    public final static int ic_arrow_back = 0x7f080204;
    public final static int ic_arrow_back_black = 0x7f080205;
    public final static int ic_arrow_back_themed = 0x7f080206;
    public final static int ic_arrow_back_white = 0x7f080207;
    public final static int ic_arrow_right = 0x7f080208;
    public final static int ic_attachment = 0x7f080209;
    public final static int ic_avatar_grey = 0x7f08020a;
    public final static int ic_back_black = 0x7f08020b;
    public final static int ic_back_themed = 0x7f08020c;
    public final static int ic_back_white = 0x7f08020d;
    public final static int ic_badge_infinim = 0x7f08020e;
    public final static int ic_become_user_empty_white = 0x7f080211;
    public final static int ic_big_nim_black = 0x7f080214;
    public final static int ic_black_cancel_80x80 = 0x7f080215;
    public final static int ic_bubble = 0x7f080217;
    public final static int ic_cancel_black_36dp = 0x7f080220;
    public final static int ic_cancel_search = 0x7f080221;
    public final static int ic_cancel_svg = 0x7f080222;
    public final static int ic_cashout_info = 0x7f080226;
    public final static int ic_chat_temple = 0x7f08022b;
    public final static int ic_check_list = 0x7f08022d;
    public final static int ic_check_white_in_black_circle = 0x7f08022f;
    public final static int ic_citizen = 0x7f080230;
    /**
     * The stretch from ic_citizen at 0x7f080230, through ic_clear and its two sized forms, to the
     * six ic_close constants ending at 0x7f080239 has no gap. That is ten consecutive values.
     */
    public final static int ic_clear = 0x7f080231;
    public final static int ic_clear_black_24dp = 0x7f080232;
    public final static int ic_clear_white_16dp = 0x7f080233;
    public final static int ic_close = 0x7f080234;
    public final static int ic_close_black = 0x7f080235;
    public final static int ic_close_donation = 0x7f080236;
    public final static int ic_close_keyboard = 0x7f080237;
    public final static int ic_close_small_white = 0x7f080238;
    public final static int ic_close_white = 0x7f080239;
    public final static int ic_copy = 0x7f08023d;
    public final static int ic_copy_themed = 0x7f08023e;
    public final static int ic_court_complain_pending = 0x7f080240;
    public final static int ic_court_cross = 0x7f080241;
    public final static int ic_create_chat = 0x7f080246;
    public final static int ic_cursor = 0x7f080247;
    public final static int ic_delete_support = 0x7f080248;
    public final static int ic_dominim_black = 0x7f080249;
    public final static int ic_dominim_fail_transaction = 0x7f08024b;
    public final static int ic_dominim_processing = 0x7f08024c;
    public final static int ic_download_data = 0x7f08024e;
    public final static int ic_download_receipt = 0x7f08024f;
    public final static int ic_elite_empty_placeholder = 0x7f080250;
    public final static int ic_events_ads = 0x7f080251;
    public final static int ic_face_id_error = 0x7f080252;
    public final static int ic_face_id_success = 0x7f080253;
    public final static int ic_filter_empty_search = 0x7f080254;
    public final static int ic_follow_white = 0x7f080255;
    public final static int ic_follow_white_tick = 0x7f080256;
    public final static int ic_gallery = 0x7f080257;
    public final static int ic_geo_marker_black = 0x7f08025a;
    public final static int ic_get_dominim = 0x7f08025b;
    /**
     * The four ic_launcher_foreground constants, the plain name plus the _dev, _prod and _qa
     * forms, hold four consecutive values from 0x7f08025e to 0x7f080261. Each is an ordinary
     * field, and nothing in this class selects among them.
     */
    public final static int ic_launcher_foreground = 0x7f08025e;
    public final static int ic_launcher_foreground_dev = 0x7f08025f;
    public final static int ic_launcher_foreground_prod = 0x7f080260;
    public final static int ic_launcher_foreground_qa = 0x7f080261;
    public final static int ic_libra = 0x7f080262;
    public final static int ic_location_black = 0x7f080264;
    public final static int ic_lose_dominim = 0x7f080266;
    public final static int ic_lose_role = 0x7f080267;
    public final static int ic_market_dummy = 0x7f08026a;
    public final static int ic_market_items_grid = 0x7f08026b;
    public final static int ic_market_items_linear = 0x7f08026c;
    public final static int ic_master_empty = 0x7f08026d;
    public final static int ic_message = 0x7f08026e;
    public final static int ic_minus = 0x7f08026f;
    public final static int ic_minus_disabled = 0x7f080270;
    public final static int ic_more_horiz_black = 0x7f080271;
    public final static int ic_more_horiz_white = 0x7f080272;
    public final static int ic_mtrl_chip_checked_black = 0x7f080273;
    public final static int ic_mtrl_chip_checked_circle = 0x7f080274;
    public final static int ic_mtrl_chip_close_circle = 0x7f080275;
    public final static int ic_music_square_placeholder_small = 0x7f080276;
    public final static int ic_nav_collapse = 0x7f080277;
    public final static int ic_nav_goods = 0x7f080278;
    /**
     * The ic_navigation_ constants run without a gap from 0x7f080279 to 0x7f080287, fifteen
     * values. Combined forms such as ic_navigation_nomees_inactive_badge, at 0x7f08027f, are
     * constants of their own, not values formed from the _inactive and _badge entries.
     */
    public final static int ic_navigation_balance = 0x7f080279;
    public final static int ic_navigation_balance_badge = 0x7f08027a;
    public final static int ic_navigation_balance_inactive = 0x7f08027b;
    public final static int ic_navigation_nomees = 0x7f08027c;
    public final static int ic_navigation_nomees_badge = 0x7f08027d;
    public final static int ic_navigation_nomees_inactive = 0x7f08027e;
    public final static int ic_navigation_nomees_inactive_badge = 0x7f08027f;
    public final static int ic_navigation_profile_active = 0x7f080280;
    public final static int ic_navigation_profile_inactive = 0x7f080281;
    public final static int ic_navigation_temple = 0x7f080282;
    public final static int ic_navigation_temple_badge = 0x7f080283;
    public final static int ic_navigation_temple_badge_inactive = 0x7f080284;
    public final static int ic_navigation_temple_inactive = 0x7f080285;
    public final static int ic_navigation_upload_post = 0x7f080286;
    public final static int ic_navigation_upload_post_inactive = 0x7f080287;
    public final static int ic_new_video_camera = 0x7f080288;
    /**
     * Among the ic_nim names, the value 0x7f08028a is skipped between ic_nim (0x7f080289) and
     * ic_nim_big_white (0x7f08028b). The values 0x7f08028d and 0x7f08028e are skipped before
     * ic_nim_full at 0x7f08028f.
     */
    public final static int ic_nim = 0x7f080289;
    public final static int ic_nim_big_white = 0x7f08028b;
    public final static int ic_nim_black_with_border = 0x7f08028c;
    public final static int ic_nim_full = 0x7f08028f;
    public final static int ic_nim_progress_bar_large = 0x7f080290;
    public final static int ic_nim_progress_bar_small = 0x7f080291;
    public final static int ic_nim_vector = 0x7f080292;
    /**
     * The thirteen ic_nimb_icon_ constants occupy 0x7f080293 to 0x7f08029f with no gap. Their
     * suffixes only partly mirror the bg_nimb_ suffixes. There is no ic_nimb_icon_episode, the
     * size suffix is _medium rather than _medium_size, and _cosmos_solid and _profile_solid appear
     * only here.
     */
    public final static int ic_nimb_icon_city = 0x7f080293;
    public final static int ic_nimb_icon_city_master = 0x7f080294;
    public final static int ic_nimb_icon_comments = 0x7f080295;
    public final static int ic_nimb_icon_cosmos = 0x7f080296;
    public final static int ic_nimb_icon_cosmos_small = 0x7f080297;
    public final static int ic_nimb_icon_cosmos_solid = 0x7f080298;
    public final static int ic_nimb_icon_feed = 0x7f080299;
    public final static int ic_nimb_icon_medium = 0x7f08029a;
    public final static int ic_nimb_icon_profile = 0x7f08029b;
    public final static int ic_nimb_icon_profile_solid = 0x7f08029c;
    public final static int ic_nimb_icon_search = 0x7f08029d;
    public final static int ic_nimb_icon_show = 0x7f08029e;
    public final static int ic_nimb_icon_show_feed = 0x7f08029f;
    /**
     * ic_velvabex_search takes 0x7f0802a0, the value right after ic_nimb_icon_show_feed, and
     * ic_no_black follows at 0x7f0802a1. So value order here does not follow the alphabetical
     * order of the names, and sorting the fields by name would not sort them by value.
     */
    public final static int ic_velvabex_search = 0x7f0802a0;
    public final static int ic_no_black = 0x7f0802a1;
    public final static int ic_not_temple_master = 0x7f0802a2;
    public final static int ic_plus_black = 0x7f0802a7;
    public final static int ic_plus_black_disabled = 0x7f0802a8;
    public final static int ic_plus_grey = 0x7f0802a9;
    public final static int ic_post_button = 0x7f0802aa;
    /**
     * The four ic_progress_ constants sit on consecutive values, 0x7f0802ac to 0x7f0802af. The
     * value 0x7f0802ab, between ic_post_button and this group, is unassigned.
     */
    public final static int ic_progress_angel_to_icon = 0x7f0802ac;
    public final static int ic_progress_human_to_persona = 0x7f0802ad;
    public final static int ic_progress_indie_to_angel = 0x7f0802ae;
    public final static int ic_progress_persona_to_indie = 0x7f0802af;
    public final static int ic_protect_public_data = 0x7f0802b0;
    public final static int ic_protect_public_data_no_active = 0x7f0802b1;
    public final static int ic_purchases_new = 0x7f0802b3;
    public final static int ic_qr_new = 0x7f0802b4;
    public final static int ic_refresh_ellipse = 0x7f0802b5;
    public final static int ic_refresh_new = 0x7f0802b6;
    public final static int ic_rejected = 0x7f0802b7;
    public final static int ic_report_menu_white = 0x7f0802b8;
    public final static int ic_request_accepted = 0x7f0802b9;
    public final static int ic_right_arrow_black = 0x7f0802ba;
    public final static int ic_roles_empty_state = 0x7f0802bb;
    public final static int ic_rules_anyone_70 = 0x7f0802bc;
    public final static int ic_rules_noms_70 = 0x7f0802bd;
    public final static int ic_rules_single_70 = 0x7f0802be;
    /**
     * From ic_search_active at 0x7f0802bf to ic_settings_arrow_black at 0x7f0802c9 the values are
     * unbroken, eleven constants. The list then jumps to 0x7f0802cd for ic_sound_off.
     */
    public final static int ic_search_active = 0x7f0802bf;
    public final static int ic_search_black = 0x7f0802c0;
    public final static int ic_search_svg = 0x7f0802c1;
    public final static int ic_search_white = 0x7f0802c2;
    public final static int ic_search_white_svg = 0x7f0802c3;
    public final static int ic_selected_big = 0x7f0802c4;
    public final static int ic_send_msg = 0x7f0802c5;
    public final static int ic_sent_comment_active = 0x7f0802c6;
    public final static int ic_sent_comment_inactive = 0x7f0802c7;
    public final static int ic_server_down = 0x7f0802c8;
    public final static int ic_settings_arrow_black = 0x7f0802c9;
    /**
     * ic_sound_off and ic_sound_on are consecutive, 0x7f0802cd and 0x7f0802ce. Both differ from
     * selector_sound_control, which holds 0x7f08034e later in the list.
     */
    public final static int ic_sound_off = 0x7f0802cd;
    public final static int ic_sound_on = 0x7f0802ce;
    public final static int ic_switch_track_dark_theme = 0x7f0802d0;
    public final static int ic_switch_track_off_dark_theme = 0x7f0802d1;
    public final static int ic_switch_track_on_dark_theme = 0x7f0802d2;
    public final static int ic_tax_chnage = 0x7f0802d4;
    public final static int ic_tax_event = 0x7f0802d5;
    public final static int ic_taxes_dialog = 0x7f0802d6;
    public final static int ic_temple_reset = 0x7f0802d7;
    public final static int ic_temple_title = 0x7f0802d8;
    public final static int ic_timeline_music_subscription_bought = 0x7f0802da;
    public final static int ic_treasury_reward = 0x7f0802dc;
    public final static int ic_treasury_transfer_event = 0x7f0802dd;
    public final static int ic_treasury_withdraw_event = 0x7f0802de;
    public final static int ic_triangle_green = 0x7f0802df;
    public final static int ic_triangle_red = 0x7f0802e0;
    public final static int ic_unverified_timeline = 0x7f0802e4;
    public final static int ic_upload_post_progress_anim = 0x7f0802e5;
    /**
     * ic_verified_timeline at 0x7f0802e6 and ic_unverified_timeline at 0x7f0802e4 are two apart,
     * with ic_upload_post_progress_anim between them. A verified and unverified pair therefore
     * cannot be switched by adding or subtracting one.
     */
    public final static int ic_verified_timeline = 0x7f0802e6;
    public final static int ic_verified_timeline_indicator = 0x7f0802e7;
    public final static int ic_view_count = 0x7f0802ea;
    public final static int ic_views = 0x7f0802eb;
    public final static int ic_white_compleate_80x80 = 0x7f0802ec;
    public final static int ic_white_nim_big = 0x7f0802ed;
    public final static int ic_white_nim_logo_24 = 0x7f0802ee;
    public final static int ic_yes_black = 0x7f0802ef;
    /**
     * The icon_ prefix, here 0x7f0802f0 to 0x7f0802f4, is a separate set of names from ic_. From
     * ic_yes_black at 0x7f0802ef through mtrl_tabs_default_indicator at 0x7f0802fe the values have
     * no gap.
     */
    public final static int icon_activation_request_popup = 0x7f0802f0;
    public final static int icon_activation_succeed_popup = 0x7f0802f1;
    public final static int icon_mechant_comment = 0x7f0802f2;
    public final static int icon_system_message = 0x7f0802f3;
    public final static int icon_verificate_first = 0x7f0802f4;
    public final static int inbox_tab_layout_indicator_background = 0x7f0802f5;
    public final static int infinim_badge_background = 0x7f0802f6;
    public final static int input_comment_background = 0x7f0802f7;
    public final static int invite_freinds_circle = 0x7f0802f8;
    public final static int line_fill_small = 0x7f0802f9;
    public final static int line_outline_small = 0x7f0802fa;
    public final static int lobby_border_avatar = 0x7f0802fb;
    public final static int market_empty_bg = 0x7f0802fc;
    public final static int mtrl_snackbar_background = 0x7f0802fd;
    public final static int mtrl_tabs_default_indicator = 0x7f0802fe;
    /**
     * navigation_empty_icon at 0x7f080300 follows mtrl_tabs_default_indicator at 0x7f0802fe,
     * leaving 0x7f0802ff unassigned. The run then continues unbroken to
     * notify_panel_notification_icon_bg at 0x7f080310.
     */
    public final static int navigation_empty_icon = 0x7f080300;
    /**
     * velvabex_title at 0x7f080301 sits between navigation_empty_icon and no_post_placeholder.
     * This is another place where value order departs from the alphabetical order of the names, as
     * with ic_velvabex_search above.
     */
    public final static int velvabex_title = 0x7f080301;
    public final static int no_post_placeholder = 0x7f080302;
    public final static int no_post_placeholder_black = 0x7f080303;
    public final static int nomination_bg_purple = 0x7f080304;
    /**
     * The twelve notification_ and notify_ constants occupy 0x7f080305 to 0x7f080310 with no gap.
     * The low_normal, low_pressed, normal and normal_pressed forms of notification_bg are each a
     * separate field.
     */
    public final static int notification_action_background = 0x7f080305;
    public final static int notification_bg = 0x7f080306;
    public final static int notification_bg_low = 0x7f080307;
    public final static int notification_bg_low_normal = 0x7f080308;
    public final static int notification_bg_low_pressed = 0x7f080309;
    public final static int notification_bg_normal = 0x7f08030a;
    public final static int notification_bg_normal_pressed = 0x7f08030b;
    public final static int notification_icon_background = 0x7f08030c;
    public final static int notification_template_icon_bg = 0x7f08030d;
    public final static int notification_template_icon_low_bg = 0x7f08030e;
    public final static int notification_tile_bg = 0x7f08030f;
    public final static int notify_panel_notification_icon_bg = 0x7f080310;
    /**
     * placeholder_add_avatar and the places_ and powered_by_google constants form an unbroken
     * block from 0x7f080313 to 0x7f08031a. Each _dark entry is one below its _light partner: 0x317
     * and 0x318, then 0x319 and 0x31a.
     */
    public final static int placeholder_add_avatar = 0x7f080313;
    public final static int places_autocomplete_toolbar_shadow = 0x7f080314;
    public final static int places_ic_clear = 0x7f080315;
    public final static int places_ic_search = 0x7f080316;
    public final static int places_powered_by_google_dark = 0x7f080317;
    public final static int places_powered_by_google_light = 0x7f080318;
    public final static int powered_by_google_dark = 0x7f080319;
    public final static int powered_by_google_light = 0x7f08031a;
    public final static int progress_human_nominations = 0x7f08031f;
    public final static int progress_user_to_human = 0x7f080320;
    public final static int purple_button_background = 0x7f080321;
    public final static int purple_button_background_empty = 0x7f080322;
    public final static int quantum_ic_arrow_back_grey600_24 = 0x7f080323;
    public final static int quantum_ic_clear_grey600_24 = 0x7f080324;
    public final static int quantum_ic_cloud_off_vd_theme_24 = 0x7f080325;
    public final static int quantum_ic_search_grey600_24 = 0x7f080326;
    public final static int rating_bar_container_small = 0x7f080327;
    public final static int rating_bar_item_empty_small = 0x7f080328;
    public final static int rating_bar_item_filled_small = 0x7f080329;
    public final static int red_rounded_button = 0x7f08032b;
    public final static int refresh_btn = 0x7f08032c;
    public final static int ripple_rounded_button_white = 0x7f08032d;
    /**
     * The rounded_ constants run from 0x7f08032e to 0x7f08033f with two holes. One is 0x7f080333,
     * after rounded_black_btn_disabled, and the other is 0x7f080337, after
     * rounded_grey_by_theme_border_btn. So these sixteen names span 0x33f − 0x32e + 1 = 18 values.
     */
    public final static int rounded_black30_border_slim_btn = 0x7f08032e;
    public final static int rounded_black_border_btn = 0x7f08032f;
    public final static int rounded_black_border_distance = 0x7f080330;
    public final static int rounded_black_btn = 0x7f080331;
    public final static int rounded_black_btn_disabled = 0x7f080332;
    public final static int rounded_button_white_alpha_10 = 0x7f080334;
    public final static int rounded_grey_border_btn = 0x7f080335;
    public final static int rounded_grey_by_theme_border_btn = 0x7f080336;
    public final static int rounded_white30_border_slim_btn = 0x7f080338;
    public final static int rounded_white_10 = 0x7f080339;
    public final static int rounded_white_bg = 0x7f08033a;
    public final static int rounded_white_border_slim_btn = 0x7f08033b;
    public final static int rounded_white_btn = 0x7f08033c;
    public final static int rounded_white_btn_disable = 0x7f08033d;
    public final static int rounded_white_btn_radius_24 = 0x7f08033e;
    public final static int rounded_white_disabled = 0x7f08033f;
    /**
     * The selector_ constants are spread thinly: 0x7f080343, 0x7f080344, 0x7f080346, 0x7f080349,
     * 0x7f08034a and 0x7f08034e. Of the twelve values from 0x343 to 0x34e, only six have a name
     * here.
     */
    public final static int selector_button_clickable = 0x7f080343;
    public final static int selector_button_white = 0x7f080344;
    public final static int selector_filter_radio_button = 0x7f080346;
    public final static int selector_plus = 0x7f080349;
    public final static int selector_round_border = 0x7f08034a;
    public final static int selector_sound_control = 0x7f08034e;
    public final static int send_btn_bg = 0x7f080352;
    public final static int shape_rounded_button_transparent_1dp = 0x7f080353;
    public final static int shape_subscribe_black = 0x7f080354;
    public final static int share_nim_bg = 0x7f080355;
    public final static int share_post_view_selected_user = 0x7f080356;
    /**
     * splash_bg at 0x7f08036d follows share_post_view_selected_user at 0x7f080356. The 22 values
     * from 0x357 through 0x36c have no constant, the second-widest gap after the 28 skipped near
     * the start.
     */
    public final static int splash_bg = 0x7f08036d;
    public final static int tab_indicator_default = 0x7f08036e;
    public final static int tab_indicator_selected = 0x7f08036f;
    public final static int tab_selector = 0x7f080370;
    public final static int temple_market_harvest_progress = 0x7f080371;
    public final static int temple_master_avatar_background = 0x7f080372;
    /**
     * tooltip_frame_dark and tooltip_frame_light are consecutive, 0x7f080373 and 0x7f080374, dark
     * first. This matches the layout of the abc_ and places_ dark and light pairs.
     */
    public final static int tooltip_frame_dark = 0x7f080373;
    public final static int tooltip_frame_light = 0x7f080374;
    public final static int transfer_tablayout_background = 0x7f080377;
    public final static int transition_black_centered_button = 0x7f080378;
    public final static int transition_white_centered_button = 0x7f080379;
    public final static int transparent_button_background_new = 0x7f08037a;
    public final static int triangle = 0x7f08037b;
    /**
     * underline_toolbar_black_alpha_10 at 0x7f080388 comes after triangle at 0x7f08037b, skipping
     * the twelve values 0x37c to 0x387. unread_count_bg_16 at 0x7f08038a then skips one more
     * value.
     */
    public final static int underline_toolbar_black_alpha_10 = 0x7f080388;
    public final static int unread_count_bg_16 = 0x7f08038a;
    public final static int video_sound_background = 0x7f08038b;
    public final static int view_timeline_double_reward_bg = 0x7f08038c;
    public final static int white_border_avatar = 0x7f08038d;
    public final static int white_rectangle_border = 0x7f08038e;
    /**
     * white_rounded_background holds 0x7f08038f, the highest value here. The range from 0x7f08004f
     * to 0x7f08038f has 0x38f − 0x4f + 1 = 833 values, while the class declares 609 constants, so
     * 224 values in that span belong to no field. A new constant must take a value no other field
     * holds. Otherwise two names would compare equal, and a switch using both as case labels would
     * not compile.
     */
    public final static int white_rounded_background = 0x7f08038f;

    /**
     * The private constructor blocks instantiation from outside the class, so the fields are only
     * ever read statically. With no instance fields, an instance would carry no data anyway.
     */
    private R$drawable() {}
}
