/*
 * Maps several hundred names to fixed int identifiers, held as public constants of one final class
 * that cannot be instantiated, so callers only read them statically and no state is ever created
 * or shared. Nothing here computes a value: every field is a literal, and the values rise strictly
 * from the first declaration to the last, so no two fields hold the same number. Each field is a
 * static final primitive with a constant initializer, so Java treats it as a compile-time constant
 * and copies the number into any class that names it when that class is compiled. A value changed
 * here therefore reaches only the callers that are recompiled along with it, and the same property
 * lets these names serve as case labels in a switch.
 */
package com.velvabex.showconstructor;

/**
 * Holds only constants and has no instance fields; Java allows the dollar sign as an ordinary
 * identifier character, so callers must spell the class name exactly as R$drawable.
 */
public final class R$drawable {
    /**
     * Smallest value in the class, 2131230799; the largest, on the last field, is 2131231631, a
     * span of 832. The span holds 833 possible ints, but only 629 fields are declared, so 204
     * numbers inside the range match no name here and a range check alone cannot prove that an int
     * is one of these constants.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 2131230799;
    public final static int abc_action_bar_item_background_material = 2131230800;
    public final static int abc_btn_borderless_material = 2131230801;
    public final static int abc_btn_check_material = 2131230802;
    public final static int abc_btn_check_material_anim = 2131230803;
    /**
     * The suffixes 000 and 015 differ by 15 in the names, while the two values, 2131230804 and
     * 2131230805, differ by only 1. A suffix therefore cannot be turned into a value by
     * arithmetic; each name has to be referenced directly, and the same holds for the 00001 and
     * 00012 pair and the other numbered suffixes below.
     */
    public final static int abc_btn_check_to_on_mtrl_000 = 2131230804;
    public final static int abc_btn_check_to_on_mtrl_015 = 2131230805;
    public final static int abc_btn_colored_material = 2131230806;
    public final static int abc_btn_default_mtrl_shape = 2131230807;
    public final static int abc_btn_radio_material = 2131230808;
    public final static int abc_btn_radio_material_anim = 2131230809;
    public final static int abc_btn_radio_to_on_mtrl_000 = 2131230810;
    public final static int abc_btn_radio_to_on_mtrl_015 = 2131230811;
    /**
     * Consecutive values, 2131230812 and 2131230813, even though the name suffixes are eleven
     * apart; the two names have to be spelled exactly, zeros included, for a reference to compile.
     */
    public final static int abc_btn_switch_to_on_mtrl_00001 = 2131230812;
    public final static int abc_btn_switch_to_on_mtrl_00012 = 2131230813;
    public final static int abc_cab_background_internal_bg = 2131230814;
    public final static int abc_cab_background_top_material = 2131230815;
    public final static int abc_cab_background_top_mtrl_alpha = 2131230816;
    public final static int abc_control_background_material = 2131230817;
    public final static int abc_dialog_material_background = 2131230818;
    public final static int abc_edit_text_material = 2131230819;
    public final static int abc_ic_ab_back_material = 2131230820;
    public final static int abc_ic_arrow_drop_right_black_24dp = 2131230821;
    public final static int abc_ic_clear_material = 2131230822;
    public final static int abc_ic_commit_search_api_mtrl_alpha = 2131230823;
    public final static int abc_ic_go_search_api_material = 2131230824;
    public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131230825;
    public final static int abc_ic_menu_cut_mtrl_alpha = 2131230826;
    public final static int abc_ic_menu_overflow_material = 2131230827;
    public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131230828;
    public final static int abc_ic_menu_selectall_mtrl_alpha = 2131230829;
    public final static int abc_ic_menu_share_mtrl_alpha = 2131230830;
    public final static int abc_ic_search_api_material = 2131230831;
    public final static int abc_ic_star_black_16dp = 2131230832;
    public final static int abc_ic_star_black_36dp = 2131230833;
    public final static int abc_ic_star_black_48dp = 2131230834;
    public final static int abc_ic_star_half_black_16dp = 2131230835;
    public final static int abc_ic_star_half_black_36dp = 2131230836;
    public final static int abc_ic_star_half_black_48dp = 2131230837;
    public final static int abc_ic_voice_search_api_material = 2131230838;
    public final static int abc_item_background_holo_dark = 2131230839;
    public final static int abc_item_background_holo_light = 2131230840;
    public final static int abc_list_divider_material = 2131230841;
    public final static int abc_list_divider_mtrl_alpha = 2131230842;
    public final static int abc_list_focused_holo = 2131230843;
    public final static int abc_list_longpressed_holo = 2131230844;
    public final static int abc_list_pressed_holo_dark = 2131230845;
    public final static int abc_list_pressed_holo_light = 2131230846;
    public final static int abc_list_selector_background_transition_holo_dark = 2131230847;
    public final static int abc_list_selector_background_transition_holo_light = 2131230848;
    public final static int abc_list_selector_disabled_holo_dark = 2131230849;
    public final static int abc_list_selector_disabled_holo_light = 2131230850;
    public final static int abc_list_selector_holo_dark = 2131230851;
    public final static int abc_list_selector_holo_light = 2131230852;
    public final static int abc_menu_hardkey_panel_mtrl_mult = 2131230853;
    public final static int abc_popup_background_mtrl_mult = 2131230854;
    public final static int abc_ratingbar_indicator_material = 2131230855;
    public final static int abc_ratingbar_material = 2131230856;
    public final static int abc_ratingbar_small_material = 2131230857;
    public final static int abc_scrubber_control_off_mtrl_alpha = 2131230858;
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230859;
    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230860;
    public final static int abc_scrubber_primary_mtrl_alpha = 2131230861;
    public final static int abc_scrubber_track_mtrl_alpha = 2131230862;
    public final static int abc_seekbar_thumb_material = 2131230863;
    public final static int abc_seekbar_tick_mark_material = 2131230864;
    public final static int abc_seekbar_track_material = 2131230865;
    public final static int abc_spinner_mtrl_am_alpha = 2131230866;
    public final static int abc_spinner_textfield_background_material = 2131230867;
    public final static int abc_switch_thumb_material = 2131230868;
    public final static int abc_switch_track_mtrl_alpha = 2131230869;
    public final static int abc_tab_indicator_material = 2131230870;
    public final static int abc_tab_indicator_mtrl_alpha = 2131230871;
    public final static int abc_text_cursor_material = 2131230872;
    public final static int abc_text_select_handle_left_mtrl_dark = 2131230873;
    public final static int abc_text_select_handle_left_mtrl_light = 2131230874;
    public final static int abc_text_select_handle_middle_mtrl_dark = 2131230875;
    public final static int abc_text_select_handle_middle_mtrl_light = 2131230876;
    public final static int abc_text_select_handle_right_mtrl_dark = 2131230877;
    public final static int abc_text_select_handle_right_mtrl_light = 2131230878;
    public final static int abc_textfield_activated_mtrl_alpha = 2131230879;
    public final static int abc_textfield_default_mtrl_alpha = 2131230880;
    public final static int abc_textfield_search_activated_mtrl_alpha = 2131230881;
    public final static int abc_textfield_search_default_mtrl_alpha = 2131230882;
    public final static int abc_textfield_search_material = 2131230883;
    /**
     * Value 2131230884; the next field jumps to 2131230894, a step of 10 rather than 1, which
     * shows that neighbouring declarations are not always neighbouring numbers and that adding one
     * to an identifier need not give the next field.
     */
    public final static int abc_vector_test = 2131230884;
    public final static int angel_border_avatar = 2131230894;
    /**
     * Follows 2131230894 with 2131230923, a step of 29. The step from this field to the next is 1
     * again, so the spacing between values cannot be predicted from the spacing between
     * declarations.
     */
    public final static int avatar_placeholder = 2131230923;
    public final static int avatar_placeholder_big = 2131230924;
    public final static int avd_hide_password = 2131230925;
    public final static int avd_show_password = 2131230926;
    public final static int background_cursor = 2131230927;
    public final static int background_round_white_80 = 2131230928;
    public final static int badge_background = 2131230929;
    public final static int badge_background_black = 2131230930;
    public final static int bg_badge_grey_border = 2131230939;
    public final static int bg_badge_icon = 2131230940;
    public final static int bg_black_border_round = 2131230942;
    public final static int bg_black_round = 2131230943;
    public final static int bg_blockchain_dark = 2131230944;
    public final static int bg_blockchain_light = 2131230945;
    /**
     * Four shape and solid pairs, angel, icon, indie and persona, where each solid value is
     * exactly one above its shape value, for example 2131230946 and 2131230947. The pairs are not
     * evenly spaced, because bg_button_black_claim at 2131230948 sits between the angel and icon
     * pairs: the shape values step by 3, then by 2, then by 2.
     */
    public final static int bg_button_angel_shape = 2131230946;
    public final static int bg_button_angel_solid = 2131230947;
    public final static int bg_button_black_claim = 2131230948;
    public final static int bg_button_icon_shape = 2131230949;
    public final static int bg_button_icon_solid = 2131230950;
    public final static int bg_button_indie_shape = 2131230951;
    public final static int bg_button_indie_solid = 2131230952;
    public final static int bg_button_persona_shape = 2131230953;
    public final static int bg_button_persona_solid = 2131230954;
    /**
     * Six consecutive values, 2131230964 to 2131230969, so shape_n equals 2131230963 plus n for n
     * from 1 to 6. A seventh step would give 2131230970, which belongs to
     * bg_cosmos_ad_gradient_new, so any arithmetic over this group must stay within those six.
     */
    public final static int bg_corona_hashtag_shape_1 = 2131230964;
    public final static int bg_corona_hashtag_shape_2 = 2131230965;
    public final static int bg_corona_hashtag_shape_3 = 2131230966;
    public final static int bg_corona_hashtag_shape_4 = 2131230967;
    public final static int bg_corona_hashtag_shape_5 = 2131230968;
    public final static int bg_corona_hashtag_shape_6 = 2131230969;
    public final static int bg_cosmos_ad_gradient_new = 2131230970;
    public final static int bg_cosmos_placeholder = 2131230972;
    public final static int bg_dominim_white = 2131230976;
    public final static int bg_dominim_white_empty = 2131230977;
    public final static int bg_enabled_button = 2131230980;
    public final static int bg_feed_author_master = 2131230981;
    public final static int bg_gradient_btn_ads = 2131230984;
    public final static int bg_gradient_trans_black = 2131230988;
    public final static int bg_grey_border_round = 2131230989;
    public final static int bg_invite_code = 2131230990;
    public final static int bg_invite_friends_avatar = 2131230991;
    public final static int bg_invite_friends_dark = 2131230992;
    public final static int bg_invite_friends_white = 2131230993;
    public final static int bg_invite_frients_bank = 2131230994;
    /**
     * First of four families, angel, human, indie and persona, each with the same 15 suffixes in
     * the same order, from city through solid; within a family the values run without a gap, so
     * solid is always city plus 14 (2131231001 plus 14 gives 2131231015 here).
     */
    public final static int bg_nimb_angel_city = 2131231001;
    public final static int bg_nimb_angel_city_master = 2131231002;
    public final static int bg_nimb_angel_comments = 2131231003;
    public final static int bg_nimb_angel_cosmos = 2131231004;
    public final static int bg_nimb_angel_cosmos_small = 2131231005;
    public final static int bg_nimb_angel_episode = 2131231006;
    public final static int bg_nimb_angel_feed = 2131231007;
    public final static int bg_nimb_angel_master_cosmos = 2131231008;
    public final static int bg_nimb_angel_master_profile = 2131231009;
    public final static int bg_nimb_angel_medium_size = 2131231010;
    public final static int bg_nimb_angel_profile = 2131231011;
    public final static int bg_nimb_angel_search = 2131231012;
    public final static int bg_nimb_angel_show = 2131231013;
    public final static int bg_nimb_angel_show_feed = 2131231014;
    public final static int bg_nimb_angel_solid = 2131231015;
    public final static int bg_nimb_community_account = 2131231016;
    /**
     * Human family starts at 2131231017, 16 above angel_city. Each human value is the matching
     * angel value plus 16; for example human_feed is 2131231023 and angel_feed is 2131231007.
     */
    public final static int bg_nimb_human_city = 2131231017;
    public final static int bg_nimb_human_city_master = 2131231018;
    public final static int bg_nimb_human_comments = 2131231019;
    public final static int bg_nimb_human_cosmos = 2131231020;
    public final static int bg_nimb_human_cosmos_small = 2131231021;
    public final static int bg_nimb_human_episode = 2131231022;
    public final static int bg_nimb_human_feed = 2131231023;
    public final static int bg_nimb_human_master_cosmos = 2131231024;
    public final static int bg_nimb_human_master_profile = 2131231025;
    public final static int bg_nimb_human_medium_size = 2131231026;
    public final static int bg_nimb_human_profile = 2131231027;
    public final static int bg_nimb_human_search = 2131231028;
    public final static int bg_nimb_human_show = 2131231029;
    public final static int bg_nimb_human_show_feed = 2131231030;
    public final static int bg_nimb_human_solid = 2131231031;
    /**
     * Only two bg_nimb_icon_ entries exist, episode and solid, against the 15 suffixes of the
     * other families. Code that chooses a background by family and suffix must handle icon on its
     * own, or it will reference a name that is not declared.
     */
    public final static int bg_nimb_icon_episode = 2131231032;
    public final static int bg_nimb_icon_solid = 2131231033;
    /**
     * Indie family starts at 2131231034, 33 above angel_city; the gap from human to indie is 17,
     * not 16, so the families cannot be located as a base plus the family index times 15 or times
     * any other single step.
     */
    public final static int bg_nimb_indie_city = 2131231034;
    public final static int bg_nimb_indie_city_master = 2131231035;
    public final static int bg_nimb_indie_comments = 2131231036;
    public final static int bg_nimb_indie_cosmos = 2131231037;
    public final static int bg_nimb_indie_cosmos_small = 2131231038;
    public final static int bg_nimb_indie_episode = 2131231039;
    public final static int bg_nimb_indie_feed = 2131231040;
    public final static int bg_nimb_indie_master_cosmos = 2131231041;
    public final static int bg_nimb_indie_master_profile = 2131231042;
    public final static int bg_nimb_indie_medium_size = 2131231043;
    public final static int bg_nimb_indie_profile = 2131231044;
    public final static int bg_nimb_indie_search = 2131231045;
    public final static int bg_nimb_indie_show = 2131231046;
    public final static int bg_nimb_indie_show_feed = 2131231047;
    public final static int bg_nimb_indie_solid = 2131231048;
    /**
     * Four bg_nimb_master_ entries with the suffixes feed, roles, search and show. Roles has no
     * counterpart in the four families above, and master has no city or solid entry under this
     * prefix, so master cannot be treated as a fifth family.
     */
    public final static int bg_nimb_master_feed = 2131231049;
    public final static int bg_nimb_master_roles = 2131231050;
    public final static int bg_nimb_master_search = 2131231051;
    public final static int bg_nimb_master_show = 2131231052;
    /**
     * Persona family starts at 2131231053, 52 above angel_city and 19 above indie_city. Taken
     * together, the three steps between family starts, 16, 17 and 19, confirm that a family is
     * found only through its own named field.
     */
    public final static int bg_nimb_persona_city = 2131231053;
    public final static int bg_nimb_persona_city_master = 2131231054;
    public final static int bg_nimb_persona_comments = 2131231055;
    public final static int bg_nimb_persona_cosmos = 2131231056;
    public final static int bg_nimb_persona_cosmos_small = 2131231057;
    public final static int bg_nimb_persona_episode = 2131231058;
    public final static int bg_nimb_persona_feed = 2131231059;
    public final static int bg_nimb_persona_master_cosmos = 2131231060;
    public final static int bg_nimb_persona_master_profile = 2131231061;
    public final static int bg_nimb_persona_medium_size = 2131231062;
    public final static int bg_nimb_persona_profile = 2131231063;
    public final static int bg_nimb_persona_search = 2131231064;
    public final static int bg_nimb_persona_show = 2131231065;
    public final static int bg_nimb_persona_show_feed = 2131231066;
    public final static int bg_nimb_persona_solid = 2131231067;
    /**
     * Value 2131231068 ends the bg_nimb_ block and is followed directly by bg_nominate_button at
     * 2131231069, so the end of a name prefix does not coincide with a break in the numbers.
     */
    public final static int bg_nimb_show_author_grey = 2131231068;
    public final static int bg_nominate_button = 2131231069;
    public final static int bg_profile_invisible = 2131231073;
    public final static int bg_profile_status_label = 2131231075;
    public final static int bg_progress_button_orange = 2131231076;
    public final static int bg_progress_drawable_video = 2131231077;
    public final static int bg_progress_load_button = 2131231078;
    public final static int bg_referral_map = 2131231081;
    public final static int bg_reply_header_black = 2131231082;
    public final static int bg_reply_header_white = 2131231083;
    public final static int bg_round_black_30 = 2131231084;
    public final static int bg_show_author_shadow = 2131231087;
    public final static int bg_show_description_shadow = 2131231088;
    /**
     * Three bg_temple_master_ entries with consecutive values from 2131231090 to 2131231092; the
     * next field, bg_timeline_collapsed, takes 2131231093 despite its different prefix.
     */
    public final static int bg_temple_master_avatar_big = 2131231090;
    public final static int bg_temple_master_status = 2131231091;
    public final static int bg_temple_master_title = 2131231092;
    public final static int bg_timeline_collapsed = 2131231093;
    public final static int bg_white_ripple = 2131231098;
    public final static int bg_white_ripple_rounded = 2131231099;
    public final static int bg_white_round = 2131231100;
    public final static int bg_white_rounded = 2131231101;
    public final static int black_buble = 2131231103;
    public final static int black_button_background = 2131231104;
    public final static int border_master_temple = 2131231105;
    /**
     * Checkbox entries run from 2131231106 to 2131231109, and the radio entries restart at
     * 2131231111 after a step of 2. Each state and each transition has its own name, so the
     * checked, unchecked and animation forms are separate identifiers rather than one value plus
     * an offset.
     */
    public final static int btn_checkbox_checked_mtrl = 2131231106;
    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231107;
    public final static int btn_checkbox_unchecked_mtrl = 2131231108;
    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231109;
    public final static int btn_radio_off_mtrl = 2131231111;
    public final static int btn_radio_off_to_on_mtrl_animation = 2131231112;
    public final static int btn_radio_on_mtrl = 2131231113;
    public final static int btn_radio_on_to_off_mtrl_animation = 2131231114;
    /**
     * Eight button_background variants with consecutive values from 2131231115 to 2131231122; the
     * plain, black, green, reverse, stroke and white forms are independent constants, not flags
     * that combine.
     */
    public final static int button_background = 2131231115;
    public final static int button_background_black = 2131231116;
    public final static int button_background_black_stroke = 2131231117;
    public final static int button_background_green = 2131231118;
    public final static int button_background_reverse = 2131231119;
    public final static int button_background_stroke = 2131231120;
    public final static int button_background_stroke_reverse = 2131231121;
    public final static int button_background_white = 2131231122;
    public final static int chat_bubble_my = 2131231123;
    public final static int chat_bubble_their = 2131231124;
    public final static int chat_not_send = 2131231125;
    public final static int chat_post_bubble_my = 2131231126;
    public final static int chat_rooms_divider = 2131231127;
    public final static int circle_black = 2131231128;
    public final static int circle_face_id_black_white_border = 2131231129;
    public final static int circle_green = 2131231130;
    public final static int circle_semi_transparent_white_border = 2131231131;
    public final static int circle_shape = 2131231132;
    public final static int circle_white = 2131231133;
    public final static int circular_progress_face_id = 2131231134;
    public final static int circular_progressbar = 2131231135;
    /**
     * Nineteen entries share the common_ prefix and run without a gap from 2131231136 to
     * 2131231154; every sign-in button name pairs a dark, light or disabled form with an icon or
     * text form, and some of them add a focused, normal or background suffix.
     */
    public final static int common_full_open_on_phone = 2131231136;
    public final static int common_google_signin_btn_icon_dark = 2131231137;
    public final static int common_google_signin_btn_icon_dark_focused = 2131231138;
    public final static int common_google_signin_btn_icon_dark_normal = 2131231139;
    public final static int common_google_signin_btn_icon_dark_normal_background = 2131231140;
    public final static int common_google_signin_btn_icon_disabled = 2131231141;
    public final static int common_google_signin_btn_icon_light = 2131231142;
    public final static int common_google_signin_btn_icon_light_focused = 2131231143;
    public final static int common_google_signin_btn_icon_light_normal = 2131231144;
    public final static int common_google_signin_btn_icon_light_normal_background = 2131231145;
    public final static int common_google_signin_btn_text_dark = 2131231146;
    public final static int common_google_signin_btn_text_dark_focused = 2131231147;
    public final static int common_google_signin_btn_text_dark_normal = 2131231148;
    public final static int common_google_signin_btn_text_dark_normal_background = 2131231149;
    public final static int common_google_signin_btn_text_disabled = 2131231150;
    public final static int common_google_signin_btn_text_light = 2131231151;
    public final static int common_google_signin_btn_text_light_focused = 2131231152;
    public final static int common_google_signin_btn_text_light_normal = 2131231153;
    public final static int common_google_signin_btn_text_light_normal_background = 2131231154;
    public final static int cursor_black = 2131231155;
    public final static int cursor_white = 2131231156;
    public final static int date_header_bg = 2131231157;
    public final static int default_black_progress = 2131231158;
    public final static int default_progress = 2131231159;
    public final static int design_bottom_navigation_item_background = 2131231160;
    public final static int design_fab_background = 2131231161;
    public final static int design_ic_visibility = 2131231162;
    public final static int design_ic_visibility_off = 2131231163;
    public final static int design_password_eye = 2131231164;
    public final static int design_snackbar_background = 2131231165;
    public final static int dialog_background = 2131231166;
    /**
     * Six consecutive values from 2131231167 to 2131231172 in three pairs of active, inactive and
     * selector, where each _white form is one above its plain name, for example 2131231167 and
     * 2131231168.
     */
    public final static int edittext_active = 2131231167;
    public final static int edittext_active_white = 2131231168;
    public final static int edittext_inactive = 2131231169;
    public final static int edittext_inactive_white = 2131231170;
    public final static int edittext_selector = 2131231171;
    public final static int edittext_selector_white = 2131231172;
    /**
     * Twenty-nine exo_ entries run without a gap from 2131231173 to 2131231201 and are split into
     * controls_, icon_ and notification_ groups plus exo_edit_mode_logo. The same action appears
     * under more than one group, for example play, and each group holds its own distinct value.
     */
    public final static int exo_controls_fastforward = 2131231173;
    public final static int exo_controls_fullscreen_enter = 2131231174;
    public final static int exo_controls_fullscreen_exit = 2131231175;
    public final static int exo_controls_next = 2131231176;
    public final static int exo_controls_pause = 2131231177;
    public final static int exo_controls_play = 2131231178;
    public final static int exo_controls_previous = 2131231179;
    public final static int exo_controls_repeat_all = 2131231180;
    public final static int exo_controls_repeat_off = 2131231181;
    public final static int exo_controls_repeat_one = 2131231182;
    public final static int exo_controls_rewind = 2131231183;
    public final static int exo_controls_shuffle = 2131231184;
    public final static int exo_edit_mode_logo = 2131231185;
    public final static int exo_icon_fastforward = 2131231186;
    public final static int exo_icon_next = 2131231187;
    public final static int exo_icon_pause = 2131231188;
    public final static int exo_icon_play = 2131231189;
    public final static int exo_icon_previous = 2131231190;
    public final static int exo_icon_rewind = 2131231191;
    public final static int exo_icon_stop = 2131231192;
    public final static int exo_icon_vr = 2131231193;
    public final static int exo_notification_fastforward = 2131231194;
    public final static int exo_notification_next = 2131231195;
    public final static int exo_notification_pause = 2131231196;
    public final static int exo_notification_play = 2131231197;
    public final static int exo_notification_previous = 2131231198;
    public final static int exo_notification_rewind = 2131231199;
    public final static int exo_notification_small_icon = 2131231200;
    public final static int exo_notification_stop = 2131231201;
    public final static int gallery_placeholder_mask = 2131231202;
    public final static int googleg_disabled_color_18 = 2131231203;
    public final static int googleg_standard_color_18 = 2131231204;
    /**
     * The gradient_ entries are ascending but not contiguous: gradient_bottom_ad is 2131231208 and
     * gradient_human_rounded is 2131231210. The seven _rounded forms, for angel, human, indie,
     * master, media_account, persona and user, are therefore not spaced at a fixed step.
     */
    public final static int gradient_angel_disabled = 2131231205;
    public final static int gradient_angel_rounded = 2131231206;
    public final static int gradient_blue_green = 2131231207;
    public final static int gradient_bottom_ad = 2131231208;
    public final static int gradient_human_rounded = 2131231210;
    public final static int gradient_indie_rounded = 2131231211;
    public final static int gradient_lottery_alpha_90 = 2131231213;
    public final static int gradient_lottery_white = 2131231215;
    public final static int gradient_master_rounded = 2131231216;
    public final static int gradient_media_account_rounded = 2131231217;
    public final static int gradient_persona_rounded = 2131231218;
    public final static int gradient_profile_view = 2131231219;
    public final static int gradient_temple_master_avatar = 2131231220;
    public final static int gradient_top_ad = 2131231221;
    public final static int gradient_user_rounded = 2131231222;
    public final static int gradient_verification = 2131231223;
    public final static int gradient_white = 2131231224;
    /**
     * Start of the ic_ block, the largest prefix group in the class. Its values keep rising in
     * declaration order, but the steps between them vary from 1 up to 5, for example 2131231226 to
     * 2131231230 on the next line.
     */
    public final static int ic_accept_black = 2131231225;
    public final static int ic_accept_white = 2131231226;
    public final static int ic_action_navbar_collapse_white = 2131231230;
    public final static int ic_add_themable = 2131231235;
    public final static int ic_arrow_back = 2131231236;
    public final static int ic_arrow_back_black = 2131231237;
    public final static int ic_arrow_back_themed = 2131231238;
    public final static int ic_arrow_back_white = 2131231239;
    public final static int ic_arrow_right = 2131231240;
    public final static int ic_attachment = 2131231241;
    public final static int ic_avatar_grey = 2131231242;
    public final static int ic_back_black = 2131231243;
    public final static int ic_back_themed = 2131231244;
    public final static int ic_back_white = 2131231245;
    public final static int ic_badge_infinim = 2131231246;
    public final static int ic_become_user_empty_white = 2131231249;
    public final static int ic_big_nim_black = 2131231252;
    public final static int ic_black_cancel_80x80 = 2131231253;
    public final static int ic_bubble = 2131231255;
    public final static int ic_camera_action_button = 2131231257;
    public final static int ic_camera_action_button_pressed = 2131231258;
    public final static int ic_camera_close = 2131231259;
    public final static int ic_camera_flash_auto = 2131231260;
    public final static int ic_camera_flash_off = 2131231261;
    public final static int ic_camera_flash_on = 2131231262;
    public final static int ic_camera_flip = 2131231263;
    public final static int ic_cancel_black_36dp = 2131231264;
    public final static int ic_cancel_search = 2131231265;
    public final static int ic_cancel_svg = 2131231266;
    public final static int ic_card_text = 2131231267;
    public final static int ic_cashout_info = 2131231270;
    public final static int ic_chat_temple = 2131231275;
    public final static int ic_check_list = 2131231277;
    public final static int ic_check_white_in_black_circle = 2131231279;
    public final static int ic_citizen = 2131231280;
    public final static int ic_clear = 2131231281;
    public final static int ic_clear_black_24dp = 2131231282;
    public final static int ic_clear_white_16dp = 2131231283;
    public final static int ic_close = 2131231284;
    public final static int ic_close_black = 2131231285;
    public final static int ic_close_donation = 2131231286;
    public final static int ic_close_keyboard = 2131231287;
    public final static int ic_close_small_white = 2131231288;
    public final static int ic_close_white = 2131231289;
    public final static int ic_copy = 2131231293;
    public final static int ic_copy_themed = 2131231294;
    public final static int ic_court_complain_pending = 2131231296;
    public final static int ic_court_cross = 2131231297;
    public final static int ic_create_chat = 2131231302;
    public final static int ic_cursor = 2131231303;
    public final static int ic_delete_support = 2131231304;
    public final static int ic_dominim_black = 2131231305;
    public final static int ic_dominim_fail_transaction = 2131231307;
    public final static int ic_dominim_processing = 2131231308;
    public final static int ic_download_data = 2131231310;
    public final static int ic_download_receipt = 2131231311;
    public final static int ic_elite_empty_placeholder = 2131231312;
    public final static int ic_events_ads = 2131231313;
    public final static int ic_face_id_error = 2131231314;
    public final static int ic_face_id_success = 2131231315;
    public final static int ic_filter_empty_search = 2131231316;
    public final static int ic_follow_white = 2131231317;
    public final static int ic_follow_white_tick = 2131231318;
    public final static int ic_gallery = 2131231319;
    public final static int ic_gallery_open = 2131231320;
    public final static int ic_geo_marker_black = 2131231322;
    public final static int ic_get_dominim = 2131231323;
    /**
     * Four launcher foreground entries hold consecutive values from 2131231326 to 2131231329. The
     * _dev, _prod and _qa forms are plain separate constants, so choosing one at run time needs an
     * explicit mapping from a condition to a field.
     */
    public final static int ic_launcher_foreground = 2131231326;
    public final static int ic_launcher_foreground_dev = 2131231327;
    public final static int ic_launcher_foreground_prod = 2131231328;
    public final static int ic_launcher_foreground_qa = 2131231329;
    public final static int ic_libra = 2131231330;
    public final static int ic_location_black = 2131231332;
    public final static int ic_lose_dominim = 2131231334;
    public final static int ic_lose_role = 2131231335;
    public final static int ic_market_dummy = 2131231338;
    public final static int ic_market_items_grid = 2131231339;
    public final static int ic_market_items_linear = 2131231340;
    public final static int ic_master_empty = 2131231341;
    public final static int ic_message = 2131231342;
    public final static int ic_minus = 2131231343;
    public final static int ic_minus_disabled = 2131231344;
    public final static int ic_more_horiz_black = 2131231345;
    public final static int ic_more_horiz_white = 2131231346;
    public final static int ic_mtrl_chip_checked_black = 2131231347;
    public final static int ic_mtrl_chip_checked_circle = 2131231348;
    public final static int ic_mtrl_chip_close_circle = 2131231349;
    public final static int ic_music_square_placeholder_small = 2131231350;
    public final static int ic_nav_collapse = 2131231351;
    public final static int ic_nav_goods = 2131231352;
    /**
     * Fifteen navigation entries run without a gap from 2131231353 to 2131231367, but the suffix
     * order is not uniform: nomees has inactive_badge while temple has badge_inactive, and profile
     * has only active and inactive. Code that builds these names from parts has to use each
     * spelling exactly as declared.
     */
    public final static int ic_navigation_balance = 2131231353;
    public final static int ic_navigation_balance_badge = 2131231354;
    public final static int ic_navigation_balance_inactive = 2131231355;
    public final static int ic_navigation_nomees = 2131231356;
    public final static int ic_navigation_nomees_badge = 2131231357;
    public final static int ic_navigation_nomees_inactive = 2131231358;
    public final static int ic_navigation_nomees_inactive_badge = 2131231359;
    public final static int ic_navigation_profile_active = 2131231360;
    public final static int ic_navigation_profile_inactive = 2131231361;
    public final static int ic_navigation_temple = 2131231362;
    public final static int ic_navigation_temple_badge = 2131231363;
    public final static int ic_navigation_temple_badge_inactive = 2131231364;
    public final static int ic_navigation_temple_inactive = 2131231365;
    public final static int ic_navigation_upload_post = 2131231366;
    public final static int ic_navigation_upload_post_inactive = 2131231367;
    public final static int ic_new_video_camera = 2131231368;
    public final static int ic_nim = 2131231369;
    public final static int ic_nim_big_white = 2131231371;
    public final static int ic_nim_black_with_border = 2131231372;
    public final static int ic_nim_full = 2131231375;
    public final static int ic_nim_progress_bar_large = 2131231376;
    public final static int ic_nim_progress_bar_small = 2131231377;
    public final static int ic_nim_vector = 2131231378;
    /**
     * Thirteen ic_nimb_icon_ entries run without a gap from 2131231379 to 2131231391; their
     * suffixes overlap the bg_nimb_ families only in part, adding cosmos_solid, profile_solid and
     * medium while lacking episode and solid.
     */
    public final static int ic_nimb_icon_city = 2131231379;
    public final static int ic_nimb_icon_city_master = 2131231380;
    public final static int ic_nimb_icon_comments = 2131231381;
    public final static int ic_nimb_icon_cosmos = 2131231382;
    public final static int ic_nimb_icon_cosmos_small = 2131231383;
    public final static int ic_nimb_icon_cosmos_solid = 2131231384;
    public final static int ic_nimb_icon_feed = 2131231385;
    public final static int ic_nimb_icon_medium = 2131231386;
    public final static int ic_nimb_icon_profile = 2131231387;
    public final static int ic_nimb_icon_profile_solid = 2131231388;
    public final static int ic_nimb_icon_search = 2131231389;
    public final static int ic_nimb_icon_show = 2131231390;
    public final static int ic_nimb_icon_show_feed = 2131231391;
    /**
     * Value 2131231392 lies between ic_nimb_icon_show_feed and ic_no_black, so at this point the
     * file order follows the values rather than the spelling of the names; velvabex_title further
     * down follows the same pattern.
     */
    public final static int ic_velvabex_search = 2131231392;
    public final static int ic_no_black = 2131231393;
    public final static int ic_not_temple_master = 2131231394;
    public final static int ic_plus_black = 2131231399;
    public final static int ic_plus_black_disabled = 2131231400;
    public final static int ic_plus_grey = 2131231401;
    public final static int ic_post_button = 2131231402;
    /**
     * Four consecutive values from 2131231404 to 2131231407, one for each step named from one role
     * to the next; the declaration order is alphabetical, not the order of the chain from human
     * through persona, indie and angel to icon.
     */
    public final static int ic_progress_angel_to_icon = 2131231404;
    public final static int ic_progress_human_to_persona = 2131231405;
    public final static int ic_progress_indie_to_angel = 2131231406;
    public final static int ic_progress_persona_to_indie = 2131231407;
    public final static int ic_protect_public_data = 2131231408;
    public final static int ic_protect_public_data_no_active = 2131231409;
    public final static int ic_purchases_new = 2131231411;
    public final static int ic_qr_new = 2131231412;
    public final static int ic_refresh_ellipse = 2131231413;
    public final static int ic_refresh_new = 2131231414;
    public final static int ic_rejected = 2131231415;
    public final static int ic_report_menu_white = 2131231416;
    public final static int ic_request_accepted = 2131231417;
    public final static int ic_right_arrow_black = 2131231418;
    public final static int ic_roles_empty_state = 2131231419;
    public final static int ic_rules_anyone_70 = 2131231420;
    public final static int ic_rules_noms_70 = 2131231421;
    public final static int ic_rules_single_70 = 2131231422;
    public final static int ic_search_active = 2131231423;
    public final static int ic_search_black = 2131231424;
    public final static int ic_search_svg = 2131231425;
    public final static int ic_search_white = 2131231426;
    public final static int ic_search_white_svg = 2131231427;
    public final static int ic_selected_big = 2131231428;
    public final static int ic_send_msg = 2131231429;
    public final static int ic_sent_comment_active = 2131231430;
    public final static int ic_sent_comment_inactive = 2131231431;
    public final static int ic_server_down = 2131231432;
    public final static int ic_settings_arrow_black = 2131231433;
    public final static int ic_sound_off = 2131231437;
    public final static int ic_sound_on = 2131231438;
    /**
     * Three switch track entries with consecutive values from 2131231440 to 2131231442; the plain,
     * off and on forms are separate constants, so a state toggle must pick between the named
     * fields.
     */
    public final static int ic_switch_track_dark_theme = 2131231440;
    public final static int ic_switch_track_off_dark_theme = 2131231441;
    public final static int ic_switch_track_on_dark_theme = 2131231442;
    public final static int ic_tax_chnage = 2131231444;
    public final static int ic_tax_event = 2131231445;
    public final static int ic_taxes_dialog = 2131231446;
    public final static int ic_temple_reset = 2131231447;
    public final static int ic_temple_title = 2131231448;
    public final static int ic_timeline_music_subscription_bought = 2131231450;
    public final static int ic_treasury_reward = 2131231452;
    public final static int ic_treasury_transfer_event = 2131231453;
    public final static int ic_treasury_withdraw_event = 2131231454;
    public final static int ic_triangle_green = 2131231455;
    public final static int ic_triangle_red = 2131231456;
    public final static int ic_unverified_timeline = 2131231460;
    public final static int ic_upload_post_progress_anim = 2131231461;
    public final static int ic_verified_timeline = 2131231462;
    public final static int ic_verified_timeline_indicator = 2131231463;
    public final static int ic_view_count = 2131231466;
    public final static int ic_views = 2131231467;
    public final static int ic_white_compleate_80x80 = 2131231468;
    public final static int ic_white_nim_big = 2131231469;
    public final static int ic_white_nim_logo_24 = 2131231470;
    public final static int ic_yes_black = 2131231471;
    public final static int icon_activation_request_popup = 2131231472;
    public final static int icon_activation_succeed_popup = 2131231473;
    public final static int icon_mechant_comment = 2131231474;
    public final static int icon_system_message = 2131231475;
    public final static int icon_verificate_first = 2131231476;
    public final static int inbox_tab_layout_indicator_background = 2131231477;
    public final static int infinim_badge_background = 2131231478;
    public final static int input_comment_background = 2131231479;
    public final static int invite_freinds_circle = 2131231480;
    public final static int line_fill_small = 2131231481;
    public final static int line_outline_small = 2131231482;
    public final static int lobby_border_avatar = 2131231483;
    public final static int market_empty_bg = 2131231484;
    public final static int mtrl_snackbar_background = 2131231485;
    public final static int mtrl_tabs_default_indicator = 2131231486;
    public final static int navigation_empty_icon = 2131231488;
    public final static int velvabex_title = 2131231489;
    public final static int no_post_placeholder = 2131231490;
    public final static int no_post_placeholder_black = 2131231491;
    public final static int nomination_bg_purple = 2131231492;
    /**
     * Twelve consecutive values from 2131231493 to 2131231504; notify_panel_notification_icon_bg
     * closes the run even though its prefix differs from the eleven notification_ names before it.
     */
    public final static int notification_action_background = 2131231493;
    public final static int notification_bg = 2131231494;
    public final static int notification_bg_low = 2131231495;
    public final static int notification_bg_low_normal = 2131231496;
    public final static int notification_bg_low_pressed = 2131231497;
    public final static int notification_bg_normal = 2131231498;
    public final static int notification_bg_normal_pressed = 2131231499;
    public final static int notification_icon_background = 2131231500;
    public final static int notification_template_icon_bg = 2131231501;
    public final static int notification_template_icon_low_bg = 2131231502;
    public final static int notification_tile_bg = 2131231503;
    public final static int notify_panel_notification_icon_bg = 2131231504;
    public final static int placeholder_add_avatar = 2131231507;
    public final static int places_autocomplete_toolbar_shadow = 2131231508;
    public final static int places_ic_clear = 2131231509;
    public final static int places_ic_search = 2131231510;
    public final static int places_powered_by_google_dark = 2131231511;
    public final static int places_powered_by_google_light = 2131231512;
    public final static int powered_by_google_dark = 2131231513;
    public final static int powered_by_google_light = 2131231514;
    public final static int progress_drawable_video = 2131231518;
    public final static int progress_human_nominations = 2131231519;
    public final static int progress_user_to_human = 2131231520;
    public final static int purple_button_background = 2131231521;
    public final static int purple_button_background_empty = 2131231522;
    public final static int quantum_ic_arrow_back_grey600_24 = 2131231523;
    public final static int quantum_ic_clear_grey600_24 = 2131231524;
    public final static int quantum_ic_cloud_off_vd_theme_24 = 2131231525;
    public final static int quantum_ic_search_grey600_24 = 2131231526;
    /**
     * Three rating bar entries with consecutive values from 2131231527 to 2131231529. The
     * container, empty and filled forms are separate identifiers, and the step to
     * red_rounded_button is 2, not 1.
     */
    public final static int rating_bar_container_small = 2131231527;
    public final static int rating_bar_item_empty_small = 2131231528;
    public final static int rating_bar_item_filled_small = 2131231529;
    public final static int red_rounded_button = 2131231531;
    public final static int refresh_btn = 2131231532;
    public final static int ripple_rounded_button_white = 2131231533;
    /**
     * Sixteen rounded_ entries span 2131231534 to 2131231551, skipping 2131231539 and 2131231543.
     * These variants differ by colour, border, alpha and radius and share no fixed offset.
     */
    public final static int rounded_black30_border_slim_btn = 2131231534;
    public final static int rounded_black_border_btn = 2131231535;
    public final static int rounded_black_border_distance = 2131231536;
    public final static int rounded_black_btn = 2131231537;
    public final static int rounded_black_btn_disabled = 2131231538;
    public final static int rounded_button_white_alpha_10 = 2131231540;
    public final static int rounded_grey_border_btn = 2131231541;
    public final static int rounded_grey_by_theme_border_btn = 2131231542;
    public final static int rounded_white30_border_slim_btn = 2131231544;
    public final static int rounded_white_10 = 2131231545;
    public final static int rounded_white_bg = 2131231546;
    public final static int rounded_white_border_slim_btn = 2131231547;
    public final static int rounded_white_btn = 2131231548;
    public final static int rounded_white_btn_disable = 2131231549;
    public final static int rounded_white_btn_radius_24 = 2131231550;
    public final static int rounded_white_disabled = 2131231551;
    public final static int rules_radio_checked = 2131231552;
    public final static int rules_radio_selector = 2131231553;
    /**
     * Seven selector_ entries rise from 2131231555 to 2131231566, with steps of 1, 3 and 4 between
     * them, so none of them can be derived from another.
     */
    public final static int selector_button_clickable = 2131231555;
    public final static int selector_button_white = 2131231556;
    public final static int selector_camera_action_button = 2131231557;
    public final static int selector_filter_radio_button = 2131231558;
    public final static int selector_plus = 2131231561;
    public final static int selector_round_border = 2131231562;
    public final static int selector_sound_control = 2131231566;
    public final static int send_btn_bg = 2131231570;
    public final static int shape_rounded_button_transparent_1dp = 2131231571;
    public final static int shape_subscribe_black = 2131231572;
    public final static int share_nim_bg = 2131231573;
    public final static int share_post_view_selected_user = 2131231574;
    /**
     * Jumps from 2131231574 on the previous line to 2131231597, a step of 23. This step again
     * shows that the distance between two neighbouring fields cannot be assumed.
     */
    public final static int splash_bg = 2131231597;
    /**
     * Three tab entries with consecutive values from 2131231598 to 2131231600: default, selected
     * and a selector.
     */
    public final static int tab_indicator_default = 2131231598;
    public final static int tab_indicator_selected = 2131231599;
    public final static int tab_selector = 2131231600;
    public final static int temple_market_harvest_progress = 2131231601;
    public final static int temple_master_avatar_background = 2131231602;
    public final static int tooltip_frame_dark = 2131231603;
    public final static int tooltip_frame_light = 2131231604;
    public final static int transfer_tablayout_background = 2131231607;
    public final static int transition_black_centered_button = 2131231608;
    public final static int transition_white_centered_button = 2131231609;
    public final static int transparent_button_background_new = 2131231610;
    public final static int triangle = 2131231611;
    /**
     * After triangle at 2131231611 the values jump by 13 to 2131231624; the remaining entries then
     * rise by 2 once and by 1 after that.
     */
    public final static int underline_toolbar_black_alpha_10 = 2131231624;
    public final static int unread_count_bg_16 = 2131231626;
    public final static int video_sound_background = 2131231627;
    public final static int view_timeline_double_reward_bg = 2131231628;
    public final static int white_border_avatar = 2131231629;
    public final static int white_rectangle_border = 2131231630;
    /**
     * Largest value in the class, 2131231631. It is 16252016 below Integer.MAX_VALUE, 2147483647,
     * so adding any larger amount to it in int arithmetic wraps around to a negative number.
     */
    public final static int white_rounded_background = 2131231631;

    /**
     * A private constructor with an empty body, so the class cannot be created from outside; the
     * constants are read only through the class name, and every use shares the same compile-time
     * values.
     */
    private R$drawable() {}
}
