/*
 * Maps names to int values through public constants and has no behaviour of its own. Each value is
 * a literal, so the compiler copies it into any class that reads it, and such a read does not
 * initialize this class. The order of declaration is not the numeric order. Sorting the names by
 * case-sensitive character comparison does put the values in ascending order, from a at 2131755008
 * up to z at 2131755348.
 */
package com.oplus.hamlet.vision;

/**
 * The class is final and its only constructor is private, so nothing outside can subclass it or
 * make an instance. Members are reached through the class name: R$string.app_name yields
 * 2131755041.
 */
public final class R$string {
    /**
     * Each field is public static final with a literal initializer, which makes it a constant
     * variable in Java. It can serve as a switch case label, and callers hold the literal itself.
     * A caller compiled against 2131755010 keeps that number until it is recompiled, even if the
     * value here changes.
     */
    public static final int abc_action_bar_home_description = 2131755010;
    public static final int abc_action_bar_up_description = 2131755011;
    public static final int abc_action_menu_overflow_description = 2131755012;
    public static final int abc_action_mode_done = 2131755013;
    public static final int abc_activity_chooser_view_see_all = 2131755014;
    public static final int abc_activitychooserview_choose_application = 2131755015;
    /**
     * abc_capital_off and abc_capital_on take the adjacent values 2131755016 and 2131755017
     * because "off" sorts before "on" ('f' comes before 'n'). The same comparison fixes the order
     * of every name and value here.
     */
    public static final int abc_capital_off = 2131755016;
    public static final int abc_capital_on = 2131755017;
    public static final int abc_menu_alt_shortcut_label = 2131755018;
    public static final int abc_menu_ctrl_shortcut_label = 2131755019;
    public static final int abc_menu_delete_shortcut_label = 2131755020;
    public static final int abc_menu_enter_shortcut_label = 2131755021;
    public static final int abc_menu_function_shortcut_label = 2131755022;
    public static final int abc_menu_meta_shortcut_label = 2131755023;
    public static final int abc_menu_shift_shortcut_label = 2131755024;
    public static final int abc_menu_space_shortcut_label = 2131755025;
    public static final int abc_menu_sym_shortcut_label = 2131755026;
    public static final int abc_prepend_shortcut_label = 2131755027;
    public static final int abc_search_hint = 2131755028;
    public static final int abc_searchview_description_clear = 2131755029;
    public static final int abc_searchview_description_query = 2131755030;
    public static final int abc_searchview_description_search = 2131755031;
    public static final int abc_searchview_description_submit = 2131755032;
    public static final int abc_searchview_description_voice = 2131755033;
    public static final int abc_shareactionprovider_share_with = 2131755034;
    public static final int abc_shareactionprovider_share_with_application = 2131755035;
    public static final int abc_toolbar_collapse_description = 2131755036;
    /**
     * a is declared after abc_toolbar_collapse_description yet holds the smaller value 2131755008.
     * Source position therefore says nothing about the number. Finding the name for a given number
     * means checking every field, not scanning until the values pass it.
     */
    public static final int a = 2131755008;
    /**
     * abc, at 2131755009, falls between a (2131755008) and abc_action_bar_home_description
     * (2131755010) because a name that is a prefix of a longer one sorts first.
     */
    public static final int abc = 2131755009;
    public static final int afternoon = 2131755039;
    public static final int appbar_scrolling_view_behavior = 2131755042;
    /**
     * app_name is 2131755041, while appbar_scrolling_view_behavior above it is 2131755042. The
     * underscore (character code 95) sorts before the letter b (code 98), so app_name comes first
     * in value order although it is declared second.
     */
    public static final int app_name = 2131755041;
    public static final int april = 2131755043;
    public static final int august = 2131755044;
    public static final int b = 2131755045;
    public static final int bottom_sheet_behavior = 2131755047;
    public static final int bottom_recommended_header_title = 2131755046;
    public static final int bottomsheet_action_expand_halfway = 2131755048;
    public static final int calendar_picker_day_of_week_typeface = 2131755052;
    /**
     * byteShort and byteSpeed get 2131755049 and 2131755050, since uppercase S sorts below
     * lowercase p. Both are smaller than calendar_picker_day_of_week_typeface, declared just above
     * with 2131755052.
     */
    public static final int byteShort = 2131755049;
    public static final int byteSpeed = 2131755050;
    public static final int c = 2131755051;
    public static final int calendar_picker_day_typeface = 2131755053;
    public static final int calendar_picker_month_typeface = 2131755054;
    public static final int calendar_picker_next_content = 2131755055;
    public static final int calendar_picker_prev_content = 2131755056;
    public static final int character_counter_content_description = 2131755057;
    public static final int character_counter_overflowed_content_description = 2131755058;
    public static final int character_counter_pattern = 2131755059;
    public static final int chip_text = 2131755060;
    public static final int clear_text_end_icon_content_description = 2131755061;
    public static final int color_support_value = 2131755062;
    public static final int color_vision_correction = 2131755063;
    /**
     * The values jump here from 2131755063 to 2131755119. The numbers in between belong to the
     * common_, copy, correction_test_ and coui_ constants declared further down, from
     * common_cancel at 2131755064 to coui_year at 2131755118.
     */
    public static final int d = 2131755119;
    public static final int december = 2131755120;
    public static final int def = 2131755121;
    public static final int e = 2131755127;
    public static final int f = 2131755131;
    public static final int fab_transformation_scrim_behavior = 2131755132;
    public static final int fab_transformation_sheet_behavior = 2131755133;
    public static final int fast_scroller_dots = 2131755134;
    public static final int februry = 2131755135;
    public static final int g = 2131755136;
    public static final int ghi = 2131755137;
    /**
     * gigaByteSpeed (2131755138) comes before gigabyteShort (2131755139) because uppercase B sorts
     * before lowercase b. The same Byte and byte split recurs for the kilo, mega, peta and tera
     * pairs. References must match each spelling exactly, since Java identifiers are
     * case-sensitive.
     */
    public static final int gigaByteSpeed = 2131755138;
    public static final int gigabyteShort = 2131755139;
    public static final int h = 2131755141;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755142;
    public static final int i = 2131755143;
    public static final int icon_content_description = 2131755144;
    public static final int item_view_role_description = 2131755145;
    public static final int j = 2131755146;
    public static final int january = 2131755147;
    public static final int jkl = 2131755148;
    public static final int july = 2131755149;
    public static final int june = 2131755150;
    public static final int k = 2131755151;
    public static final int kiloByteSpeed = 2131755152;
    public static final int kilobyteShort = 2131755153;
    public static final int l = 2131755154;
    public static final int label = 2131755155;
    public static final int loading_button_dots = 2131755156;
    public static final int lockscreen_access_pattern_area = 2131755157;
    public static final int lockscreen_access_pattern_cell_added_verbose = 2131755158;
    public static final int lockscreen_access_pattern_cleared = 2131755159;
    public static final int lockscreen_access_pattern_detected = 2131755160;
    public static final int lockscreen_access_pattern_start = 2131755161;
    /**
     * m is 2131755174, and the m3_ block after it fills 2131755175 to 2131755189. march
     * (2131755190) and may (2131755211) are declared between them. The digit 3 sorts before the
     * letter a, so the m3_ names take the lower numbers.
     */
    public static final int m = 2131755174;
    public static final int march = 2131755190;
    public static final int may = 2131755211;
    public static final int megaByteSpeed = 2131755212;
    public static final int megabyteShort = 2131755213;
    public static final int minus_content = 2131755214;
    public static final int mno = 2131755215;
    public static final int more_time_download = 2131755216;
    public static final int most_time_download = 2131755218;
    public static final int m3_ref_typeface_brand_medium = 2131755175;
    public static final int m3_ref_typeface_brand_regular = 2131755176;
    public static final int m3_ref_typeface_plain_medium = 2131755177;
    public static final int m3_ref_typeface_plain_regular = 2131755178;
    public static final int m3_sys_motion_easing_emphasized = 2131755179;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131755180;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131755181;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131755182;
    public static final int m3_sys_motion_easing_legacy = 2131755183;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131755184;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131755185;
    public static final int m3_sys_motion_easing_linear = 2131755186;
    public static final int m3_sys_motion_easing_standard = 2131755187;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131755188;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131755189;
    /**
     * The material_ entries cover 2131755191 to 2131755210 but are not declared in value order.
     * material_hour_suffix (2131755194) comes before material_hour_selection (2131755193), and
     * material_motion_easing_accelerated (2131755197) is declared after material_slider_range_end
     * (2131755202).
     */
    public static final int material_clock_display_divider = 2131755191;
    public static final int material_hour_suffix = 2131755194;
    public static final int material_hour_selection = 2131755193;
    public static final int material_clock_toggle_content_description = 2131755192;
    public static final int material_motion_easing_decelerated = 2131755198;
    public static final int material_motion_easing_emphasized = 2131755199;
    public static final int material_motion_easing_linear = 2131755200;
    public static final int material_motion_easing_standard = 2131755201;
    public static final int material_minute_suffix = 2131755196;
    public static final int material_minute_selection = 2131755195;
    public static final int material_slider_range_end = 2131755202;
    public static final int material_motion_easing_accelerated = 2131755197;
    public static final int material_slider_range_start = 2131755203;
    public static final int material_timepicker_am = 2131755204;
    public static final int material_timepicker_clock_mode_description = 2131755205;
    public static final int material_timepicker_hour = 2131755206;
    public static final int material_timepicker_minute = 2131755207;
    public static final int material_timepicker_pm = 2131755208;
    public static final int material_timepicker_select_time = 2131755209;
    public static final int material_timepicker_text_input_mode_description = 2131755210;
    /**
     * n is declared ahead of the mtrl_ block, but its value 2131755255 is one past
     * mtrl_timepicker_confirm (2131755254). That is the last of the 36 mtrl_ constants, which
     * start at 2131755219.
     */
    public static final int n = 2131755255;
    public static final int mtrl_badge_numberless_content_description = 2131755219;
    public static final int mtrl_chip_close_icon_content_description = 2131755220;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131755221;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131755222;
    public static final int mtrl_picker_a11y_next_month = 2131755223;
    public static final int mtrl_picker_a11y_prev_month = 2131755224;
    public static final int mtrl_picker_announce_current_selection = 2131755225;
    public static final int mtrl_picker_cancel = 2131755226;
    public static final int mtrl_picker_confirm = 2131755227;
    public static final int mtrl_picker_date_header_selected = 2131755228;
    public static final int mtrl_picker_date_header_title = 2131755229;
    public static final int mtrl_picker_date_header_unselected = 2131755230;
    public static final int mtrl_picker_day_of_week_column_header = 2131755231;
    public static final int mtrl_picker_invalid_format = 2131755232;
    public static final int mtrl_picker_invalid_format_example = 2131755233;
    public static final int mtrl_picker_invalid_format_use = 2131755234;
    public static final int mtrl_picker_invalid_range = 2131755235;
    public static final int mtrl_picker_navigate_to_year_description = 2131755236;
    public static final int mtrl_picker_out_of_range = 2131755237;
    public static final int mtrl_picker_range_header_only_end_selected = 2131755238;
    public static final int mtrl_picker_range_header_only_start_selected = 2131755239;
    public static final int mtrl_picker_range_header_selected = 2131755240;
    public static final int mtrl_picker_range_header_title = 2131755241;
    public static final int mtrl_picker_range_header_unselected = 2131755242;
    public static final int mtrl_picker_save = 2131755243;
    public static final int mtrl_picker_text_input_date_hint = 2131755244;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131755245;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131755246;
    public static final int mtrl_picker_text_input_day_abbr = 2131755247;
    public static final int mtrl_picker_text_input_month_abbr = 2131755248;
    public static final int mtrl_picker_text_input_year_abbr = 2131755249;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131755250;
    public static final int mtrl_picker_toggle_to_day_selection = 2131755251;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131755252;
    public static final int mtrl_picker_toggle_to_year_selection = 2131755253;
    public static final int mtrl_timepicker_confirm = 2131755254;
    /**
     * morning (2131755217) sits between more_time_download (2131755216) and most_time_download
     * (2131755218). "more_" sorts before "morni" because the underscore precedes n, and "morn"
     * sorts before "most" because r precedes s.
     */
    public static final int morning = 2131755217;
    public static final int not_set = 2131755256;
    public static final int november = 2131755257;
    public static final int o = 2131755258;
    public static final int october = 2131755259;
    public static final int p = 2131755260;
    public static final int password_toggle_content_description = 2131755261;
    public static final int path_password_eye = 2131755262;
    public static final int path_password_eye_mask_strike_through = 2131755263;
    public static final int path_password_eye_mask_visible = 2131755264;
    public static final int path_password_strike_through = 2131755265;
    public static final int petaByteSpeed = 2131755266;
    public static final int petabyteShort = 2131755267;
    public static final int picker_talkback_tip = 2131755268;
    /**
     * plus_content is 2131755271, above the two pkg_appplatform_ constants declared after it
     * (2131755269 and 2131755270), because "pk" sorts before "pl".
     */
    public static final int plus_content = 2131755271;
    public static final int pkg_appplatform_new = 2131755269;
    public static final int pkg_appplatform_old = 2131755270;
    public static final int pqrs = 2131755272;
    public static final int program_permission_code = 2131755274;
    public static final int program_platform_code = 2131755275;
    public static final int q = 2131755276;
    public static final int r = 2131755277;
    public static final int red_dot_description = 2131755278;
    public static final int s = 2131755279;
    /**
     * september (2131755294) is declared before the sau_dialog_ block (2131755280 to 2131755292)
     * and search_menu_title (2131755293). It still gets the higher number, since "sau" and "sea"
     * both sort before "sep".
     */
    public static final int september = 2131755294;
    public static final int sau_dialog_description_head = 2131755280;
    public static final int sau_dialog_downloaded_prompt = 2131755281;
    public static final int sau_dialog_install_later = 2131755282;
    public static final int sau_dialog_install_now = 2131755283;
    public static final int sau_dialog_mobile_propmt = 2131755284;
    public static final int sau_dialog_new_version = 2131755285;
    public static final int sau_dialog_size = 2131755286;
    public static final int sau_dialog_upgrade_exit = 2131755287;
    public static final int sau_dialog_upgrade_installing = 2131755288;
    public static final int sau_dialog_upgrade_later = 2131755289;
    public static final int sau_dialog_upgrade_now = 2131755290;
    public static final int sau_dialog_upgrade_running = 2131755291;
    public static final int sau_dialog_vername = 2131755292;
    public static final int search_menu_title = 2131755293;
    public static final int status_bar_notification_info_overflow = 2131755296;
    public static final int summary_collapsed_preference_list = 2131755297;
    public static final int support_abc_searchview_description_clear = 2131755298;
    public static final int support_abc_searchview_description_search = 2131755299;
    public static final int support_abc_searchview_description_submit = 2131755300;
    public static final int support_abc_searchview_description_voice = 2131755301;
    public static final int support_abc_toolbar_collapse_description = 2131755302;
    public static final int t = 2131755306;
    public static final int u = 2131755310;
    public static final int v = 2131755311;
    public static final int v7_preference_off = 2131755312;
    public static final int v7_preference_on = 2131755313;
    public static final int view_indicator_pager_ratio = 2131755314;
    public static final int w = 2131755340;
    public static final int wxyz = 2131755342;
    public static final int x = 2131755343;
    public static final int y = 2131755344;
    public static final int ymdw = 2131755345;
    public static final int ymdwhm = 2131755346;
    public static final int ymdwshm = 2131755347;
    public static final int z = 2131755348;
    /**
     * The coui_ block runs from 2131755086 to 2131755118 in step with its names.
     * coui_security_alertdailog_privacy and coui_security_alertdailog_statement (2131755107 and
     * 2131755108) come before coui_security_alertdialog_checkbox_msg (2131755109) because "dai"
     * sorts before "dia".
     */
    public static final int coui_allow_text = 2131755086;
    public static final int coui_day = 2131755087;
    public static final int coui_hour = 2131755088;
    public static final int coui_hour_abbreviation = 2131755089;
    public static final int coui_install_download_progress_textview = 2131755090;
    public static final int coui_install_load_progress_apostrophe = 2131755091;
    public static final int coui_loading_rotating_json = 2131755092;
    public static final int coui_loading_rotating_json_dark = 2131755093;
    public static final int coui_loading_rotating_json_light = 2131755094;
    public static final int coui_loading_view_access_string = 2131755095;
    public static final int coui_lottie_loading_large_json = 2131755096;
    public static final int coui_lottie_loading_small_json = 2131755097;
    public static final int coui_lunar_leap_string = 2131755098;
    public static final int coui_minute = 2131755099;
    public static final int coui_minute_abbreviation = 2131755100;
    public static final int coui_month = 2131755101;
    public static final int coui_number_keyboard_delete = 2131755102;
    public static final int coui_numeric_keyboard_sure = 2131755103;
    public static final int coui_reject_text = 2131755104;
    public static final int coui_search_view_cancel = 2131755105;
    public static final int coui_search_view_text = 2131755106;
    public static final int coui_security_alertdailog_privacy = 2131755107;
    public static final int coui_security_alertdailog_statement = 2131755108;
    public static final int coui_security_alertdialog_checkbox_msg = 2131755109;
    public static final int coui_side_pane_icon_content_desciption = 2131755110;
    public static final int coui_simple_lock_access_description = 2131755111;
    public static final int coui_slide_delete = 2131755112;
    public static final int coui_time_picker_day = 2131755113;
    public static final int coui_time_picker_today = 2131755114;
    public static final int coui_tool_tips_delete_icon_description = 2131755115;
    public static final int coui_touchsearch_dot = 2131755116;
    public static final int coui_view_inflater_class = 2131755117;
    public static final int coui_year = 2131755118;
    /**
     * From here to well_character, the constants fill numbers that the alphabetical run above
     * passed over. For example, common_cancel is 2131755064, one past color_vision_correction at
     * 2131755063.
     */
    public static final int common_cancel = 2131755064;
    public static final int common_close = 2131755065;
    public static final int common_restart_detect = 2131755066;
    public static final int common_strength = 2131755067;
    public static final int copy = 2131755068;
    public static final int correction_test_btn_finish = 2131755069;
    public static final int correction_test_btn_ok = 2131755070;
    public static final int correction_test_btn_restart = 2131755071;
    public static final int correction_test_btn_start = 2131755072;
    /**
     * The correction_test_guide_ suffixes 01 and 03 through 14 map onto 13 consecutive values,
     * 2131755073 to 2131755085. A suffix therefore cannot be turned into a value by adding it to a
     * base: guide_03 is 2131755074, not 2131755075.
     */
    public static final int correction_test_guide_01 = 2131755073;
    public static final int correction_test_guide_03 = 2131755074;
    public static final int correction_test_guide_04 = 2131755075;
    public static final int correction_test_guide_05 = 2131755076;
    public static final int correction_test_guide_06 = 2131755077;
    public static final int correction_test_guide_07 = 2131755078;
    public static final int correction_test_guide_08 = 2131755079;
    public static final int correction_test_guide_09 = 2131755080;
    public static final int correction_test_guide_10 = 2131755081;
    public static final int correction_test_guide_11 = 2131755082;
    public static final int correction_test_guide_12 = 2131755083;
    public static final int correction_test_guide_13 = 2131755084;
    public static final int correction_test_guide_14 = 2131755085;
    public static final int dialog_cancel = 2131755122;
    public static final int dialog_ok = 2131755123;
    public static final int disabled_dialog_description = 2131755124;
    public static final int disabled_dialog_pos = 2131755125;
    public static final int disabled_dialog_title = 2131755126;
    public static final int error_icon_content_description = 2131755128;
    public static final int expand_button_title = 2131755129;
    public static final int exposed_dropdown_menu_content_description = 2131755130;
    public static final int go_to_test = 2131755140;
    /**
     * The lunar_ month names are numbered in name order, not calendar order. lunar_april is
     * 2131755162 and lunar_january is 2131755166, so subtracting values does not give a month
     * distance. Walking the values in order visits the months alphabetically.
     */
    public static final int lunar_april = 2131755162;
    public static final int lunar_august = 2131755163;
    public static final int lunar_december = 2131755164;
    public static final int lunar_februry = 2131755165;
    public static final int lunar_january = 2131755166;
    public static final int lunar_july = 2131755167;
    public static final int lunar_june = 2131755168;
    public static final int lunar_march = 2131755169;
    public static final int lunar_may = 2131755170;
    public static final int lunar_november = 2131755171;
    public static final int lunar_october = 2131755172;
    public static final int lunar_september = 2131755173;
    public static final int preference_copied = 2131755273;
    public static final int star_character = 2131755295;
    public static final int switch_loading = 2131755303;
    public static final int switch_off = 2131755304;
    public static final int switch_on = 2131755305;
    public static final int teraByteSpeed = 2131755307;
    public static final int terabyteShort = 2131755308;
    public static final int tuv = 2131755309;
    public static final int vision_correction_conflict_1 = 2131755315;
    public static final int vision_correction_detect = 2131755316;
    public static final int vision_correction_extra_power = 2131755317;
    /**
     * The vision_correction_header_ colours are numbered by name: blue 2131755318, cyan
     * 2131755319, green 2131755320, orange 2131755321, purple 2131755322 and red 2131755323.
     * Reordering these declarations changes no value.
     */
    public static final int vision_correction_header_blue = 2131755318;
    public static final int vision_correction_header_cyan = 2131755319;
    public static final int vision_correction_header_green = 2131755320;
    public static final int vision_correction_header_orange = 2131755321;
    public static final int vision_correction_header_purple = 2131755322;
    public static final int vision_correction_header_red = 2131755323;
    public static final int vision_correction_header_yellow = 2131755325;
    public static final int vision_correction_hint_1 = 2131755326;
    public static final int vision_correction_summary_correction = 2131755327;
    public static final int vision_correction_title_filter_blue = 2131755328;
    public static final int vision_correction_title_filter_color = 2131755329;
    public static final int vision_correction_title_filter_green = 2131755330;
    public static final int vision_correction_title_filter_personal_1 = 2131755331;
    /**
     * vision_correction_title_strength (2131755333) precedes vision_correction_title_strength_1
     * (2131755334), vision_correction_title_strength_height (2131755335) and
     * vision_correction_title_strength_low (2131755336). The shorter prefix sorts first, and the
     * digit 1 sorts before letters.
     */
    public static final int vision_correction_title_filter_red = 2131755332;
    public static final int vision_correction_title_strength = 2131755333;
    public static final int vision_correction_title_strength_1 = 2131755334;
    public static final int vision_correction_title_strength_height = 2131755335;
    public static final int vision_correction_title_strength_low = 2131755336;
    public static final int vision_mode_conflict_hint_2 = 2131755337;
    public static final int vision_mode_conflict_hint_3 = 2131755338;
    public static final int vision_settings_recommend_summary = 2131755339;
    public static final int well_character = 2131755341;
    /**
     * This private constructor is the only one, so Java adds no public default constructor. The
     * class serves only as a holder for the static constants above.
     */
    private R$string() {
    }
}
