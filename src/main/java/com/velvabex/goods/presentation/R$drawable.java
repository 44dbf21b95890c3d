/*
 * Maps drawable names to fixed int ids. Callers read each public static final field directly as
 * R$drawable.name, since the class has no instances and no methods. Every field is a compile-time
 * constant, so javac copies its value into any class that reads it; a value changed here reaches
 * those callers only when they are recompiled too. The values climb from 2131230799 on the first
 * field to 2131231631 on the last, so no two names share an id, though the range has gaps. No
 * state is shared and no call order applies.
 */
package com.velvabex.goods.presentation;

/**
 * Source that needs one of these ids names this class exactly, dollar sign included. Because the
 * class is final and its constructor private, it is only a holder of static constants and cannot
 * be subclassed or instantiated from outside. Each field is a plain int with a literal
 * initializer, so it may also serve as a case label in a switch elsewhere.
 */
public final class R$drawable {
    /**
     * The abc_ names form one unbroken run from 2131230799 up to 2131230884, each id one above the
     * previous. Giving a new name a value that is already taken would make one int stand for two
     * drawables, and any lookup by that int could then return either one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230799;
    public static final int abc_action_bar_item_background_material = 2131230800;
    public static final int abc_btn_borderless_material = 2131230801;
    public static final int abc_btn_check_material = 2131230802;
    /**
     * abc_btn_check_material is 2131230802 and its _anim twin is 2131230803. Both are bare ints,
     * so passing the wrong one compiles without complaint and silently loads the other drawable;
     * only the field name tells the two apart.
     */
    public static final int abc_btn_check_material_anim = 2131230803;
    /**
     * The _000 and _015 suffixes map to 2131230804 and 2131230805, one apart. The number in a name
     * has no arithmetic tie to the id, so one id cannot be derived from another by adding the
     * suffix difference.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230804;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230805;
    public static final int abc_btn_colored_material = 2131230806;
    public static final int abc_btn_default_mtrl_shape = 2131230807;
    public static final int abc_btn_radio_material = 2131230808;
    public static final int abc_btn_radio_material_anim = 2131230809;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230810;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230811;
    /**
     * switch_to_on_mtrl_00001 is 2131230812 and _00012 is 2131230813, one apart even though the
     * suffixes differ by eleven, which is a concrete case of names and values not lining up
     * numerically.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230812;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230813;
    public static final int abc_cab_background_internal_bg = 2131230814;
    public static final int abc_cab_background_top_material = 2131230815;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230816;
    public static final int abc_control_background_material = 2131230817;
    public static final int abc_dialog_material_background = 2131230818;
    public static final int abc_edit_text_material = 2131230819;
    public static final int abc_ic_ab_back_material = 2131230820;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230821;
    public static final int abc_ic_clear_material = 2131230822;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230823;
    public static final int abc_ic_go_search_api_material = 2131230824;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230825;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230826;
    public static final int abc_ic_menu_overflow_material = 2131230827;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230828;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230829;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230830;
    public static final int abc_ic_search_api_material = 2131230831;
    public static final int abc_ic_star_black_16dp = 2131230832;
    public static final int abc_ic_star_black_36dp = 2131230833;
    public static final int abc_ic_star_black_48dp = 2131230834;
    public static final int abc_ic_star_half_black_16dp = 2131230835;
    public static final int abc_ic_star_half_black_36dp = 2131230836;
    public static final int abc_ic_star_half_black_48dp = 2131230837;
    public static final int abc_ic_voice_search_api_material = 2131230838;
    /**
     * The _dark and _light pairs in this stretch sit on consecutive ids, dark first. For example
     * abc_item_background_holo_dark is 2131230839 and _light is 2131230840. The same order holds
     * for the pressed and disabled selector pairs below it.
     */
    public static final int abc_item_background_holo_dark = 2131230839;
    public static final int abc_item_background_holo_light = 2131230840;
    public static final int abc_list_divider_material = 2131230841;
    public static final int abc_list_divider_mtrl_alpha = 2131230842;
    public static final int abc_list_focused_holo = 2131230843;
    public static final int abc_list_longpressed_holo = 2131230844;
    public static final int abc_list_pressed_holo_dark = 2131230845;
    public static final int abc_list_pressed_holo_light = 2131230846;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230847;
    public static final int abc_list_selector_background_transition_holo_light = 2131230848;
    public static final int abc_list_selector_disabled_holo_dark = 2131230849;
    public static final int abc_list_selector_disabled_holo_light = 2131230850;
    public static final int abc_list_selector_holo_dark = 2131230851;
    public static final int abc_list_selector_holo_light = 2131230852;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230853;
    public static final int abc_popup_background_mtrl_mult = 2131230854;
    /**
     * The three ratingbar names use neighboring ids 2131230855 to 2131230857, but each one is its
     * own drawable; choosing indicator, full or small is done by picking the field, not by any
     * flag passed with the id.
     */
    public static final int abc_ratingbar_indicator_material = 2131230855;
    public static final int abc_ratingbar_material = 2131230856;
    public static final int abc_ratingbar_small_material = 2131230857;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230858;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230859;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230860;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230861;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230862;
    public static final int abc_seekbar_thumb_material = 2131230863;
    public static final int abc_seekbar_tick_mark_material = 2131230864;
    public static final int abc_seekbar_track_material = 2131230865;
    public static final int abc_spinner_mtrl_am_alpha = 2131230866;
    public static final int abc_spinner_textfield_background_material = 2131230867;
    public static final int abc_switch_thumb_material = 2131230868;
    public static final int abc_switch_track_mtrl_alpha = 2131230869;
    public static final int abc_tab_indicator_material = 2131230870;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230871;
    public static final int abc_text_cursor_material = 2131230872;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230873;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230874;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230875;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230876;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230877;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230878;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230879;
    public static final int abc_textfield_default_mtrl_alpha = 2131230880;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230881;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230882;
    public static final int abc_textfield_search_material = 2131230883;
    /**
     * abc_vector_test closes the abc_ run at 2131230884. The next field, angel_border_avatar, is
     * 2131230894, ten higher, so stepping past the end of a group by adding 1 lands on an int this
     * class does not name.
     */
    public static final int abc_vector_test = 2131230884;
    public static final int angel_border_avatar = 2131230894;
    /**
     * avatar_placeholder is 2131230923 and _big is 2131230924, after a jump of 29 from
     * angel_border_avatar. The gaps between groups are uneven, so no fixed stride can be assumed
     * anywhere in the list.
     */
    public static final int avatar_placeholder = 2131230923;
    public static final int avatar_placeholder_big = 2131230924;
    /**
     * avd_hide_password and avd_show_password are 2131230925 and 2131230926; code that toggles
     * between them has to name both fields, since neither value can be computed from the other.
     */
    public static final int avd_hide_password = 2131230925;
    public static final int avd_show_password = 2131230926;
    public static final int background_cursor = 2131230927;
    public static final int background_round_white_80 = 2131230928;
    /**
     * badge_background and badge_background_black are separate ids, 2131230929 and 2131230930,
     * followed by a gap of nine before bg_badge_grey_border at 2131230939.
     */
    public static final int badge_background = 2131230929;
    public static final int badge_background_black = 2131230930;
    /**
     * The bg_ names run from 2131230939 to 2131231101 with several holes, for example 2131230941
     * between bg_badge_icon and bg_black_border_round, so counting fields is no guide to a value.
     */
    public static final int bg_badge_grey_border = 2131230939;
    public static final int bg_badge_icon = 2131230940;
    public static final int bg_black_border_round = 2131230942;
    public static final int bg_black_round = 2131230943;
    public static final int bg_blockchain_dark = 2131230944;
    public static final int bg_blockchain_light = 2131230945;
    /**
     * The bg_button_ names come in _shape and _solid pairs for angel, icon, indie and persona, the
     * shape id always one below its solid id, for example 2131230946 and 2131230947 for angel.
     * bg_button_black_claim sits between the angel and icon pairs, and this set has no human pair,
     * unlike the bg_nimb_ sets below.
     */
    public static final int bg_button_angel_shape = 2131230946;
    public static final int bg_button_angel_solid = 2131230947;
    public static final int bg_button_black_claim = 2131230948;
    public static final int bg_button_icon_shape = 2131230949;
    public static final int bg_button_icon_solid = 2131230950;
    public static final int bg_button_indie_shape = 2131230951;
    public static final int bg_button_indie_solid = 2131230952;
    public static final int bg_button_persona_shape = 2131230953;
    public static final int bg_button_persona_solid = 2131230954;
    /**
     * The six corona hashtag shapes take 2131230964 through 2131230969, so within this run shape k
     * is 2131230963 plus k; shape 3, for instance, is 2131230966. That holds only for these six
     * names as listed, and a seventh shape needs its own field.
     */
    public static final int bg_corona_hashtag_shape_1 = 2131230964;
    public static final int bg_corona_hashtag_shape_2 = 2131230965;
    public static final int bg_corona_hashtag_shape_3 = 2131230966;
    public static final int bg_corona_hashtag_shape_4 = 2131230967;
    public static final int bg_corona_hashtag_shape_5 = 2131230968;
    public static final int bg_corona_hashtag_shape_6 = 2131230969;
    /**
     * bg_cosmos_ad_gradient_new is 2131230970 and bg_cosmos_placeholder is 2131230972, with
     * 2131230971 unnamed here.
     */
    public static final int bg_cosmos_ad_gradient_new = 2131230970;
    public static final int bg_cosmos_placeholder = 2131230972;
    public static final int bg_dominim_white = 2131230976;
    public static final int bg_dominim_white_empty = 2131230977;
    /**
     * bg_enabled_button, bg_feed_author_master and the bg_gradient_ names share no pattern with
     * each other; each id is only a handle, and the gradient names below are in a separate bg_
     * prefix from the gradient_ names further down.
     */
    public static final int bg_enabled_button = 2131230980;
    public static final int bg_feed_author_master = 2131230981;
    public static final int bg_gradient_btn_ads = 2131230984;
    public static final int bg_gradient_dark_bottom = 2131230985;
    public static final int bg_gradient_dark_top = 2131230986;
    public static final int bg_gradient_red_to_coral = 2131230987;
    public static final int bg_gradient_trans_black = 2131230988;
    public static final int bg_grey_border_round = 2131230989;
    public static final int bg_invite_code = 2131230990;
    public static final int bg_invite_friends_avatar = 2131230991;
    public static final int bg_invite_friends_dark = 2131230992;
    public static final int bg_invite_friends_white = 2131230993;
    public static final int bg_invite_frients_bank = 2131230994;
    /**
     * The lottery purchaser backgrounds cover angel, angel_master, human and master but not indie
     * or persona, so code choosing one by role has only these four fields to pick from.
     */
    public static final int bg_lottery_badge_gradient = 2131230995;
    public static final int bg_lottery_purchaser_angel = 2131230996;
    public static final int bg_lottery_purchaser_angel_master = 2131230997;
    public static final int bg_lottery_purchaser_human = 2131230998;
    public static final int bg_lottery_purchaser_master = 2131230999;
    /**
     * The bg_nimb_angel_ set has fifteen suffixes: city, city_master, comments, cosmos,
     * cosmos_small, episode, feed, master_cosmos, master_profile, medium_size, profile, search,
     * show, show_feed and solid. The human, indie and persona sets below use the same fifteen, so
     * a suffix added to one variant has no counterpart in the others until it is added to each.
     */
    public static final int bg_nimb_angel_city = 2131231001;
    public static final int bg_nimb_angel_city_master = 2131231002;
    public static final int bg_nimb_angel_comments = 2131231003;
    public static final int bg_nimb_angel_cosmos = 2131231004;
    public static final int bg_nimb_angel_cosmos_small = 2131231005;
    public static final int bg_nimb_angel_episode = 2131231006;
    public static final int bg_nimb_angel_feed = 2131231007;
    public static final int bg_nimb_angel_master_cosmos = 2131231008;
    public static final int bg_nimb_angel_master_profile = 2131231009;
    public static final int bg_nimb_angel_medium_size = 2131231010;
    public static final int bg_nimb_angel_profile = 2131231011;
    public static final int bg_nimb_angel_search = 2131231012;
    public static final int bg_nimb_angel_show = 2131231013;
    public static final int bg_nimb_angel_show_feed = 2131231014;
    public static final int bg_nimb_angel_solid = 2131231015;
    /**
     * bg_nimb_community_account sits between the angel and human sets. Because of it, human_city
     * is 2131231017, sixteen above angel_city at 2131231001, not fifteen.
     */
    public static final int bg_nimb_community_account = 2131231016;
    /**
     * The human set spans 2131231017 to 2131231031, in the same suffix order as the angel set.
     */
    public static final int bg_nimb_human_city = 2131231017;
    public static final int bg_nimb_human_city_master = 2131231018;
    public static final int bg_nimb_human_comments = 2131231019;
    public static final int bg_nimb_human_cosmos = 2131231020;
    public static final int bg_nimb_human_cosmos_small = 2131231021;
    public static final int bg_nimb_human_episode = 2131231022;
    public static final int bg_nimb_human_feed = 2131231023;
    public static final int bg_nimb_human_master_cosmos = 2131231024;
    public static final int bg_nimb_human_master_profile = 2131231025;
    public static final int bg_nimb_human_medium_size = 2131231026;
    public static final int bg_nimb_human_profile = 2131231027;
    public static final int bg_nimb_human_search = 2131231028;
    public static final int bg_nimb_human_show = 2131231029;
    public static final int bg_nimb_human_show_feed = 2131231030;
    public static final int bg_nimb_human_solid = 2131231031;
    /**
     * Only episode and solid exist for the icon variant here, 2131231032 and 2131231033. These two
     * push indie_city to 2131231034, seventeen above human_city, so the distance between variants
     * differs from set to set.
     */
    public static final int bg_nimb_icon_episode = 2131231032;
    public static final int bg_nimb_icon_solid = 2131231033;
    /**
     * The indie set runs from 2131231034 to 2131231048 in the same suffix order as the angel and
     * human sets.
     */
    public static final int bg_nimb_indie_city = 2131231034;
    public static final int bg_nimb_indie_city_master = 2131231035;
    public static final int bg_nimb_indie_comments = 2131231036;
    public static final int bg_nimb_indie_cosmos = 2131231037;
    public static final int bg_nimb_indie_cosmos_small = 2131231038;
    public static final int bg_nimb_indie_episode = 2131231039;
    public static final int bg_nimb_indie_feed = 2131231040;
    public static final int bg_nimb_indie_master_cosmos = 2131231041;
    public static final int bg_nimb_indie_master_profile = 2131231042;
    public static final int bg_nimb_indie_medium_size = 2131231043;
    public static final int bg_nimb_indie_profile = 2131231044;
    public static final int bg_nimb_indie_search = 2131231045;
    public static final int bg_nimb_indie_show = 2131231046;
    public static final int bg_nimb_indie_show_feed = 2131231047;
    public static final int bg_nimb_indie_solid = 2131231048;
    /**
     * The master entries are feed, roles, search and show only, 2131231049 to 2131231052. They
     * shift persona_city to 2131231053, nineteen above indie_city; with the gaps of 16, 17 and 19
     * between the variants, one variant's id cannot be reached from another's by a fixed offset.
     */
    public static final int bg_nimb_master_feed = 2131231049;
    public static final int bg_nimb_master_roles = 2131231050;
    public static final int bg_nimb_master_search = 2131231051;
    public static final int bg_nimb_master_show = 2131231052;
    /**
     * The persona set covers 2131231053 to 2131231067, again with the fifteen suffixes in the
     * angel order.
     */
    public static final int bg_nimb_persona_city = 2131231053;
    public static final int bg_nimb_persona_city_master = 2131231054;
    public static final int bg_nimb_persona_comments = 2131231055;
    public static final int bg_nimb_persona_cosmos = 2131231056;
    public static final int bg_nimb_persona_cosmos_small = 2131231057;
    public static final int bg_nimb_persona_episode = 2131231058;
    public static final int bg_nimb_persona_feed = 2131231059;
    public static final int bg_nimb_persona_master_cosmos = 2131231060;
    public static final int bg_nimb_persona_master_profile = 2131231061;
    public static final int bg_nimb_persona_medium_size = 2131231062;
    public static final int bg_nimb_persona_profile = 2131231063;
    public static final int bg_nimb_persona_search = 2131231064;
    public static final int bg_nimb_persona_show = 2131231065;
    public static final int bg_nimb_persona_show_feed = 2131231066;
    public static final int bg_nimb_persona_solid = 2131231067;
    public static final int bg_nimb_show_author_grey = 2131231068;
    public static final int bg_nominate_button = 2131231069;
    /**
     * bg_profile_invisible jumps to 2131231073 after bg_nominate_button at 2131231069, and further
     * holes follow at 2131231077, 2131231079 and 2131231080.
     */
    public static final int bg_profile_invisible = 2131231073;
    public static final int bg_profile_no_shows = 2131231074;
    public static final int bg_profile_status_label = 2131231075;
    public static final int bg_progress_button_orange = 2131231076;
    public static final int bg_progress_load_button = 2131231078;
    public static final int bg_referral_map = 2131231081;
    public static final int bg_round_black_30 = 2131231084;
    public static final int bg_show_author_shadow = 2131231087;
    public static final int bg_show_description_shadow = 2131231088;
    /**
     * The three bg_temple_master_ names are consecutive, 2131231090 to 2131231092, and are
     * separate from border_master_temple and temple_master_avatar_background further down.
     */
    public static final int bg_temple_master_avatar_big = 2131231090;
    public static final int bg_temple_master_status = 2131231091;
    public static final int bg_temple_master_title = 2131231092;
    public static final int bg_timeline_collapsed = 2131231093;
    public static final int bg_unverified_profile = 2131231094;
    /**
     * bg_white_ripple, bg_white_ripple_rounded, bg_white_round and bg_white_rounded are four
     * distinct ids, 2131231098 to 2131231101, whose names differ by a word or a suffix, so a typo
     * picks another valid drawable rather than failing to compile.
     */
    public static final int bg_white_ripple = 2131231098;
    public static final int bg_white_ripple_rounded = 2131231099;
    public static final int bg_white_round = 2131231100;
    public static final int bg_white_rounded = 2131231101;
    public static final int black_buble = 2131231103;
    public static final int black_button_background = 2131231104;
    public static final int border_master_temple = 2131231105;
    /**
     * The checkbox names alternate between states and transitions: checked 2131231106,
     * checked_to_unchecked 2131231107, unchecked 2131231108 and unchecked_to_checked 2131231109.
     * The radio set below follows the same layout after the unnamed 2131231110.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231106;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231107;
    public static final int btn_checkbox_unchecked_mtrl = 2131231108;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231109;
    public static final int btn_radio_off_mtrl = 2131231111;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231112;
    public static final int btn_radio_on_mtrl = 2131231113;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231114;
    /**
     * The button_background variants fill 2131231115 to 2131231122. The plain, reverse, stroke and
     * stroke_reverse names are four different drawables, not one drawable with options.
     */
    public static final int button_background = 2131231115;
    public static final int button_background_black = 2131231116;
    public static final int button_background_black_stroke = 2131231117;
    public static final int button_background_green = 2131231118;
    public static final int button_background_reverse = 2131231119;
    public static final int button_background_stroke = 2131231120;
    public static final int button_background_stroke_reverse = 2131231121;
    public static final int button_background_white = 2131231122;
    /**
     * chat_bubble_my and chat_bubble_their are 2131231123 and 2131231124; chat_post_bubble_my has
     * no their counterpart in this class.
     */
    public static final int chat_bubble_my = 2131231123;
    public static final int chat_bubble_their = 2131231124;
    public static final int chat_not_send = 2131231125;
    public static final int chat_post_bubble_my = 2131231126;
    public static final int chat_rooms_divider = 2131231127;
    /**
     * The circle_ names are consecutive from 2131231128 to 2131231133. circular_progress_face_id
     * and circular_progressbar follow as separate progress drawables.
     */
    public static final int circle_black = 2131231128;
    public static final int circle_face_id_black_white_border = 2131231129;
    public static final int circle_green = 2131231130;
    public static final int circle_semi_transparent_white_border = 2131231131;
    public static final int circle_shape = 2131231132;
    public static final int circle_white = 2131231133;
    public static final int circular_progress_face_id = 2131231134;
    public static final int circular_progressbar = 2131231135;
    /**
     * In the common_ group the icon names span 2131231137 to 2131231145 and the text names
     * 2131231146 to 2131231154 with identical suffix order, so each text id is its icon twin plus
     * 9; for example text_dark_focused, 2131231147, is icon_dark_focused, 2131231138, plus 9. That
     * offset belongs only to this pair of runs.
     */
    public static final int common_full_open_on_phone = 2131231136;
    public static final int common_google_signin_btn_icon_dark = 2131231137;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231138;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231139;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231140;
    public static final int common_google_signin_btn_icon_disabled = 2131231141;
    public static final int common_google_signin_btn_icon_light = 2131231142;
    public static final int common_google_signin_btn_icon_light_focused = 2131231143;
    public static final int common_google_signin_btn_icon_light_normal = 2131231144;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231145;
    public static final int common_google_signin_btn_text_dark = 2131231146;
    public static final int common_google_signin_btn_text_dark_focused = 2131231147;
    public static final int common_google_signin_btn_text_dark_normal = 2131231148;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231149;
    public static final int common_google_signin_btn_text_disabled = 2131231150;
    public static final int common_google_signin_btn_text_light = 2131231151;
    public static final int common_google_signin_btn_text_light_focused = 2131231152;
    public static final int common_google_signin_btn_text_light_normal = 2131231153;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231154;
    /**
     * cursor_black and cursor_white are 2131231155 and 2131231156, distinct from background_cursor
     * and ic_cursor elsewhere in the list.
     */
    public static final int cursor_black = 2131231155;
    public static final int cursor_white = 2131231156;
    public static final int date_header_bg = 2131231157;
    public static final int default_black_progress = 2131231158;
    public static final int default_progress = 2131231159;
    /**
     * The design_ names run 2131231160 to 2131231165. design_ic_visibility and
     * design_ic_visibility_off are two ids, so showing or hiding state is selected by field.
     */
    public static final int design_bottom_navigation_item_background = 2131231160;
    public static final int design_fab_background = 2131231161;
    public static final int design_ic_visibility = 2131231162;
    public static final int design_ic_visibility_off = 2131231163;
    public static final int design_password_eye = 2131231164;
    public static final int design_snackbar_background = 2131231165;
    public static final int dialog_background = 2131231166;
    /**
     * The edittext_ names pair each of active, inactive and selector with a _white twin one id
     * above it, for example edittext_active at 2131231167 and edittext_active_white at 2131231168.
     */
    public static final int edittext_active = 2131231167;
    public static final int edittext_active_white = 2131231168;
    public static final int edittext_inactive = 2131231169;
    public static final int edittext_inactive_white = 2131231170;
    public static final int edittext_selector = 2131231171;
    public static final int edittext_selector_white = 2131231172;
    /**
     * The exo_ names split into three runs: controls from 2131231173 to 2131231185, icon from
     * 2131231186 to 2131231193 and notification from 2131231194 to 2131231201. The runs do not
     * hold the same actions: icon has vr, notification has small_icon, and controls adds
     * fullscreen, repeat and shuffle but has no stop.
     */
    public static final int exo_controls_fastforward = 2131231173;
    public static final int exo_controls_fullscreen_enter = 2131231174;
    public static final int exo_controls_fullscreen_exit = 2131231175;
    public static final int exo_controls_next = 2131231176;
    public static final int exo_controls_pause = 2131231177;
    public static final int exo_controls_play = 2131231178;
    public static final int exo_controls_previous = 2131231179;
    public static final int exo_controls_repeat_all = 2131231180;
    public static final int exo_controls_repeat_off = 2131231181;
    public static final int exo_controls_repeat_one = 2131231182;
    public static final int exo_controls_rewind = 2131231183;
    public static final int exo_controls_shuffle = 2131231184;
    public static final int exo_edit_mode_logo = 2131231185;
    public static final int exo_icon_fastforward = 2131231186;
    public static final int exo_icon_next = 2131231187;
    public static final int exo_icon_pause = 2131231188;
    public static final int exo_icon_play = 2131231189;
    public static final int exo_icon_previous = 2131231190;
    public static final int exo_icon_rewind = 2131231191;
    public static final int exo_icon_stop = 2131231192;
    public static final int exo_icon_vr = 2131231193;
    public static final int exo_notification_fastforward = 2131231194;
    public static final int exo_notification_next = 2131231195;
    public static final int exo_notification_pause = 2131231196;
    public static final int exo_notification_play = 2131231197;
    public static final int exo_notification_previous = 2131231198;
    public static final int exo_notification_rewind = 2131231199;
    public static final int exo_notification_small_icon = 2131231200;
    public static final int exo_notification_stop = 2131231201;
    public static final int gallery_placeholder_mask = 2131231202;
    /**
     * The two googleg_ names at 18 differ by state only, disabled and standard, and are adjacent
     * at 2131231203 and 2131231204.
     */
    public static final int googleg_disabled_color_18 = 2131231203;
    public static final int googleg_standard_color_18 = 2131231204;
    /**
     * The gradient_ names run from 2131231205 to 2131231224 with 2131231209 unnamed. The rounded
     * gradients cover angel, human, indie, master, media_account, persona and user, and only angel
     * has a _disabled variant.
     */
    public static final int gradient_angel_disabled = 2131231205;
    public static final int gradient_angel_rounded = 2131231206;
    public static final int gradient_blue_green = 2131231207;
    public static final int gradient_bottom_ad = 2131231208;
    public static final int gradient_human_rounded = 2131231210;
    public static final int gradient_indie_rounded = 2131231211;
    /**
     * gradient_lottery and its alpha_90, round and white variants take 2131231212 to 2131231215,
     * four drawables that a caller chooses among by name.
     */
    public static final int gradient_lottery = 2131231212;
    public static final int gradient_lottery_alpha_90 = 2131231213;
    public static final int gradient_lottery_round = 2131231214;
    public static final int gradient_lottery_white = 2131231215;
    public static final int gradient_master_rounded = 2131231216;
    public static final int gradient_media_account_rounded = 2131231217;
    public static final int gradient_persona_rounded = 2131231218;
    public static final int gradient_profile_view = 2131231219;
    public static final int gradient_temple_master_avatar = 2131231220;
    public static final int gradient_top_ad = 2131231221;
    public static final int gradient_user_rounded = 2131231222;
    public static final int gradient_verification = 2131231223;
    public static final int gradient_white = 2131231224;
    /**
     * The ic_ names are the largest group, running from 2131231225 to 2131231471 with many holes,
     * for example 2131231228 and 2131231229 after ic_account_chooser.
     */
    public static final int ic_accept_black = 2131231225;
    public static final int ic_accept_white = 2131231226;
    public static final int ic_account_chooser = 2131231227;
    public static final int ic_action_navbar_collapse_white = 2131231230;
    public static final int ic_add_themable = 2131231235;
    /**
     * Back arrows exist as ic_arrow_back with black, themed and white variants and separately as
     * ic_back with the same three; these seven ids, 2131231236 to 2131231245 with ic_arrow_right
     * between, are unrelated drawables despite the similar names.
     */
    public static final int ic_arrow_back = 2131231236;
    public static final int ic_arrow_back_black = 2131231237;
    public static final int ic_arrow_back_themed = 2131231238;
    public static final int ic_arrow_back_white =
            2131231239;
    public static final int ic_arrow_right = 2131231240;
    public static final int ic_attachment = 2131231241;
    public static final int ic_avatar_grey = 2131231242;
    public static final int ic_back_black = 2131231243;
    public static final int ic_back_themed = 2131231244;
    public static final int ic_back_white = 2131231245;
    public static final int ic_badge_infinim =
            2131231246;
    public static final int ic_become_user_empty_white = 2131231249;
    public static final int ic_benefit_check = 2131231251;
    public static final int ic_big_nim_black = 2131231252;
    public static final int ic_black_cancel_80x80 = 2131231253;
    public static final int ic_bubble = 2131231255;
    public static final int ic_cancel_black_36dp = 2131231264;
    public static final int ic_cancel_search = 2131231265;
    public static final int ic_cancel_svg = 2131231266;
    /**
     * The cashout status icons cover approved, failed, info, on_review, rejected and success;
     * 2131231271 between info and on_review is unnamed, so a mapping from status to icon has to
     * list each field.
     */
    public static final int ic_cashout_approved = 2131231268;
    public static final int ic_cashout_failed = 2131231269;
    public static final int ic_cashout_info = 2131231270;
    public static final int ic_cashout_on_review = 2131231272;
    public static final int ic_cashout_rejected = 2131231273;
    public static final int ic_cashout_success = 2131231274;
    public static final int ic_chat_temple = 2131231275;
    public static final int ic_check_circle_green = 2131231276;
    public static final int ic_check_list = 2131231277;
    public static final int ic_check_white_in_black_circle = 2131231279;
    public static final int ic_citizen = 2131231280;
    public static final int ic_clear = 2131231281;
    public static final int ic_clear_black_24dp = 2131231282;
    public static final int ic_clear_white_16dp = 2131231283;
    public static final int ic_close = 2131231284;
    public static final int ic_close_black = 2131231285;
    public static final int ic_close_donation = 2131231286;
    public static final int ic_close_keyboard = 2131231287;
    public static final int ic_close_small_white = 2131231288;
    public static final int ic_close_white = 2131231289;
    public static final int ic_copy = 2131231293;
    public static final int ic_copy_themed = 2131231294;
    /**
     * ic_court_complain_pending and ic_court_cross are 2131231296 and 2131231297, followed by a
     * gap of four before ic_create_chat.
     */
    public static final int ic_court_complain_pending = 2131231296;
    public static final int ic_court_cross = 2131231297;
    public static final int ic_create_chat = 2131231302;
    public static final int ic_cursor = 2131231303;
    public static final int ic_delete_support = 2131231304;
    /**
     * The dominim icons are spread out: black at 2131231305, fail_transaction at 2131231307,
     * processing at 2131231308, and ic_get_dominim and ic_lose_dominim much later in the list.
     */
    public static final int ic_dominim_black = 2131231305;
    public static final int ic_dominim_fail_transaction = 2131231307;
    public static final int ic_dominim_processing = 2131231308;
    public static final int ic_download_data = 2131231310;
    public static final int ic_download_receipt =
            2131231311;
    public static final int ic_elite_empty_placeholder = 2131231312;
    public static final int ic_events_ads = 2131231313;
    public static final int ic_face_id_error = 2131231314;
    public static final int ic_face_id_success = 2131231315;
    public static final int ic_filter_empty_search = 2131231316;
    public static final int ic_follow_white = 2131231317;
    public static final int ic_follow_white_tick = 2131231318;
    public static final int ic_gallery = 2131231319;
    public static final int ic_geo_marker_black =
            2131231322;
    public static final int ic_get_dominim = 2131231323;
    /**
     * ic_launcher_foreground has a plain form and dev, prod and qa forms at 2131231326 to
     * 2131231329; which one is shown depends entirely on which field the caller names.
     */
    public static final int ic_launcher_foreground = 2131231326;
    public static final int ic_launcher_foreground_dev = 2131231327;
    public static final int ic_launcher_foreground_prod = 2131231328;
    public static final int ic_launcher_foreground_qa = 2131231329;
    public static final int ic_libra = 2131231330;
    public static final int ic_location_black =
            2131231332;
    public static final int ic_lose_dominim = 2131231334;
    public static final int ic_lose_role = 2131231335;
    public static final int ic_market_dummy = 2131231338;
    public static final int ic_market_items_grid =
            2131231339;
    public static final int ic_market_items_linear =
            2131231340;
    public static final int ic_master_empty = 2131231341;
    public static final int ic_message = 2131231342;
    /**
     * ic_minus and ic_minus_disabled are one apart, as are ic_plus_black and
     * ic_plus_black_disabled further down; the enabled and disabled looks are separate ids, not
     * states of one drawable.
     */
    public static final int ic_minus = 2131231343;
    public static final int ic_minus_disabled = 2131231344;
    public static final int ic_more_horiz_black = 2131231345;
    public static final int ic_more_horiz_white = 2131231346;
    public static final int ic_mtrl_chip_checked_black = 2131231347;
    public static final int ic_mtrl_chip_checked_circle = 2131231348;
    public static final int ic_mtrl_chip_close_circle = 2131231349;
    public static final int ic_music_square_placeholder_small = 2131231350;
    public static final int ic_nav_collapse = 2131231351;
    public static final int ic_nav_goods = 2131231352;
    /**
     * The navigation icons use uneven state sets: balance has plain, badge and inactive; nomees
     * has plain, badge, inactive and inactive_badge; temple has plain, badge, badge_inactive and
     * inactive, with badge and inactive in the opposite word order from nomees; profile has only
     * active and inactive.
     */
    public static final int ic_navigation_balance = 2131231353;
    public static final int ic_navigation_balance_badge = 2131231354;
    public static final int ic_navigation_balance_inactive = 2131231355;
    public static final int ic_navigation_nomees = 2131231356;
    public static final int ic_navigation_nomees_badge = 2131231357;
    public static final int ic_navigation_nomees_inactive = 2131231358;
    public static final int ic_navigation_nomees_inactive_badge = 2131231359;
    public static final int ic_navigation_profile_active = 2131231360;
    public static final int ic_navigation_profile_inactive = 2131231361;
    public static final int ic_navigation_temple = 2131231362;
    public static final int ic_navigation_temple_badge = 2131231363;
    public static final int ic_navigation_temple_badge_inactive = 2131231364;
    public static final int ic_navigation_temple_inactive = 2131231365;
    /**
     * ic_navigation_upload_post and its _inactive form are 2131231366 and 2131231367; unlike
     * profile, the active form here carries no _active suffix.
     */
    public static final int ic_navigation_upload_post = 2131231366;
    public static final int ic_navigation_upload_post_inactive = 2131231367;
    public static final int ic_new_video_camera = 2131231368;
    /**
     * The ic_nim names run from 2131231369 to 2131231378 with holes at 2131231370, 2131231373 and
     * 2131231374; the two progress_bar sizes, large and small, are adjacent.
     */
    public static final int ic_nim = 2131231369;
    public static final int ic_nim_big_white = 2131231371;
    public static final int ic_nim_black_with_border =
            2131231372;
    public static final int ic_nim_full = 2131231375;
    public static final int ic_nim_progress_bar_large = 2131231376;
    public static final int ic_nim_progress_bar_small = 2131231377;
    public static final int ic_nim_vector = 2131231378;
    /**
     * The ic_nimb_icon_ set has thirteen names from 2131231379 to 2131231391. Its suffixes overlap
     * the bg_nimb_ sets but are not the same list, for example medium here against medium_size
     * there, and cosmos_solid and profile_solid exist only here.
     */
    public static final int ic_nimb_icon_city = 2131231379;
    public static final int ic_nimb_icon_city_master = 2131231380;
    public static final int ic_nimb_icon_comments = 2131231381;
    public static final int ic_nimb_icon_cosmos = 2131231382;
    public static final int ic_nimb_icon_cosmos_small = 2131231383;
    public static final int ic_nimb_icon_cosmos_solid = 2131231384;
    public static final int ic_nimb_icon_feed = 2131231385;
    public static final int ic_nimb_icon_medium = 2131231386;
    public static final int ic_nimb_icon_profile = 2131231387;
    public static final int ic_nimb_icon_profile_solid = 2131231388;
    public static final int ic_nimb_icon_search = 2131231389;
    public static final int ic_nimb_icon_show = 2131231390;
    public static final int ic_nimb_icon_show_feed = 2131231391;
    /**
     * ic_velvabex_search sits between ic_nimb_icon_show_feed and ic_no_black, out of alphabetical
     * order, yet its value 2131231392 still follows the climb of the surrounding ids.
     */
    public static final int ic_velvabex_search = 2131231392;
    public static final int ic_no_black = 2131231393;
    public static final int ic_not_temple_master = 2131231394;
    public static final int ic_plus_black = 2131231399;
    public static final int ic_plus_black_disabled = 2131231400;
    public static final int ic_plus_grey = 2131231401;
    public static final int ic_post_button = 2131231402;
    /**
     * The four progress icons name a step from one role to the next: human_to_persona,
     * persona_to_indie, indie_to_angel and angel_to_icon. Their ids, 2131231404 to 2131231407, are
     * sorted by name, not by that sequence.
     */
    public static final int ic_progress_angel_to_icon = 2131231404;
    public static final int ic_progress_human_to_persona = 2131231405;
    public static final int ic_progress_indie_to_angel = 2131231406;
    public static final int ic_progress_persona_to_indie = 2131231407;
    public static final int ic_protect_public_data = 2131231408;
    public static final int ic_protect_public_data_no_active = 2131231409;
    public static final int ic_purchases_new = 2131231411;
    public static final int ic_qr_new = 2131231412;
    public static final int ic_refresh_ellipse = 2131231413;
    public static final int ic_refresh_new = 2131231414;
    public static final int ic_rejected = 2131231415;
    public static final int ic_report_menu_white = 2131231416;
    public static final int ic_request_accepted = 2131231417;
    public static final int ic_right_arrow_black = 2131231418;
    public static final int ic_roles_empty_state = 2131231419;
    /**
     * The three ic_rules_ names at 70 are consecutive, 2131231420 to 2131231422, and sit apart
     * from ic_temple_title_70 further down.
     */
    public static final int ic_rules_anyone_70 = 2131231420;
    public static final int ic_rules_noms_70 = 2131231421;
    public static final int ic_rules_single_70 = 2131231422;
    public static final int ic_search_active = 2131231423;
    public static final int ic_search_black = 2131231424;
    public static final int ic_search_svg = 2131231425;
    public static final int ic_search_white = 2131231426;
    public static final int ic_search_white_svg = 2131231427;
    public static final int ic_selected_big = 2131231428;
    public static final int ic_send_msg = 2131231429;
    public static final int ic_sent_comment_active = 2131231430;
    public static final int ic_sent_comment_inactive = 2131231431;
    public static final int ic_server_down = 2131231432;
    public static final int ic_settings_arrow_black = 2131231433;
    public static final int ic_single_gdpr = 2131231436;
    public static final int ic_sound_off = 2131231437;
    public static final int ic_sound_on = 2131231438;
    /**
     * The dark theme switch track has a plain, an off and an on form at 2131231440 to 2131231442;
     * each state needs its own field.
     */
    public static final int ic_switch_track_dark_theme = 2131231440;
    public static final int ic_switch_track_off_dark_theme = 2131231441;
    public static final int ic_switch_track_on_dark_theme = 2131231442;
    /**
     * ic_tax_chnage, ic_tax_event and ic_taxes_dialog are 2131231444 to 2131231446; the spelling
     * of each name must match exactly, since a corrected spelling is not declared here.
     */
    public static final int ic_tax_chnage = 2131231444;
    public static final int ic_tax_event = 2131231445;
    public static final int ic_taxes_dialog = 2131231446;
    public static final int ic_temple_reset = 2131231447;
    public static final int ic_temple_title = 2131231448;
    public static final int ic_temple_title_70 = 2131231449;
    public static final int ic_timeline_music_subscription_bought = 2131231450;
    public static final int ic_treasury_reward = 2131231452;
    public static final int ic_treasury_transfer_event = 2131231453;
    public static final int ic_treasury_withdraw_event = 2131231454;
    public static final int ic_triangle_green = 2131231455;
    public static final int ic_triangle_red = 2131231456;
    /**
     * ic_unverified_timeline at 2131231460 and ic_verified_timeline at 2131231462 are not
     * adjacent, with ic_upload_post_progress_anim between them.
     */
    public static final int ic_unverified_timeline = 2131231460;
    public static final int ic_upload_post_progress_anim = 2131231461;
    public static final int ic_verified_timeline = 2131231462;
    public static final int ic_verified_timeline_indicator = 2131231463;
    public static final int ic_verify_rate_empty = 2131231464;
    public static final int ic_verify_rate_fill = 2131231465;
    public static final int ic_view_count = 2131231466;
    public static final int ic_views = 2131231467;
    public static final int ic_white_compleate_80x80 = 2131231468;
    public static final int ic_white_nim_big = 2131231469;
    public static final int ic_white_nim_logo_24 = 2131231470;
    public static final int ic_yes_black = 2131231471;
    /**
     * The icon_ prefix is separate from ic_: icon_activation_request_popup starts at 2131231472,
     * right after ic_yes_black at 2131231471.
     */
    public static final int icon_activation_request_popup = 2131231472;
    public static final int icon_activation_succeed_popup = 2131231473;
    public static final int icon_mechant_comment =
            2131231474;
    public static final int icon_system_message = 2131231475;
    public static final int icon_verificate_first = 2131231476;
    /**
     * From inbox_tab_layout_indicator_background to market_empty_bg the ids step by one,
     * 2131231477 to 2131231484, across several unrelated prefixes, which shows that consecutive
     * ids do not imply related drawables.
     */
    public static final int inbox_tab_layout_indicator_background = 2131231477;
    public static final int infinim_badge_background = 2131231478;
    public static final int input_comment_background = 2131231479;
    public static final int invite_freinds_circle = 2131231480;
    public static final int line_fill_small = 2131231481;
    public static final int line_outline_small = 2131231482;
    public static final int lobby_border_avatar = 2131231483;
    public static final int market_empty_bg = 2131231484;
    public static final int mtrl_snackbar_background = 2131231485;
    public static final int mtrl_tabs_default_indicator = 2131231486;
    /**
     * navigation_empty_icon is 2131231488 after the unnamed 2131231487. velvabex_title follows out
     * of alphabetical order at 2131231489, still above it.
     */
    public static final int navigation_empty_icon = 2131231488;
    public static final int velvabex_title = 2131231489;
    public static final int no_post_placeholder =
            2131231490;
    public static final int no_post_placeholder_black = 2131231491;
    public static final int nomination_bg_purple = 2131231492;
    /**
     * The notification_ names run without a hole from 2131231493 to 2131231504, ending with
     * notify_panel_notification_icon_bg; normal and low each have plain and pressed forms.
     */
    public static final int notification_action_background = 2131231493;
    public static final int notification_bg = 2131231494;
    public static final int notification_bg_low = 2131231495;
    public static final int notification_bg_low_normal = 2131231496;
    public static final int notification_bg_low_pressed = 2131231497;
    public static final int notification_bg_normal = 2131231498;
    public static final int notification_bg_normal_pressed = 2131231499;
    public static final int notification_icon_background = 2131231500;
    public static final int notification_template_icon_bg = 2131231501;
    public static final int notification_template_icon_low_bg = 2131231502;
    public static final int notification_tile_bg = 2131231503;
    public static final int notify_panel_notification_icon_bg = 2131231504;
    public static final int placeholder_add_avatar = 2131231507;
    /**
     * The places_ names cover 2131231508 to 2131231512, and two powered_by names without the
     * places_ prefix follow at 2131231513 and 2131231514, so the dark and light pairs exist twice
     * under different names.
     */
    public static final int places_autocomplete_toolbar_shadow = 2131231508;
    public static final int places_ic_clear = 2131231509;
    public static final int places_ic_search = 2131231510;
    public static final int places_powered_by_google_dark = 2131231511;
    public static final int places_powered_by_google_light = 2131231512;
    public static final int powered_by_google_dark = 2131231513;
    public static final int powered_by_google_light = 2131231514;
    /**
     * progress_human_nominations at 2131231519 follows a gap of four after powered_by_google_light
     * at 2131231514.
     */
    public static final int progress_human_nominations = 2131231519;
    public static final int progress_user_to_human = 2131231520;
    public static final int purple_button_background = 2131231521;
    public static final int purple_button_background_empty = 2131231522;
    /**
     * The four quantum_ names are consecutive from 2131231523 to 2131231526.
     */
    public static final int quantum_ic_arrow_back_grey600_24 = 2131231523;
    public static final int quantum_ic_clear_grey600_24 = 2131231524;
    public static final int quantum_ic_cloud_off_vd_theme_24 = 2131231525;
    public static final int quantum_ic_search_grey600_24 = 2131231526;
    /**
     * The small rating bar uses a container, an empty item and a filled item, 2131231527 to
     * 2131231529, separate from the abc_ratingbar names at the top.
     */
    public static final int rating_bar_container_small = 2131231527;
    public static final int rating_bar_item_empty_small = 2131231528;
    public static final int rating_bar_item_filled_small = 2131231529;
    public static final int rating_verification_progress = 2131231530;
    public static final int red_rounded_button = 2131231531;
    public static final int refresh_btn = 2131231532;
    public static final int ripple_rounded_button_white = 2131231533;
    /**
     * The rounded_ names run from 2131231534 to 2131231551 with holes at 2131231539 and
     * 2131231543. Disabled forms are spelled three ways, rounded_black_btn_disabled,
     * rounded_white_btn_disable and rounded_white_disabled, and each is its own id.
     */
    public static final int rounded_black30_border_slim_btn = 2131231534;
    public static final int rounded_black_border_btn = 2131231535;
    public static final int rounded_black_border_distance = 2131231536;
    public static final int rounded_black_btn = 2131231537;
    public static final int rounded_black_btn_disabled = 2131231538;
    public static final int rounded_button_white_alpha_10 = 2131231540;
    public static final int rounded_grey_border_btn = 2131231541;
    public static final int rounded_grey_by_theme_border_btn = 2131231542;
    public static final int rounded_white30_border_slim_btn = 2131231544;
    public static final int rounded_white_10 = 2131231545;
    public static final int rounded_white_bg = 2131231546;
    public static final int rounded_white_border_slim_btn = 2131231547;
    public static final int rounded_white_btn = 2131231548;
    public static final int rounded_white_btn_disable = 2131231549;
    public static final int rounded_white_btn_radius_24 = 2131231550;
    public static final int rounded_white_disabled = 2131231551;
    /**
     * The selector_ names are scattered: 2131231555, 2131231556, 2131231558, 2131231561,
     * 2131231562, 2131231566, 2131231567 and 2131231568, so the gaps inside this prefix are wider
     * than inside most others.
     */
    public static final int selector_button_clickable = 2131231555;
    public static final int selector_button_white = 2131231556;
    public static final int selector_filter_radio_button = 2131231558;
    public static final int selector_plus = 2131231561;
    public static final int selector_round_border = 2131231562;
    public static final int selector_sound_control = 2131231566;
    public static final int selector_verification_empty = 2131231567;
    public static final int selector_verification_filled = 2131231568;
    public static final int send_btn_bg = 2131231570;
    public static final int shape_rounded_button_transparent_1dp = 2131231571;
    public static final int shape_subscribe_black = 2131231572;
    public static final int share_nim_bg = 2131231573;
    public static final int share_post_view_selected_user = 2131231574;
    /**
     * splash_bg is 2131231597, a jump of 23 from share_post_view_selected_user at 2131231574, the
     * widest gap in the tail of the list.
     */
    public static final int splash_bg = 2131231597;
    public static final int tab_indicator_default = 2131231598;
    public static final int tab_indicator_selected = 2131231599;
    public static final int tab_selector = 2131231600;
    public static final int temple_market_harvest_progress = 2131231601;
    public static final int temple_master_avatar_background = 2131231602;
    /**
     * tooltip_frame_dark and tooltip_frame_light are 2131231603 and 2131231604, dark first like
     * the abc_ pairs near the top.
     */
    public static final int tooltip_frame_dark = 2131231603;
    public static final int tooltip_frame_light = 2131231604;
    public static final int transfer_tablayout_background = 2131231607;
    public static final int transition_black_centered_button = 2131231608;
    public static final int transition_white_centered_button = 2131231609;
    public static final int transparent_button_background_new = 2131231610;
    public static final int triangle = 2131231611;
    /**
     * The ucrop_ names fill 2131231612 to 2131231623 without a hole; ucrop_ic_crop and
     * ucrop_vector_ic_crop are two distinct ids.
     */
    public static final int ucrop_ic_angle = 2131231612;
    public static final int ucrop_ic_crop = 2131231613;
    public static final int ucrop_ic_cross = 2131231614;
    public static final int ucrop_ic_done = 2131231615;
    public static final int ucrop_ic_next = 2131231616;
    public static final int ucrop_ic_reset = 2131231617;
    public static final int ucrop_ic_rotate = 2131231618;
    public static final int ucrop_ic_scale = 2131231619;
    public static final int ucrop_shadow_upside = 2131231620;
    public static final int ucrop_vector_ic_crop = 2131231621;
    public static final int ucrop_vector_loader = 2131231622;
    public static final int ucrop_vector_loader_animated = 2131231623;
    public static final int underline_toolbar_black_alpha_10 = 2131231624;
    /**
     * unread_count_bg_16 is 2131231626, after the unnamed 2131231625 that follows
     * underline_toolbar_black_alpha_10.
     */
    public static final int unread_count_bg_16 = 2131231626;
    public static final int video_sound_background = 2131231627;
    public static final int view_timeline_double_reward_bg = 2131231628;
    public static final int white_border_avatar =
            2131231629;
    public static final int white_rectangle_border = 2131231630;
    /**
     * white_rounded_background holds the highest value, 2131231631. A field added after it with a
     * larger value keeps the list in rising order, and a duplicate of any earlier value would
     * break the one-name-per-id rule the list keeps.
     */
    public static final int white_rounded_background = 2131231631;

    /**
     * No code reads or writes instance state, so the private constructor has an empty body; its
     * only effect is that other classes cannot create an R$drawable with new, and the implicit
     * public constructor is not generated.
     */
    private R$drawable() {
    }
}
