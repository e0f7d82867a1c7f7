/*
 * Maps each string entry name to a fixed int identifier, held as compile-time constants in one
 * class that nothing can instantiate or extend. Every value shares the upper half 0x7f10. The
 * lower half counts up in the same ASCII order as the names, from 0x0000 for a to 0x0154 for z.
 * Callers read the fields directly, with no shared state and no call order. Because each value is
 * a constant expression, the Java compiler copies it into every class that reads it instead of
 * loading it from here at run time.
 */
package com.oplus.hamlet.common;

/**
 * Being final with only a private constructor, the class works purely as a namespace for its
 * static fields. Code that needs an identifier names the field, as in R$string.app_name, and never
 * holds an instance. The dollar sign is an ordinary identifier character in Java, so the class
 * name is legal as written, and classes in the same package can use it without an import.
 */
public final class R$string {
    /**
     * Lowest value in the class, so any entry's offset is its value minus 0x7f100000. For example,
     * abc is 0x7f100001, one above, and z at the end is 0x7f100154, which is 0x154 or 340 above.
     * Every shown entry pairs sorted names with ascending values. A name added in sorted order
     * would need an unused value between its neighbours, and where none exists, every later value
     * would have to move.
     */
    public static final int a = 0x7f100000;
    /**
     * Each field here is static final int with a literal initializer, so it is a compile-time
     * constant. The compiler writes the number itself into any class that reads it, and it may
     * appear as a case label in a switch. If a value here changes, classes compiled earlier keep
     * the old number until they are recompiled too.
     */
    public static final int abc = 0x7f100001;
    public static final int abc_action_bar_home_description = 0x7f100002;
    public static final int abc_action_bar_up_description = 0x7f100003;
    public static final int abc_action_menu_overflow_description = 0x7f100004;
    public static final int abc_action_mode_done = 0x7f100005;
    public static final int abc_activity_chooser_view_see_all = 0x7f100006;
    /**
     * Shows how underscores sort. abc_activity_chooser_view_see_all at 0x7f100006 precedes this
     * entry at 0x7f100007 because, after the shared prefix abc_activity, an underscore (0x5f)
     * comes before the letter c (0x63). Likewise, abc at 0x7f100001 precedes every abc_ name,
     * since a name that is a prefix of a longer one sorts first.
     */
    public static final int abc_activitychooserview_choose_application = 0x7f100007;
    public static final int abc_capital_off = 0x7f100008;
    public static final int abc_capital_on = 0x7f100009;
    public static final int abc_menu_alt_shortcut_label = 0x7f10000a;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f10000b;
    public static final int abc_menu_delete_shortcut_label = 0x7f10000c;
    public static final int abc_menu_enter_shortcut_label = 0x7f10000d;
    public static final int abc_menu_function_shortcut_label = 0x7f10000e;
    public static final int abc_menu_meta_shortcut_label = 0x7f10000f;
    public static final int abc_menu_shift_shortcut_label = 0x7f100010;
    public static final int abc_menu_space_shortcut_label = 0x7f100011;
    public static final int abc_menu_sym_shortcut_label = 0x7f100012;
    public static final int abc_prepend_shortcut_label = 0x7f100013;
    public static final int abc_search_hint = 0x7f100014;
    public static final int abc_searchview_description_clear = 0x7f100015;
    public static final int abc_searchview_description_query = 0x7f100016;
    public static final int abc_searchview_description_search = 0x7f100017;
    public static final int abc_searchview_description_submit = 0x7f100018;
    public static final int abc_searchview_description_voice = 0x7f100019;
    public static final int abc_shareactionprovider_share_with = 0x7f10001a;
    public static final int abc_shareactionprovider_share_with_application = 0x7f10001b;
    public static final int abc_toolbar_collapse_description = 0x7f10001c;
    /**
     * The value jumps from 0x7f10001c on the line above to 0x7f10001f here, so no field holds
     * 0x7f10001d or 0x7f10001e. The values are not contiguous. Code must not build an identifier
     * by adding an index to a, or assume that a value plus one belongs to the next field.
     */
    public static final int afternoon = 0x7f10001f;
    /**
     * A second gap: no field holds 0x7f100020, which lies between afternoon at 0x7f10001f and this
     * entry at 0x7f100021.
     */
    public static final int app_name = 0x7f100021;
    public static final int appbar_scrolling_view_behavior = 0x7f100022;
    /**
     * Values follow spelling, not calendar order. april is 0x7f100023 and august 0x7f100024, while
     * january sits far later at 0x7f10008b. Code that walks these month names in value order gets
     * them alphabetically.
     */
    public static final int april = 0x7f100023;
    public static final int august = 0x7f100024;
    /**
     * Single-letter names take their ASCII slot among the longer names. b at 0x7f100025 follows
     * august at 0x7f100024 and precedes bottom_recommended_header_title at 0x7f100026, because a
     * one-character name that prefixes a longer one sorts first.
     */
    public static final int b = 0x7f100025;
    public static final int bottom_recommended_header_title = 0x7f100026;
    public static final int bottom_sheet_behavior = 0x7f100027;
    public static final int bottomsheet_action_expand_halfway = 0x7f100028;
    /**
     * byteShort and byteSpeed both follow bottomsheet_action_expand_halfway because y comes after
     * o in the second letter. byteShort (0x7f100029) precedes byteSpeed (0x7f10002a) because,
     * after byteS, h comes before p.
     */
    public static final int byteShort = 0x7f100029;
    public static final int byteSpeed = 0x7f10002a;
    public static final int c = 0x7f10002b;
    public static final int calendar_picker_day_of_week_typeface = 0x7f10002c;
    public static final int calendar_picker_day_typeface = 0x7f10002d;
    public static final int calendar_picker_month_typeface = 0x7f10002e;
    public static final int calendar_picker_next_content = 0x7f10002f;
    public static final int calendar_picker_prev_content = 0x7f100030;
    public static final int character_counter_content_description = 0x7f100031;
    public static final int character_counter_overflowed_content_description = 0x7f100032;
    public static final int character_counter_pattern = 0x7f100033;
    public static final int chip_text = 0x7f100034;
    public static final int clear_text_end_icon_content_description = 0x7f100035;
    public static final int color_support_value = 0x7f100036;
    public static final int color_vision_correction = 0x7f100037;
    public static final int common_cancel = 0x7f100038;
    public static final int common_close = 0x7f100039;
    public static final int common_restart_detect = 0x7f10003a;
    public static final int common_strength = 0x7f10003b;
    public static final int copy = 0x7f10003c;
    public static final int correction_test_btn_finish = 0x7f10003d;
    public static final int correction_test_btn_ok = 0x7f10003e;
    public static final int correction_test_btn_restart = 0x7f10003f;
    public static final int correction_test_btn_start = 0x7f100040;
    public static final int correction_test_guide_01 = 0x7f100041;
    public static final int correction_test_guide_03 = 0x7f100042;
    public static final int correction_test_guide_04 = 0x7f100043;
    public static final int correction_test_guide_05 = 0x7f100044;
    public static final int correction_test_guide_06 = 0x7f100045;
    public static final int correction_test_guide_07 = 0x7f100046;
    public static final int correction_test_guide_08 = 0x7f100047;
    public static final int correction_test_guide_09 = 0x7f100048;
    public static final int correction_test_guide_10 = 0x7f100049;
    public static final int correction_test_guide_11 = 0x7f10004a;
    public static final int correction_test_guide_12 = 0x7f10004b;
    public static final int correction_test_guide_13 = 0x7f10004c;
    public static final int correction_test_guide_14 = 0x7f10004d;
    public static final int coui_allow_text = 0x7f10004e;
    public static final int coui_day = 0x7f10004f;
    public static final int coui_hour = 0x7f100050;
    public static final int coui_hour_abbreviation = 0x7f100051;
    public static final int coui_install_download_progress_textview = 0x7f100052;
    public static final int coui_install_load_progress_apostrophe = 0x7f100053;
    public static final int coui_loading_rotating_json = 0x7f100054;
    public static final int coui_loading_rotating_json_dark = 0x7f100055;
    public static final int coui_loading_rotating_json_light = 0x7f100056;
    public static final int coui_loading_view_access_string = 0x7f100057;
    public static final int coui_lottie_loading_large_json = 0x7f100058;
    public static final int coui_lottie_loading_small_json = 0x7f100059;
    public static final int coui_lunar_leap_string = 0x7f10005a;
    public static final int coui_minute = 0x7f10005b;
    public static final int coui_minute_abbreviation = 0x7f10005c;
    public static final int coui_month = 0x7f10005d;
    public static final int coui_number_keyboard_delete = 0x7f10005e;
    public static final int coui_numeric_keyboard_sure = 0x7f10005f;
    public static final int coui_reject_text = 0x7f100060;
    public static final int coui_search_view_cancel = 0x7f100061;
    public static final int coui_search_view_text = 0x7f100062;
    public static final int coui_security_alertdailog_privacy = 0x7f100063;
    public static final int coui_security_alertdailog_statement = 0x7f100064;
    public static final int coui_security_alertdialog_checkbox_msg = 0x7f100065;
    public static final int coui_side_pane_icon_content_desciption = 0x7f100066;
    public static final int coui_simple_lock_access_description = 0x7f100067;
    public static final int coui_slide_delete = 0x7f100068;
    public static final int coui_time_picker_day = 0x7f100069;
    public static final int coui_time_picker_today = 0x7f10006a;
    public static final int coui_tool_tips_delete_icon_description = 0x7f10006b;
    public static final int coui_touchsearch_dot = 0x7f10006c;
    public static final int coui_view_inflater_class = 0x7f10006d;
    public static final int coui_year = 0x7f10006e;
    /**
     * d at 0x7f10006f directly follows coui_year at 0x7f10006e, the last c-prefixed name, so each
     * letter's block starts one past the previous block's end.
     */
    public static final int d = 0x7f10006f;
    public static final int december = 0x7f100070;
    public static final int def = 0x7f100071;
    public static final int dialog_cancel = 0x7f100072;
    public static final int dialog_ok = 0x7f100073;
    public static final int disabled_dialog_description = 0x7f100074;
    public static final int disabled_dialog_pos = 0x7f100075;
    public static final int disabled_dialog_title = 0x7f100076;
    public static final int e = 0x7f100077;
    public static final int error_icon_content_description = 0x7f100078;
    public static final int expand_button_title = 0x7f100079;
    public static final int exposed_dropdown_menu_content_description = 0x7f10007a;
    public static final int f = 0x7f10007b;
    public static final int fab_transformation_scrim_behavior = 0x7f10007c;
    public static final int fab_transformation_sheet_behavior = 0x7f10007d;
    public static final int fast_scroller_dots = 0x7f10007e;
    public static final int februry = 0x7f10007f;
    public static final int g = 0x7f100080;
    public static final int ghi = 0x7f100081;
    /**
     * Mixed case sorts by ASCII code, where every uppercase letter comes before every lowercase
     * one. gigaByteSpeed (0x7f100082) precedes gigabyteShort (0x7f100083) because B is 0x42 and b
     * is 0x62. The kilo, mega, peta and tera pairs follow the same pattern, each taking two
     * adjacent values.
     */
    public static final int gigaByteSpeed = 0x7f100082;
    public static final int gigabyteShort = 0x7f100083;
    public static final int go_to_test = 0x7f100084;
    public static final int h = 0x7f100085;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f100086;
    public static final int i = 0x7f100087;
    public static final int icon_content_description = 0x7f100088;
    public static final int item_view_role_description = 0x7f100089;
    public static final int j = 0x7f10008a;
    public static final int january = 0x7f10008b;
    public static final int jkl = 0x7f10008c;
    public static final int july = 0x7f10008d;
    public static final int june = 0x7f10008e;
    public static final int k = 0x7f10008f;
    public static final int kiloByteSpeed = 0x7f100090;
    public static final int kilobyteShort = 0x7f100091;
    public static final int l = 0x7f100092;
    public static final int label = 0x7f100093;
    public static final int loading_button_dots = 0x7f100094;
    public static final int lockscreen_access_pattern_area = 0x7f100095;
    public static final int lockscreen_access_pattern_cell_added_verbose = 0x7f100096;
    public static final int lockscreen_access_pattern_cleared = 0x7f100097;
    public static final int lockscreen_access_pattern_detected = 0x7f100098;
    public static final int lockscreen_access_pattern_start = 0x7f100099;
    /**
     * As with the plain month names, these run alphabetically by suffix. lunar_april is 0x7f10009a
     * and lunar_january 0x7f10009e, so value order is not calendar order.
     */
    public static final int lunar_april = 0x7f10009a;
    public static final int lunar_august = 0x7f10009b;
    public static final int lunar_december = 0x7f10009c;
    public static final int lunar_februry = 0x7f10009d;
    public static final int lunar_january = 0x7f10009e;
    public static final int lunar_july = 0x7f10009f;
    public static final int lunar_june = 0x7f1000a0;
    public static final int lunar_march = 0x7f1000a1;
    public static final int lunar_may = 0x7f1000a2;
    public static final int lunar_november = 0x7f1000a3;
    public static final int lunar_october = 0x7f1000a4;
    public static final int lunar_september = 0x7f1000a5;
    /**
     * Digits sort before letters. m at 0x7f1000a6 comes first, then the m3_ block starting at
     * 0x7f1000a7, since 3 (0x33) is below any lowercase letter, and march only at 0x7f1000b6 after
     * all eleven m3_ entries.
     */
    public static final int m = 0x7f1000a6;
    public static final int m3_ref_typeface_brand_medium = 0x7f1000a7;
    public static final int m3_ref_typeface_brand_regular = 0x7f1000a8;
    public static final int m3_ref_typeface_plain_medium = 0x7f1000a9;
    public static final int m3_ref_typeface_plain_regular = 0x7f1000aa;
    public static final int m3_sys_motion_easing_emphasized = 0x7f1000ab;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f1000ac;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f1000ad;
    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f1000ae;
    public static final int m3_sys_motion_easing_legacy = 0x7f1000af;
    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f1000b0;
    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f1000b1;
    public static final int m3_sys_motion_easing_linear = 0x7f1000b2;
    public static final int m3_sys_motion_easing_standard = 0x7f1000b3;
    public static final int m3_sys_motion_easing_standard_accelerate = 0x7f1000b4;
    public static final int m3_sys_motion_easing_standard_decelerate = 0x7f1000b5;
    public static final int march = 0x7f1000b6;
    public static final int material_clock_display_divider = 0x7f1000b7;
    public static final int material_clock_toggle_content_description = 0x7f1000b8;
    public static final int material_hour_selection = 0x7f1000b9;
    public static final int material_hour_suffix = 0x7f1000ba;
    public static final int material_minute_selection = 0x7f1000bb;
    public static final int material_minute_suffix = 0x7f1000bc;
    public static final int material_motion_easing_accelerated = 0x7f1000bd;
    public static final int material_motion_easing_decelerated = 0x7f1000be;
    public static final int material_motion_easing_emphasized = 0x7f1000bf;
    public static final int material_motion_easing_linear = 0x7f1000c0;
    public static final int material_motion_easing_standard = 0x7f1000c1;
    public static final int material_slider_range_end = 0x7f1000c2;
    public static final int material_slider_range_start = 0x7f1000c3;
    public static final int material_timepicker_am = 0x7f1000c4;
    public static final int material_timepicker_clock_mode_description = 0x7f1000c5;
    public static final int material_timepicker_hour = 0x7f1000c6;
    public static final int material_timepicker_minute = 0x7f1000c7;
    public static final int material_timepicker_pm = 0x7f1000c8;
    public static final int material_timepicker_select_time = 0x7f1000c9;
    public static final int material_timepicker_text_input_mode_description = 0x7f1000ca;
    public static final int may = 0x7f1000cb;
    public static final int megaByteSpeed = 0x7f1000cc;
    public static final int megabyteShort = 0x7f1000cd;
    public static final int minus_content = 0x7f1000ce;
    public static final int mno = 0x7f1000cf;
    public static final int more_time_download = 0x7f1000d0;
    public static final int morning = 0x7f1000d1;
    public static final int most_time_download = 0x7f1000d2;
    public static final int mtrl_badge_numberless_content_description = 0x7f1000d3;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1000d4;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1000d5;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1000d6;
    public static final int mtrl_picker_a11y_next_month = 0x7f1000d7;
    public static final int mtrl_picker_a11y_prev_month = 0x7f1000d8;
    public static final int mtrl_picker_announce_current_selection = 0x7f1000d9;
    public static final int mtrl_picker_cancel = 0x7f1000da;
    public static final int mtrl_picker_confirm = 0x7f1000db;
    public static final int mtrl_picker_date_header_selected = 0x7f1000dc;
    public static final int mtrl_picker_date_header_title = 0x7f1000dd;
    public static final int mtrl_picker_date_header_unselected = 0x7f1000de;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f1000df;
    public static final int mtrl_picker_invalid_format = 0x7f1000e0;
    public static final int mtrl_picker_invalid_format_example = 0x7f1000e1;
    public static final int mtrl_picker_invalid_format_use = 0x7f1000e2;
    public static final int mtrl_picker_invalid_range = 0x7f1000e3;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f1000e4;
    public static final int mtrl_picker_out_of_range = 0x7f1000e5;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1000e6;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1000e7;
    public static final int mtrl_picker_range_header_selected = 0x7f1000e8;
    public static final int mtrl_picker_range_header_title = 0x7f1000e9;
    public static final int mtrl_picker_range_header_unselected = 0x7f1000ea;
    public static final int mtrl_picker_save = 0x7f1000eb;
    public static final int mtrl_picker_text_input_date_hint = 0x7f1000ec;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1000ed;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1000ee;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1000ef;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f1000f0;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f1000f1;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1000f2;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1000f3;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1000f4;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1000f5;
    public static final int mtrl_timepicker_confirm = 0x7f1000f6;
    /**
     * n (0x7f1000f7) and not_set (0x7f1000f8) are adjacent because the bare letter prefixes the
     * longer name.
     */
    public static final int n = 0x7f1000f7;
    public static final int not_set = 0x7f1000f8;
    public static final int november = 0x7f1000f9;
    public static final int o = 0x7f1000fa;
    public static final int october = 0x7f1000fb;
    public static final int p = 0x7f1000fc;
    public static final int password_toggle_content_description = 0x7f1000fd;
    public static final int path_password_eye = 0x7f1000fe;
    public static final int path_password_eye_mask_strike_through = 0x7f1000ff;
    public static final int path_password_eye_mask_visible = 0x7f100100;
    public static final int path_password_strike_through = 0x7f100101;
    public static final int petaByteSpeed = 0x7f100102;
    public static final int petabyteShort = 0x7f100103;
    public static final int picker_talkback_tip = 0x7f100104;
    /**
     * pkg_appplatform_new (0x7f100105) precedes pkg_appplatform_old (0x7f100106) because n sorts
     * before o.
     */
    public static final int pkg_appplatform_new = 0x7f100105;
    public static final int pkg_appplatform_old = 0x7f100106;
    public static final int plus_content = 0x7f100107;
    public static final int pqrs = 0x7f100108;
    public static final int preference_copied = 0x7f100109;
    public static final int program_permission_code = 0x7f10010a;
    public static final int program_platform_code = 0x7f10010b;
    public static final int q = 0x7f10010c;
    public static final int r = 0x7f10010d;
    public static final int red_dot_description = 0x7f10010e;
    public static final int s = 0x7f10010f;
    public static final int sau_dialog_description_head = 0x7f100110;
    public static final int sau_dialog_downloaded_prompt = 0x7f100111;
    public static final int sau_dialog_install_later = 0x7f100112;
    public static final int sau_dialog_install_now = 0x7f100113;
    public static final int sau_dialog_mobile_propmt = 0x7f100114;
    public static final int sau_dialog_new_version = 0x7f100115;
    public static final int sau_dialog_size = 0x7f100116;
    public static final int sau_dialog_upgrade_exit = 0x7f100117;
    public static final int sau_dialog_upgrade_installing = 0x7f100118;
    public static final int sau_dialog_upgrade_later = 0x7f100119;
    public static final int sau_dialog_upgrade_now = 0x7f10011a;
    public static final int sau_dialog_upgrade_running = 0x7f10011b;
    public static final int sau_dialog_vername = 0x7f10011c;
    public static final int search_menu_title = 0x7f10011d;
    public static final int september = 0x7f10011e;
    public static final int star_character = 0x7f10011f;
    public static final int status_bar_notification_info_overflow = 0x7f100120;
    public static final int summary_collapsed_preference_list = 0x7f100121;
    public static final int support_abc_searchview_description_clear = 0x7f100122;
    public static final int support_abc_searchview_description_search = 0x7f100123;
    public static final int support_abc_searchview_description_submit = 0x7f100124;
    public static final int support_abc_searchview_description_voice = 0x7f100125;
    public static final int support_abc_toolbar_collapse_description = 0x7f100126;
    public static final int switch_loading = 0x7f100127;
    public static final int switch_off = 0x7f100128;
    public static final int switch_on = 0x7f100129;
    public static final int t = 0x7f10012a;
    public static final int teraByteSpeed = 0x7f10012b;
    public static final int terabyteShort = 0x7f10012c;
    public static final int tuv = 0x7f10012d;
    public static final int u = 0x7f10012e;
    public static final int v = 0x7f10012f;
    /**
     * v at 0x7f10012f, then v7_preference_off and v7_preference_on, then
     * view_indicator_pager_ratio at 0x7f100132. The digit 7 (0x37) sorts below the letter i, just
     * as 3 does in the m3_ block.
     */
    public static final int v7_preference_off = 0x7f100130;
    public static final int v7_preference_on = 0x7f100131;
    public static final int view_indicator_pager_ratio = 0x7f100132;
    public static final int vision_correction_conflict_1 = 0x7f100133;
    public static final int vision_correction_detect = 0x7f100134;
    public static final int vision_correction_extra_power = 0x7f100135;
    public static final int vision_correction_header_blue = 0x7f100136;
    public static final int vision_correction_header_cyan = 0x7f100137;
    public static final int vision_correction_header_green = 0x7f100138;
    public static final int vision_correction_header_orange = 0x7f100139;
    public static final int vision_correction_header_purple = 0x7f10013a;
    public static final int vision_correction_header_red = 0x7f10013b;
    /**
     * Another gap: no field holds 0x7f10013c, which lies between vision_correction_header_red at
     * 0x7f10013b and this entry at 0x7f10013d. A loop over values from the red header to this one
     * would meet an identifier with no field.
     */
    public static final int vision_correction_header_yellow = 0x7f10013d;
    public static final int vision_correction_hint_1 = 0x7f10013e;
    public static final int vision_correction_summary_correction = 0x7f10013f;
    public static final int vision_correction_title_filter_blue = 0x7f100140;
    public static final int vision_correction_title_filter_color = 0x7f100141;
    public static final int vision_correction_title_filter_green = 0x7f100142;
    public static final int vision_correction_title_filter_personal_1 = 0x7f100143;
    public static final int vision_correction_title_filter_red = 0x7f100144;
    public static final int vision_correction_title_strength = 0x7f100145;
    public static final int vision_correction_title_strength_1 = 0x7f100146;
    public static final int vision_correction_title_strength_height = 0x7f100147;
    public static final int vision_correction_title_strength_low = 0x7f100148;
    public static final int vision_mode_conflict_hint_2 = 0x7f100149;
    public static final int vision_mode_conflict_hint_3 = 0x7f10014a;
    public static final int vision_settings_recommend_summary = 0x7f10014b;
    public static final int w = 0x7f10014c;
    public static final int well_character = 0x7f10014d;
    public static final int wxyz = 0x7f10014e;
    public static final int x = 0x7f10014f;
    public static final int y = 0x7f100150;
    /**
     * ymdw (0x7f100151) precedes ymdwhm (0x7f100152), which precedes ymdwshm (0x7f100153). The
     * shortest prefix comes first, and h sorts before s at the first differing position.
     */
    public static final int ymdw = 0x7f100151;
    public static final int ymdwhm = 0x7f100152;
    public static final int ymdwshm = 0x7f100153;
    /**
     * Highest value in the class. From 0x000 to 0x154 there are 341 offsets, and four of them are
     * unused (0x1d, 0x1e, 0x20 and 0x13c), which leaves exactly the 337 fields declared here. Any
     * new entry must keep this count and the value range in step.
     */
    public static final int z = 0x7f100154;

    /**
     * Private and empty, so no code outside the class can write new R$string(). Combined with
     * final, this leaves the static fields as the only usable members, and nothing inside the
     * class calls the constructor either.
     */
    private R$string() {
    }
}
