package com.example.smartclock;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int fab_from_bottom = 0x7f01001d;

    public static final int fab_rotate_close = 0x7f01001e;

    public static final int fab_rotate_open = 0x7f01001f;

    public static final int fab_to_bottom = 0x7f010020;

    public static final int slide_in_left = 0x7f010037;

    public static final int slide_in_right = 0x7f010038;

    public static final int slide_out_left = 0x7f010039;

    public static final int slide_out_right = 0x7f01003a;
  }

  public static final class array {
    private array() {}

    public static final int com_google_android_gms_fonts_certs = 0x7f030002;

    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030003;

    public static final int com_google_android_gms_fonts_certs_prod = 0x7f030004;

    public static final int preloaded_fonts = 0x7f030006;
  }

  public static final class attr {
    private attr() {}

    public static final int activeColor = 0x7f040027;

    public static final int border_color = 0x7f04009f;

    public static final int border_style = 0x7f0400a0;

    public static final int degree_color = 0x7f0401b7;

    public static final int degree_type = 0x7f0401b8;

    public static final int endLock = 0x7f0401ef;

    public static final int marksCount = 0x7f040335;

    public static final int needle_style = 0x7f0403cb;

    public static final int normalColor = 0x7f0403cf;

    public static final int onlyPositiveValues = 0x7f040400;

    public static final int showActiveRange = 0x7f040495;

    public static final int show_hour_values = 0x7f0404a0;

    public static final int snapToMarks = 0x7f0404b8;

    public static final int tabBackgroundColor = 0x7f0404f5;

    public static final int tabCornerSize = 0x7f0404f7;

    public static final int tabFont = 0x7f0404f8;

    public static final int tabPadding = 0x7f040507;

    public static final int tabTextColor = 0x7f040512;

    public static final int tabTextSize = 0x7f040513;

    public static final int values_font = 0x7f0405d1;
  }

  public static final class color {
    private color() {}

    public static final int black = 0x7f060044;

    public static final int black_1 = 0x7f060045;

    public static final int black_1B1F2C = 0x7f060046;

    public static final int blue_1 = 0x7f06004a;

    public static final int blue_2 = 0x7f06004b;

    public static final int blue_3 = 0x7f06004c;

    public static final int blue_4 = 0x7f06004d;

    public static final int brown_1 = 0x7f060054;

    public static final int color_item_number = 0x7f06006b;

    public static final int gray_1 = 0x7f0600b1;

    public static final int gray_2 = 0x7f0600b2;

    public static final int gray_3 = 0x7f0600b3;

    public static final int gray_4 = 0x7f0600b4;

    public static final int gray_alarm = 0x7f0600b5;

    public static final int gray_text = 0x7f0600b6;

    public static final int green_1 = 0x7f0600b7;

    public static final int green_2 = 0x7f0600b8;

    public static final int green_3 = 0x7f0600b9;

    public static final int green_led = 0x7f0600ba;

    public static final int green_on = 0x7f0600bb;

    public static final int grey_767980 = 0x7f0600bc;

    public static final int grey_777373 = 0x7f0600bd;

    public static final int ic_launcher_background = 0x7f0600d0;

    public static final int indigo = 0x7f0600d1;

    public static final int main_black = 0x7f060224;

    public static final int ocean = 0x7f060324;

    public static final int orange = 0x7f060325;

    public static final int orange_1 = 0x7f060326;

    public static final int orange_2 = 0x7f060327;

    public static final int orange_3 = 0x7f060328;

    public static final int orange_4 = 0x7f060329;

    public static final int orange_5 = 0x7f06032a;

    public static final int pink_F697EE = 0x7f06032f;

    public static final int primary = 0x7f060330;

    public static final int purple = 0x7f060339;

    public static final int purple_1 = 0x7f06033a;

    public static final int purple_200 = 0x7f06033b;

    public static final int purple_500 = 0x7f06033c;

    public static final int purple_700 = 0x7f06033d;

    public static final int red = 0x7f060342;

    public static final int stroke_type_1 = 0x7f06034c;

    public static final int teal_200 = 0x7f060355;

    public static final int teal_700 = 0x7f060356;

    public static final int transparent = 0x7f06035a;

    public static final int white = 0x7f060395;
  }

  public static final class dimen {
    private dimen() {}

    public static final int flip_divide_size_vertical = 0x7f0703ec;

    public static final int flip_time_size_vertical = 0x7f0703ed;

    public static final int led_date_size = 0x7f070424;

    public static final int led_day_of_week_size = 0x7f070425;

    public static final int led_time_size = 0x7f070426;

    public static final int margin_horizontal_music = 0x7f07054d;

    public static final int margin_vertical_music = 0x7f07054e;

    public static final int mission_spacing = 0x7f0705a0;

    public static final int theme_spacing = 0x7f070677;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bg_alarm_notification = 0x7f080109;

    public static final int bg_analog_horizontal_1 = 0x7f08010a;

    public static final int bg_analog_horizontal_10 = 0x7f08010b;

    public static final int bg_analog_horizontal_2 = 0x7f08010c;

    public static final int bg_analog_horizontal_3 = 0x7f08010d;

    public static final int bg_analog_horizontal_4 = 0x7f08010e;

    public static final int bg_analog_horizontal_5 = 0x7f08010f;

    public static final int bg_analog_horizontal_6 = 0x7f080110;

    public static final int bg_analog_horizontal_7 = 0x7f080111;

    public static final int bg_analog_horizontal_8 = 0x7f080112;

    public static final int bg_analog_horizontal_9 = 0x7f080113;

    public static final int bg_analog_vertical_1 = 0x7f080114;

    public static final int bg_analog_vertical_10 = 0x7f080115;

    public static final int bg_analog_vertical_2 = 0x7f080116;

    public static final int bg_analog_vertical_3 = 0x7f080117;

    public static final int bg_analog_vertical_4 = 0x7f080118;

    public static final int bg_analog_vertical_5 = 0x7f080119;

    public static final int bg_analog_vertical_6 = 0x7f08011a;

    public static final int bg_analog_vertical_7 = 0x7f08011b;

    public static final int bg_analog_vertical_8 = 0x7f08011c;

    public static final int bg_analog_vertical_9 = 0x7f08011d;

    public static final int bg_bottom_nav_indicator = 0x7f08011e;

    public static final int bg_cancel_button = 0x7f080121;

    public static final int bg_circle_image_selected = 0x7f080123;

    public static final int bg_confirm_button = 0x7f080126;

    public static final int bg_corner_16 = 0x7f080127;

    public static final int bg_dayofweek_active = 0x7f080128;

    public static final int bg_dayofweek_inactive = 0x7f080129;

    public static final int bg_everyday = 0x7f08012b;

    public static final int bg_flash_unselected = 0x7f08012c;

    public static final int bg_flip_horizontal_1 = 0x7f08012d;

    public static final int bg_flip_horizontal_10 = 0x7f08012e;

    public static final int bg_flip_horizontal_2 = 0x7f08012f;

    public static final int bg_flip_horizontal_3 = 0x7f080130;

    public static final int bg_flip_horizontal_4 = 0x7f080131;

    public static final int bg_flip_horizontal_5 = 0x7f080132;

    public static final int bg_flip_horizontal_6 = 0x7f080133;

    public static final int bg_flip_horizontal_7 = 0x7f080134;

    public static final int bg_flip_horizontal_8 = 0x7f080135;

    public static final int bg_flip_horizontal_9 = 0x7f080136;

    public static final int bg_flip_vertical_1 = 0x7f080137;

    public static final int bg_flip_vertical_10 = 0x7f080138;

    public static final int bg_flip_vertical_2 = 0x7f080139;

    public static final int bg_flip_vertical_3 = 0x7f08013a;

    public static final int bg_flip_vertical_4 = 0x7f08013b;

    public static final int bg_flip_vertical_5 = 0x7f08013c;

    public static final int bg_flip_vertical_6 = 0x7f08013d;

    public static final int bg_flip_vertical_7 = 0x7f08013e;

    public static final int bg_flip_vertical_8 = 0x7f08013f;

    public static final int bg_flip_vertical_9 = 0x7f080140;

    public static final int bg_item_alarm = 0x7f080144;

    public static final int bg_item_edit = 0x7f080145;

    public static final int bg_item_edit_selected_rectangle = 0x7f080146;

    public static final int bg_item_mission_memory = 0x7f080147;

    public static final int bg_item_number = 0x7f080148;

    public static final int bg_item_quick_alarm = 0x7f080149;

    public static final int bg_item_sleep_music = 0x7f08014a;

    public static final int bg_led_horizontal_1 = 0x7f08014b;

    public static final int bg_led_horizontal_10 = 0x7f08014c;

    public static final int bg_led_horizontal_2 = 0x7f08014d;

    public static final int bg_led_horizontal_3 = 0x7f08014e;

    public static final int bg_led_horizontal_4 = 0x7f08014f;

    public static final int bg_led_horizontal_5 = 0x7f080150;

    public static final int bg_led_horizontal_6 = 0x7f080151;

    public static final int bg_led_horizontal_7 = 0x7f080152;

    public static final int bg_led_horizontal_8 = 0x7f080153;

    public static final int bg_led_horizontal_9 = 0x7f080154;

    public static final int bg_led_vertical_1 = 0x7f080155;

    public static final int bg_led_vertical_10 = 0x7f080156;

    public static final int bg_led_vertical_2 = 0x7f080157;

    public static final int bg_led_vertical_3 = 0x7f080158;

    public static final int bg_led_vertical_4 = 0x7f080159;

    public static final int bg_led_vertical_5 = 0x7f08015a;

    public static final int bg_led_vertical_6 = 0x7f08015b;

    public static final int bg_led_vertical_7 = 0x7f08015c;

    public static final int bg_led_vertical_8 = 0x7f08015d;

    public static final int bg_led_vertical_9 = 0x7f08015e;

    public static final int bg_level_rounded = 0x7f08015f;

    public static final int bg_mission_active = 0x7f080160;

    public static final int bg_mission_inactive = 0x7f080161;

    public static final int bg_number_picker = 0x7f080163;

    public static final int bg_pop_up_alarm = 0x7f080164;

    public static final int bg_preview = 0x7f080165;

    public static final int bg_ringtone_custom_selected = 0x7f080167;

    public static final int bg_ringtone_selected = 0x7f080168;

    public static final int bg_ringtone_unselected = 0x7f080169;

    public static final int bg_rounded_edit = 0x7f08016a;

    public static final int bg_rounded_edit_item_black = 0x7f08016b;

    public static final int bg_rounded_edit_item_primary = 0x7f08016c;

    public static final int bg_rounded_red_delete = 0x7f08016d;

    public static final int bg_rounded_setting = 0x7f08016e;

    public static final int bg_rounded_stroke_primary_12sdp = 0x7f08016f;

    public static final int bg_rounded_top_iap = 0x7f080170;

    public static final int bg_rounded_white_dialog = 0x7f080171;

    public static final int bg_rounded_white_stroke = 0x7f080172;

    public static final int bg_set_alarm = 0x7f080173;

    public static final int bg_set_time = 0x7f080174;

    public static final int bg_shape_time = 0x7f080175;

    public static final int bg_snooze = 0x7f080176;

    public static final int bg_white_rounded = 0x7f08017d;

    public static final int check_box_custom_state = 0x7f080187;

    public static final int check_box_flashlight = 0x7f080188;

    public static final int check_box_typing_level = 0x7f080189;

    public static final int colon_rotated = 0x7f08018c;

    public static final int dialog_background = 0x7f0801a5;

    public static final int ic_add = 0x7f080215;

    public static final int ic_add_alarm = 0x7f080216;

    public static final int ic_add_mission = 0x7f080217;

    public static final int ic_add_timer = 0x7f080218;

    public static final int ic_alarm = 0x7f080219;

    public static final int ic_alarm_checked = 0x7f08021a;

    public static final int ic_alarm_clock = 0x7f08021b;

    public static final int ic_alarm_normal = 0x7f08021c;

    public static final int ic_alarm_unchecked = 0x7f08021d;

    public static final int ic_back = 0x7f08021f;

    public static final int ic_back_classic = 0x7f080220;

    public static final int ic_background = 0x7f080221;

    public static final int ic_check_number = 0x7f080228;

    public static final int ic_checkbox_checked = 0x7f080229;

    public static final int ic_checkbox_unchecked = 0x7f08022a;

    public static final int ic_close = 0x7f08022e;

    public static final int ic_close_mission = 0x7f08022f;

    public static final int ic_color = 0x7f080231;

    public static final int ic_default_sleep_music = 0x7f080232;

    public static final int ic_default_song = 0x7f080233;

    public static final int ic_delete_number = 0x7f080234;

    public static final int ic_dismiss = 0x7f080235;

    public static final int ic_dismiss_black = 0x7f080236;

    public static final int ic_dismiss_edit = 0x7f080237;

    public static final int ic_dismiss_keyboard = 0x7f080238;

    public static final int ic_dismiss_miniplayer = 0x7f080239;

    public static final int ic_dismiss_select = 0x7f08023a;

    public static final int ic_drop_end = 0x7f08023b;

    public static final int ic_duplicate = 0x7f08023c;

    public static final int ic_duplicate_timer = 0x7f08023d;

    public static final int ic_easy = 0x7f08023e;

    public static final int ic_edit = 0x7f08023f;

    public static final int ic_favorite_checked = 0x7f080240;

    public static final int ic_favorite_checked_white = 0x7f080241;

    public static final int ic_favorite_unchecked = 0x7f080242;

    public static final int ic_favorite_unchecked_white = 0x7f080243;

    public static final int ic_flash_selected = 0x7f080244;

    public static final int ic_flash_unselected = 0x7f080245;

    public static final int ic_fullscreen = 0x7f080246;

    public static final int ic_hard = 0x7f080247;

    public static final int ic_home = 0x7f080248;

    public static final int ic_home_checked = 0x7f080249;

    public static final int ic_home_unchecked = 0x7f08024a;

    public static final int ic_keyboard_delete_available = 0x7f08024c;

    public static final int ic_keyboard_delete_unavailable = 0x7f08024d;

    public static final int ic_launcher_background = 0x7f08024e;

    public static final int ic_launcher_foreground = 0x7f08024f;

    public static final int ic_lock = 0x7f080250;

    public static final int ic_math = 0x7f080254;

    public static final int ic_math_active = 0x7f080255;

    public static final int ic_math_inactive = 0x7f080256;

    public static final int ic_medium = 0x7f080257;

    public static final int ic_memory = 0x7f080258;

    public static final int ic_memory_active = 0x7f080259;

    public static final int ic_memory_inactive = 0x7f08025a;

    public static final int ic_my_theme_checked = 0x7f08025f;

    public static final int ic_next = 0x7f080260;

    public static final int ic_non_volume = 0x7f080261;

    public static final int ic_noti_alarm = 0x7f080262;

    public static final int ic_option = 0x7f080263;

    public static final int ic_pause_big = 0x7f080264;

    public static final int ic_pause_mini = 0x7f080265;

    public static final int ic_pause_timer = 0x7f080266;

    public static final int ic_play_all = 0x7f080267;

    public static final int ic_play_big = 0x7f080268;

    public static final int ic_play_mini = 0x7f080269;

    public static final int ic_player = 0x7f08026a;

    public static final int ic_previous = 0x7f08026b;

    public static final int ic_quick_alarm = 0x7f08026c;

    public static final int ic_reset = 0x7f08026d;

    public static final int ic_reset_gray = 0x7f08026e;

    public static final int ic_reset_timer = 0x7f08026f;

    public static final int ic_right = 0x7f080270;

    public static final int ic_rotate = 0x7f080271;

    public static final int ic_save = 0x7f080272;

    public static final int ic_setting = 0x7f080274;

    public static final int ic_setting_alarm_noti = 0x7f080275;

    public static final int ic_setting_auto_dismiss = 0x7f080276;

    public static final int ic_setting_auto_snooze = 0x7f080277;

    public static final int ic_setting_checked = 0x7f080278;

    public static final int ic_setting_flash = 0x7f080279;

    public static final int ic_setting_open = 0x7f08027a;

    public static final int ic_setting_slow_wake = 0x7f08027b;

    public static final int ic_setting_stopwatch = 0x7f08027c;

    public static final int ic_setting_timer = 0x7f08027d;

    public static final int ic_setting_unchecked = 0x7f08027e;

    public static final int ic_shake = 0x7f08027f;

    public static final int ic_shake_active = 0x7f080280;

    public static final int ic_shake_inactive = 0x7f080281;

    public static final int ic_shake_mission = 0x7f080282;

    public static final int ic_shuffle_checked = 0x7f080283;

    public static final int ic_shuffle_checked_primary = 0x7f080284;

    public static final int ic_shuffle_unchecked = 0x7f080285;

    public static final int ic_shuffle_unchecked_primary = 0x7f080286;

    public static final int ic_sleep = 0x7f080287;

    public static final int ic_sleep_checked = 0x7f080288;

    public static final int ic_sleep_unchecked = 0x7f080289;

    public static final int ic_snooze = 0x7f08028a;

    public static final int ic_sound_timer = 0x7f08028b;

    public static final int ic_start_timer = 0x7f08028e;

    public static final int ic_success_favorite = 0x7f08028f;

    public static final int ic_success_memory = 0x7f080290;

    public static final int ic_text = 0x7f080291;

    public static final int ic_themes = 0x7f080292;

    public static final int ic_themes_checked = 0x7f080293;

    public static final int ic_themes_unchecked = 0x7f080294;

    public static final int ic_timer_setted = 0x7f080295;

    public static final int ic_timer_unsetted = 0x7f080296;

    public static final int ic_trash = 0x7f080297;

    public static final int ic_trash_timer = 0x7f080298;

    public static final int ic_typing = 0x7f080299;

    public static final int ic_typing_active = 0x7f08029a;

    public static final int ic_typing_inactive = 0x7f08029b;

    public static final int ic_typing_level_checked = 0x7f08029c;

    public static final int ic_typing_level_unchecked = 0x7f08029d;

    public static final int ic_undo = 0x7f08029e;

    public static final int ic_update = 0x7f08029f;

    public static final int ic_volume = 0x7f0802a0;

    public static final int ic_volume_black = 0x7f0802a1;

    public static final int img_background_complete = 0x7f0802a2;

    public static final int img_no_alarm = 0x7f0802a3;

    public static final int img_no_internet = 0x7f0802a4;

    public static final int img_no_timer = 0x7f0802a5;

    public static final int img_server_error = 0x7f0802a6;

    public static final int img_splash = 0x7f0802a7;

    public static final int img_success = 0x7f0802a9;

    public static final int indicator_bottom_navigation = 0x7f0802aa;

    public static final int logo = 0x7f0802ac;

    public static final int placeholder = 0x7f0803a5;

    public static final int ripple_button = 0x7f0803a7;

    public static final int ripple_effect = 0x7f0803a8;

    public static final int seekbar_progress_level = 0x7f0803a9;

    public static final int seekbar_progress_now_playing = 0x7f0803aa;

    public static final int seekbar_thumb_now_playing = 0x7f0803ab;

    public static final int tab_indicator = 0x7f0803af;

    public static final int tab_music_indicator = 0x7f0803b0;

    public static final int thumb_level = 0x7f0803b2;

    public static final int timer_swiper = 0x7f0803b3;
  }

  public static final class font {
    private font() {}

    public static final int digital_7 = 0x7f090000;

    public static final int electrolize = 0x7f090001;

    public static final int nunito_san_regular = 0x7f090002;

    public static final int nunito_semibold = 0x7f090003;

    public static final int nunitosan_extrabold = 0x7f090004;

    public static final int oswald = 0x7f090005;

    public static final int poppins_regular = 0x7f090006;

    public static final int poppins_semibold = 0x7f090007;

    public static final int pridi_regular = 0x7f090008;

    public static final int pridi_semibold = 0x7f090009;

    public static final int roboto = 0x7f09000e;

    public static final int roboto_bold = 0x7f090011;

    public static final int roboto_medium = 0x7f090016;
  }

  public static final class id {
    private id() {}

    public static final int action_alarmFragment_to_deleteSingleDialog = 0x7f0a0035;

    public static final int action_alarmFragment_to_quickAlarmActivity = 0x7f0a0036;

    public static final int action_alarmShowFragment_to_mathFragment2 = 0x7f0a0037;

    public static final int action_alarmShowFragment_to_memoryFragment2 = 0x7f0a0038;

    public static final int action_alarmShowFragment_to_shakingFragment2 = 0x7f0a0039;

    public static final int action_alarmShowFragment_to_snoozeFragment = 0x7f0a003a;

    public static final int action_alarmShowFragment_to_typingFragment2 = 0x7f0a003b;

    public static final int action_allMissionFragment_to_inAppPurchaseBottomSheet = 0x7f0a003c;

    public static final int action_allMissionFragment_to_setupLevelFragment = 0x7f0a003d;

    public static final int action_chooseRingtoneFragment_to_chooseRingtoneFromFilesFragment = 0x7f0a0045;

    public static final int action_homeFragment_to_homeHorizontalFragment = 0x7f0a0049;

    public static final int action_mathFragment_to_completedAlarmFragment = 0x7f0a004b;

    public static final int action_mathFragment_to_completedAlarmFragment2 = 0x7f0a004c;

    public static final int action_memoryFragment_to_completedAlarmFragment = 0x7f0a004d;

    public static final int action_multipleTimersFragment_to_timerFullScreenFragment = 0x7f0a0053;

    public static final int action_setAlarmFragment_to_allMissionFragment = 0x7f0a0054;

    public static final int action_setAlarmFragment_to_allMissionFragment2 = 0x7f0a0055;

    public static final int action_setAlarmFragment_to_chooseRingtoneFragment = 0x7f0a0056;

    public static final int action_setAlarmFragment_to_inAppPurchaseBottomSheet2 = 0x7f0a0057;

    public static final int action_settingFragment_to_addTimerFragment = 0x7f0a0058;

    public static final int action_settingFragment_to_multipleTimersFragment = 0x7f0a0059;

    public static final int action_settingFragment_to_newStopwatchFragment = 0x7f0a005a;

    public static final int action_setupLevelFragment_to_mathFragment = 0x7f0a005b;

    public static final int action_setupLevelFragment_to_memoryFragment = 0x7f0a005c;

    public static final int action_setupLevelFragment_to_shakingFragment = 0x7f0a005d;

    public static final int action_setupLevelFragment_to_typingFragment = 0x7f0a005e;

    public static final int action_shakingFragment_to_completedAlarmFragment = 0x7f0a005f;

    public static final int action_sleepFragment_to_deleteFavoriteSongDialog = 0x7f0a0061;

    public static final int action_snoozeFragment_to_mathFragment2 = 0x7f0a0062;

    public static final int action_snoozeFragment_to_memoryFragment2 = 0x7f0a0063;

    public static final int action_snoozeFragment_to_shakingFragment2 = 0x7f0a0064;

    public static final int action_snoozeFragment_to_typingFragment2 = 0x7f0a0065;

    public static final int action_themesFragment_to_analogMoreFragment = 0x7f0a0067;

    public static final int action_themesFragment_to_flipMoreFragment = 0x7f0a0068;

    public static final int action_themesFragment_to_ledMoreFragment = 0x7f0a0069;

    public static final int action_themesFragment_to_myThemeMoreFragment = 0x7f0a006a;

    public static final int action_typingFragment_to_completedAlarmFragment = 0x7f0a006b;

    public static final int ad_app_icon = 0x7f0a006f;

    public static final int ad_body = 0x7f0a0070;

    public static final int ad_call_to_action = 0x7f0a0071;

    public static final int ad_headline = 0x7f0a0074;

    public static final int ad_options_view = 0x7f0a0076;

    public static final int addTimerFragment = 0x7f0a007a;

    public static final int aesthetic = 0x7f0a007d;

    public static final int alarmFragment = 0x7f0a00a8;

    public static final int alarmShowFragment = 0x7f0a00a9;

    public static final int allMissionFragment = 0x7f0a00ad;

    public static final int analogClock = 0x7f0a00b0;

    public static final int analogMoreFragment = 0x7f0a00b1;

    public static final int app_navigation = 0x7f0a00b8;

    public static final int background = 0x7f0a00d6;

    public static final int bannerAlarm = 0x7f0a00d7;

    public static final int bannerStopwatch = 0x7f0a00d8;

    public static final int bannerTimers = 0x7f0a00d9;

    public static final int base_center = 0x7f0a00df;

    public static final int base_center_2 = 0x7f0a00e0;

    public static final int bg_np = 0x7f0a00e6;

    public static final int bg_view = 0x7f0a00e7;

    public static final int border = 0x7f0a00e9;

    public static final int bottomNavigationView = 0x7f0a00eb;

    public static final int brightnessChanger = 0x7f0a00f1;

    public static final int bt_check = 0x7f0a00fd;

    public static final int bt_close_mission = 0x7f0a00fe;

    public static final int bt_delete = 0x7f0a00ff;

    public static final int bt_num_0 = 0x7f0a0100;

    public static final int bt_num_1 = 0x7f0a0101;

    public static final int bt_num_2 = 0x7f0a0102;

    public static final int bt_num_3 = 0x7f0a0103;

    public static final int bt_num_4 = 0x7f0a0104;

    public static final int bt_num_5 = 0x7f0a0105;

    public static final int bt_num_6 = 0x7f0a0106;

    public static final int bt_num_7 = 0x7f0a0107;

    public static final int bt_num_8 = 0x7f0a0108;

    public static final int bt_num_9 = 0x7f0a0109;

    public static final int bt_test = 0x7f0a010a;

    public static final int btnAdd = 0x7f0a010b;

    public static final int btnAddTimers = 0x7f0a010c;

    public static final int btnAlarmNormal = 0x7f0a010d;

    public static final int btnApply = 0x7f0a010e;

    public static final int btnAutoSnooze = 0x7f0a010f;

    public static final int btnBack = 0x7f0a0110;

    public static final int btnCancel = 0x7f0a0111;

    public static final int btnChoose = 0x7f0a0112;

    public static final int btnCompleted = 0x7f0a0113;

    public static final int btnConfirm = 0x7f0a0114;

    public static final int btnDelete = 0x7f0a0115;

    public static final int btnDeleteTimer = 0x7f0a0116;

    public static final int btnDismiss = 0x7f0a0117;

    public static final int btnDismissBackground = 0x7f0a0118;

    public static final int btnDismissPlayer = 0x7f0a0119;

    public static final int btnDismissSelect = 0x7f0a011a;

    public static final int btnDoubleZero = 0x7f0a011b;

    public static final int btnDuplicate = 0x7f0a011c;

    public static final int btnEdit = 0x7f0a011d;

    public static final int btnEditBackground = 0x7f0a011e;

    public static final int btnEditColor = 0x7f0a011f;

    public static final int btnEditFont = 0x7f0a0120;

    public static final int btnEight = 0x7f0a0121;

    public static final int btnEnableSound = 0x7f0a0122;

    public static final int btnEveryday = 0x7f0a0123;

    public static final int btnFavorite = 0x7f0a0124;

    public static final int btnFifteenMinute = 0x7f0a0125;

    public static final int btnFive = 0x7f0a0126;

    public static final int btnFlash = 0x7f0a0127;

    public static final int btnFour = 0x7f0a0128;

    public static final int btnFullscreen = 0x7f0a0129;

    public static final int btnItem = 0x7f0a012a;

    public static final int btnLap = 0x7f0a012b;

    public static final int btnMoreAnalog = 0x7f0a012c;

    public static final int btnMoreFlip = 0x7f0a012d;

    public static final int btnMoreLed = 0x7f0a012e;

    public static final int btnMoreMyThemes = 0x7f0a012f;

    public static final int btnNext = 0x7f0a0130;

    public static final int btnNextAlarmNotification = 0x7f0a0131;

    public static final int btnNine = 0x7f0a0132;

    public static final int btnOne = 0x7f0a0133;

    public static final int btnOneMinute = 0x7f0a0134;

    public static final int btnOptions = 0x7f0a0135;

    public static final int btnPlayAll = 0x7f0a0136;

    public static final int btnPlayPause = 0x7f0a0137;

    public static final int btnPrevious = 0x7f0a0138;

    public static final int btnQuickAlarm = 0x7f0a0139;

    public static final int btnRemove = 0x7f0a013a;

    public static final int btnReset = 0x7f0a013b;

    public static final int btnResetChange = 0x7f0a013c;

    public static final int btnRetry = 0x7f0a013d;

    public static final int btnRotateScreen = 0x7f0a013e;

    public static final int btnSaveTheme = 0x7f0a013f;

    public static final int btnSend = 0x7f0a0140;

    public static final int btnSetAlarm = 0x7f0a0141;

    public static final int btnSetTimer = 0x7f0a0142;

    public static final int btnSeven = 0x7f0a0143;

    public static final int btnShuffle = 0x7f0a0144;

    public static final int btnSix = 0x7f0a0145;

    public static final int btnSixtyMinute = 0x7f0a0146;

    public static final int btnSlowwake = 0x7f0a0147;

    public static final int btnSnooze = 0x7f0a0148;

    public static final int btnSoundTimer = 0x7f0a0149;

    public static final int btnStart = 0x7f0a014a;

    public static final int btnStartTimer = 0x7f0a014b;

    public static final int btnStopwatch = 0x7f0a014c;

    public static final int btnTenMinute = 0x7f0a014d;

    public static final int btnTenMinutes = 0x7f0a014e;

    public static final int btnThirtyMinute = 0x7f0a014f;

    public static final int btnThirtyMinutes = 0x7f0a0150;

    public static final int btnThree = 0x7f0a0151;

    public static final int btnTimer = 0x7f0a0152;

    public static final int btnTrial = 0x7f0a0153;

    public static final int btnTwo = 0x7f0a0154;

    public static final int btnUndo = 0x7f0a0155;

    public static final int btnUserSong = 0x7f0a0156;

    public static final int btnVolumeOff = 0x7f0a0157;

    public static final int btnVolumeOn = 0x7f0a0158;

    public static final int btnZero = 0x7f0a0159;

    public static final int btn_done = 0x7f0a015a;

    public static final int btn_preview = 0x7f0a015c;

    public static final int butChoose = 0x7f0a0163;

    public static final int cbEasy = 0x7f0a016c;

    public static final int cbHard = 0x7f0a016d;

    public static final int cbNormal = 0x7f0a016e;

    public static final int cbSelect = 0x7f0a016f;

    public static final int cb_flash = 0x7f0a0170;

    public static final int cb_none = 0x7f0a0171;

    public static final int cb_stayon = 0x7f0a0172;

    public static final int centerLine = 0x7f0a0176;

    public static final int charHighHour = 0x7f0a017c;

    public static final int charHighMinute = 0x7f0a017d;

    public static final int charHighSecond = 0x7f0a017e;

    public static final int charLowHour = 0x7f0a017f;

    public static final int charLowMinute = 0x7f0a0180;

    public static final int charLowSecond = 0x7f0a0181;

    public static final int chooseRingtoneFragment = 0x7f0a018e;

    public static final int chooseRingtoneFromFilesFragment = 0x7f0a018f;

    public static final int cl_label = 0x7f0a0192;

    public static final int cl_repeat = 0x7f0a0193;

    public static final int cl_ringtone = 0x7f0a0194;

    public static final int cl_set_time = 0x7f0a0195;

    public static final int cl_vibration = 0x7f0a0196;

    public static final int clockContainer = 0x7f0a019a;

    public static final int completedAlarmFragment = 0x7f0a01a2;

    public static final int constraintLayout = 0x7f0a01a6;

    public static final int container = 0x7f0a01a7;

    public static final int containerHourAndMinute = 0x7f0a01a8;

    public static final int cross = 0x7f0a01b2;

    public static final int custom_toast_layout = 0x7f0a01b6;

    public static final int deleteFavoriteSongDialog = 0x7f0a01be;

    public static final int deleteSingleDialog = 0x7f0a01bf;

    public static final int edtLabel = 0x7f0a01e3;

    public static final int edtUserInput = 0x7f0a01e4;

    public static final int flipClock = 0x7f0a0230;

    public static final int flipMoreFragment = 0x7f0a0231;

    public static final int flow = 0x7f0a0233;

    public static final int flowTimeStamp = 0x7f0a0234;

    public static final int guideline = 0x7f0a024b;

    public static final int guideline2 = 0x7f0a024c;

    public static final int guideline3 = 0x7f0a024d;

    public static final int homeFragment = 0x7f0a0254;

    public static final int homeHorizontalFragment = 0x7f0a0255;

    public static final int hour = 0x7f0a0259;

    public static final int ic_ad = 0x7f0a0278;

    public static final int imageView = 0x7f0a0280;

    public static final int imgAutoSnooze = 0x7f0a0282;

    public static final int imgBackground = 0x7f0a0283;

    public static final int imgChecked = 0x7f0a0284;

    public static final int imgColor = 0x7f0a0285;

    public static final int imgFlash = 0x7f0a0286;

    public static final int imgLevel = 0x7f0a0287;

    public static final int imgLock = 0x7f0a0288;

    public static final int imgMath = 0x7f0a0289;

    public static final int imgMemory = 0x7f0a028a;

    public static final int imgMission = 0x7f0a028b;

    public static final int imgNextAlarmNotification = 0x7f0a028c;

    public static final int imgNoAlarm = 0x7f0a028d;

    public static final int imgNoInternet = 0x7f0a028e;

    public static final int imgNoTimer = 0x7f0a028f;

    public static final int imgRingtone = 0x7f0a0290;

    public static final int imgSelected = 0x7f0a0291;

    public static final int imgShake = 0x7f0a0292;

    public static final int imgShuffle = 0x7f0a0293;

    public static final int imgSlowwake = 0x7f0a0294;

    public static final int imgSongCover = 0x7f0a0295;

    public static final int imgStopwatch = 0x7f0a0296;

    public static final int imgSuccess = 0x7f0a0297;

    public static final int imgTimer = 0x7f0a0298;

    public static final int imgTyping = 0x7f0a0299;

    public static final int img_Thumbnail = 0x7f0a029a;

    public static final int img_mission_avatar = 0x7f0a029c;

    public static final int inAppPurchaseBottomSheet = 0x7f0a029f;

    public static final int indicator = 0x7f0a02a2;

    public static final int indicator_hour = 0x7f0a02a3;

    public static final int indicator_minute = 0x7f0a02a4;

    public static final int indicator_second = 0x7f0a02a5;

    public static final int ivIconApp = 0x7f0a02b9;

    public static final int ivQuit = 0x7f0a02ba;

    public static final int layoutItemAlarm = 0x7f0a02c1;

    public static final int layoutMainEditor = 0x7f0a02c2;

    public static final int layoutNetwork = 0x7f0a02c3;

    public static final int layoutSpecificEdit = 0x7f0a02c4;

    public static final int layout_control = 0x7f0a02c5;

    public static final int layout_level = 0x7f0a02c7;

    public static final int layout_problem = 0x7f0a02c9;

    public static final int layout_time = 0x7f0a02cc;

    public static final int layout_user_song = 0x7f0a02cd;

    public static final int ledClock = 0x7f0a02ce;

    public static final int ledMoreFragment = 0x7f0a02cf;

    public static final int ledclock = 0x7f0a02d0;

    public static final int levelPicker = 0x7f0a02d5;

    public static final int line = 0x7f0a02d7;

    public static final int line1 = 0x7f0a02d8;

    public static final int line2 = 0x7f0a02d9;

    public static final int line_primary = 0x7f0a02db;

    public static final int linearLayoutCompat = 0x7f0a02de;

    public static final int llUpdate = 0x7f0a02e3;

    public static final int llUpdateContent = 0x7f0a02e4;

    public static final int ll_default = 0x7f0a02e5;

    public static final int ll_fail = 0x7f0a02e6;

    public static final int ll_success = 0x7f0a02e7;

    public static final int lowerCard = 0x7f0a02ea;

    public static final int mathFragment = 0x7f0a0305;

    public static final int mathFragment2 = 0x7f0a0306;

    public static final int memoryFragment = 0x7f0a03d3;

    public static final int memoryFragment2 = 0x7f0a03d4;

    public static final int miniPlayer = 0x7f0a03d9;

    public static final int minute = 0x7f0a03da;

    public static final int missionTypeContainer = 0x7f0a03db;

    public static final int missionsContainer = 0x7f0a03dc;

    public static final int multipleTimersFragment = 0x7f0a0400;

    public static final int myThemeMoreFragment = 0x7f0a0402;

    public static final int nativeFirst = 0x7f0a0403;

    public static final int nav_alarm_execute = 0x7f0a0409;

    public static final int nav_host_alarm_execute = 0x7f0a040b;

    public static final int nav_host_fragment = 0x7f0a040c;

    public static final int nav_host_setup_alarm = 0x7f0a040e;

    public static final int nav_setup_alarm = 0x7f0a040f;

    public static final int nav_theme_detail = 0x7f0a0410;

    public static final int newStopwatchFragment = 0x7f0a041d;

    public static final int np_hour = 0x7f0a0427;

    public static final int np_minute = 0x7f0a0428;

    public static final int np_problem = 0x7f0a0429;

    public static final int np_second = 0x7f0a042a;

    public static final int np_shaking_times = 0x7f0a042b;

    public static final int np_time = 0x7f0a042c;

    public static final int one_stroke = 0x7f0a0434;

    public static final int option = 0x7f0a0435;

    public static final int outside = 0x7f0a0437;

    public static final int progress_fill = 0x7f0a0451;

    public static final int quickAlarmActivity = 0x7f0a0453;

    public static final int rcvAnalog = 0x7f0a0462;

    public static final int rcvAnalogVertical = 0x7f0a0463;

    public static final int rcvBackground = 0x7f0a0464;

    public static final int rcvColor = 0x7f0a0465;

    public static final int rcvCustomRingtones = 0x7f0a0466;

    public static final int rcvFavoriteMusic = 0x7f0a0467;

    public static final int rcvFlip = 0x7f0a0468;

    public static final int rcvFlipVertical = 0x7f0a0469;

    public static final int rcvFont = 0x7f0a046a;

    public static final int rcvLaps = 0x7f0a046b;

    public static final int rcvLed = 0x7f0a046c;

    public static final int rcvLedVertical = 0x7f0a046d;

    public static final int rcvMyMusic = 0x7f0a046e;

    public static final int rcvMyThemes = 0x7f0a046f;

    public static final int rcvRepeatDays = 0x7f0a0470;

    public static final int rcvTimers = 0x7f0a0471;

    public static final int rcv_alarm = 0x7f0a0472;

    public static final int rcv_all_mission = 0x7f0a0473;

    public static final int rcv_default_songs = 0x7f0a0474;

    public static final int rcv_mission = 0x7f0a0475;

    public static final int relativeLayout = 0x7f0a0478;

    public static final int rv_memory = 0x7f0a048b;

    public static final int second = 0x7f0a04b0;

    public static final int secondCard = 0x7f0a04b1;

    public static final int seekBar = 0x7f0a04b2;

    public static final int seekbar = 0x7f0a04b3;

    public static final int seekbarTimer = 0x7f0a04b4;

    public static final int seekbar_volume = 0x7f0a04b5;

    public static final int setAlarmFragment = 0x7f0a04bd;

    public static final int settingFragment = 0x7f0a04be;

    public static final int setupLevelFragment = 0x7f0a04bf;

    public static final int shakingFragment = 0x7f0a04c0;

    public static final int shakingFragment2 = 0x7f0a04c1;

    public static final int sharp = 0x7f0a04c4;

    public static final int slash = 0x7f0a04d2;

    public static final int sleepFragment = 0x7f0a04d3;

    public static final int sleepViewPager = 0x7f0a04d4;

    public static final int smooth = 0x7f0a04d8;

    public static final int snoozeFragment = 0x7f0a04dd;

    public static final int swAlarm = 0x7f0a04fd;

    public static final int swAlarmNotification = 0x7f0a04fe;

    public static final int swSlowwake = 0x7f0a04ff;

    public static final int swVibration = 0x7f0a0500;

    public static final int tabLayout = 0x7f0a0501;

    public static final int tempLayer = 0x7f0a0510;

    public static final int textView = 0x7f0a051b;

    public static final int textView2 = 0x7f0a051c;

    public static final int textView3 = 0x7f0a051d;

    public static final int themesFragment = 0x7f0a0528;

    public static final int time = 0x7f0a0529;

    public static final int timerFullScreenFragment = 0x7f0a052b;

    public static final int toolbar_mission = 0x7f0a0532;

    public static final int tvMessage = 0x7f0a0541;

    public static final int tvTitle = 0x7f0a0542;

    public static final int tvVersion = 0x7f0a0543;

    public static final int tv_current_mission = 0x7f0a0544;

    public static final int tv_label = 0x7f0a0545;

    public static final int tv_mission = 0x7f0a0546;

    public static final int tv_num_mission = 0x7f0a0547;

    public static final int tv_operation = 0x7f0a0548;

    public static final int tv_repeat = 0x7f0a054b;

    public static final int tv_result = 0x7f0a054c;

    public static final int tv_ringtone = 0x7f0a054d;

    public static final int tv_set_time = 0x7f0a054e;

    public static final int tv_time = 0x7f0a054f;

    public static final int tv_vibration = 0x7f0a0550;

    public static final int two_stroke = 0x7f0a0551;

    public static final int txtAlarm = 0x7f0a0552;

    public static final int txtAlarmNormal = 0x7f0a0553;

    public static final int txtAlarming = 0x7f0a0554;

    public static final int txtAnalogThemes = 0x7f0a0555;

    public static final int txtArtist = 0x7f0a0556;

    public static final int txtAutoSnooze = 0x7f0a0557;

    public static final int txtConfirm = 0x7f0a0558;

    public static final int txtConfirmDetail = 0x7f0a0559;

    public static final int txtCurrentPosition = 0x7f0a055a;

    public static final int txtCurrentProgress = 0x7f0a055b;

    public static final int txtCustom = 0x7f0a055c;

    public static final int txtDate = 0x7f0a055d;

    public static final int txtDayOfWeek = 0x7f0a055e;

    public static final int txtDefault = 0x7f0a055f;

    public static final int txtDifficult = 0x7f0a0560;

    public static final int txtDismiss = 0x7f0a0561;

    public static final int txtDuration = 0x7f0a0562;

    public static final int txtEasy = 0x7f0a0563;

    public static final int txtElapsedTime = 0x7f0a0564;

    public static final int txtEstimate = 0x7f0a0565;

    public static final int txtFlash = 0x7f0a0566;

    public static final int txtFlashMode = 0x7f0a0567;

    public static final int txtFlashlight = 0x7f0a0568;

    public static final int txtFlipThemes = 0x7f0a0569;

    public static final int txtFont = 0x7f0a056a;

    public static final int txtHard = 0x7f0a056b;

    public static final int txtHour = 0x7f0a056c;

    public static final int txtHourAndMinute = 0x7f0a056d;

    public static final int txtHourValue = 0x7f0a056e;

    public static final int txtLabel = 0x7f0a056f;

    public static final int txtLedThemes = 0x7f0a0570;

    public static final int txtMilisecond = 0x7f0a0571;

    public static final int txtMinute = 0x7f0a0572;

    public static final int txtMinuteValue = 0x7f0a0573;

    public static final int txtMinutes = 0x7f0a0574;

    public static final int txtMyThemes = 0x7f0a0575;

    public static final int txtNextAlarmNotificationState = 0x7f0a0576;

    public static final int txtNone = 0x7f0a0577;

    public static final int txtNormal = 0x7f0a0578;

    public static final int txtOrder = 0x7f0a0579;

    public static final int txtProblem = 0x7f0a057a;

    public static final int txtQuickAlarm = 0x7f0a057b;

    public static final int txtRemainingTime = 0x7f0a057c;

    public static final int txtRepeatDays = 0x7f0a057d;

    public static final int txtRingtoneTitle = 0x7f0a057e;

    public static final int txtSecond = 0x7f0a057f;

    public static final int txtSecondValue = 0x7f0a0580;

    public static final int txtShuffle = 0x7f0a0581;

    public static final int txtSlash = 0x7f0a0582;

    public static final int txtSlowwake = 0x7f0a0583;

    public static final int txtSnoozeDuration = 0x7f0a0584;

    public static final int txtSongTitle = 0x7f0a0585;

    public static final int txtSoundTimer = 0x7f0a0586;

    public static final int txtStayOn = 0x7f0a0587;

    public static final int txtSuccessful = 0x7f0a0588;

    public static final int txtTime = 0x7f0a0589;

    public static final int txtTimeCount = 0x7f0a058a;

    public static final int txtTimestamp = 0x7f0a058b;

    public static final int txtTitle = 0x7f0a058c;

    public static final int txtUpcomingAlarm = 0x7f0a058d;

    public static final int txtUserSong = 0x7f0a058e;

    public static final int txtVolumeControl = 0x7f0a058f;

    public static final int txtWordToCheck = 0x7f0a0590;

    public static final int txt_may_known = 0x7f0a0595;

    public static final int txt_mission_description = 0x7f0a0596;

    public static final int txt_mission_type = 0x7f0a0597;

    public static final int txt_wakeup_mission = 0x7f0a059c;

    public static final int typingFragment = 0x7f0a059d;

    public static final int typingFragment2 = 0x7f0a059e;

    public static final int upperCard = 0x7f0a05ac;

    public static final int view = 0x7f0a05b1;

    public static final int viewPager = 0x7f0a05b2;

    public static final int wheelMinute = 0x7f0a05bc;

    public static final int wheelSecond = 0x7f0a05bd;

    public static final int wrapperMissions = 0x7f0a05c6;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_alarm_execute = 0x7f0d001d;

    public static final int activity_edit_theme = 0x7f0d001e;

    public static final int activity_main = 0x7f0d0020;

    public static final int activity_now_playing = 0x7f0d0021;

    public static final int activity_quick_alarm = 0x7f0d0022;

    public static final int activity_set_alarm = 0x7f0d0023;

    public static final int activity_splash = 0x7f0d0024;

    public static final int ads_native_medium_22 = 0x7f0d0033;

    public static final int ads_native_small_44 = 0x7f0d0037;

    public static final int bottomsheet_in_app_purchase = 0x7f0d0047;

    public static final int clock_led_horizontal = 0x7f0d004a;

    public static final int clock_led_vertical = 0x7f0d004b;

    public static final int dialog_confirm_discard_change = 0x7f0d005e;

    public static final int dialog_delete_single = 0x7f0d005f;

    public static final int dialog_flash_option = 0x7f0d0060;

    public static final int dialog_options_auto_snooze = 0x7f0d0062;

    public static final int dialog_push_update_no_required = 0x7f0d0063;

    public static final int dialog_push_update_require = 0x7f0d0064;

    public static final int dialog_sound_timer = 0x7f0d0065;

    public static final int flip_clock = 0x7f0d007c;

    public static final int flip_clock_horizontal = 0x7f0d007d;

    public static final int fragment_add_timer = 0x7f0d007e;

    public static final int fragment_alarm = 0x7f0d007f;

    public static final int fragment_alarm_show = 0x7f0d0080;

    public static final int fragment_all_mission = 0x7f0d0081;

    public static final int fragment_analog = 0x7f0d0082;

    public static final int fragment_analog_more = 0x7f0d0083;

    public static final int fragment_choose_ringtone = 0x7f0d0084;

    public static final int fragment_choose_ringtone_from_files = 0x7f0d0085;

    public static final int fragment_clock_horizontal = 0x7f0d0086;

    public static final int fragment_clock_vertical = 0x7f0d0087;

    public static final int fragment_completed_alarm = 0x7f0d0088;

    public static final int fragment_favorite_music = 0x7f0d0089;

    public static final int fragment_flip_horizontal = 0x7f0d008a;

    public static final int fragment_flip_more = 0x7f0d008b;

    public static final int fragment_flip_vertical = 0x7f0d008c;

    public static final int fragment_home = 0x7f0d008d;

    public static final int fragment_home_horizontal = 0x7f0d008e;

    public static final int fragment_led_horizontal = 0x7f0d008f;

    public static final int fragment_led_more = 0x7f0d0090;

    public static final int fragment_led_vertical = 0x7f0d0091;

    public static final int fragment_mission_math = 0x7f0d0092;

    public static final int fragment_mission_memory = 0x7f0d0093;

    public static final int fragment_multiple_timers = 0x7f0d0094;

    public static final int fragment_my_music = 0x7f0d0095;

    public static final int fragment_my_theme_more = 0x7f0d0096;

    public static final int fragment_set_alarm = 0x7f0d0097;

    public static final int fragment_set_up_math_mission = 0x7f0d0098;

    public static final int fragment_set_up_memory_misson = 0x7f0d0099;

    public static final int fragment_set_up_shaking_mission = 0x7f0d009a;

    public static final int fragment_set_up_typing_mission = 0x7f0d009b;

    public static final int fragment_setting = 0x7f0d009c;

    public static final int fragment_setup_level = 0x7f0d009d;

    public static final int fragment_shaking_mission = 0x7f0d009e;

    public static final int fragment_sleep = 0x7f0d009f;

    public static final int fragment_snooze = 0x7f0d00a0;

    public static final int fragment_stop_watch = 0x7f0d00a1;

    public static final int fragment_stop_watch_horizontal = 0x7f0d00a2;

    public static final int fragment_stopwatch_with_laps = 0x7f0d00a3;

    public static final int fragment_themes = 0x7f0d00a4;

    public static final int fragment_timer = 0x7f0d00a5;

    public static final int fragment_timer_full_screen = 0x7f0d00a6;

    public static final int fragment_timer_horizontal = 0x7f0d00a7;

    public static final int fragment_typing_mission = 0x7f0d00a8;

    public static final int fragment_user_songs = 0x7f0d00a9;

    public static final int item_alarm = 0x7f0d00b3;

    public static final int item_analog_horizontal = 0x7f0d00b4;

    public static final int item_analog_vertical = 0x7f0d00b5;

    public static final int item_background_edit = 0x7f0d00b6;

    public static final int item_color_edit = 0x7f0d00b7;

    public static final int item_day_of_week = 0x7f0d00b8;

    public static final int item_favorite_music = 0x7f0d00b9;

    public static final int item_flip_horizontal = 0x7f0d00ba;

    public static final int item_flip_vertical = 0x7f0d00bb;

    public static final int item_font_edit = 0x7f0d00bc;

    public static final int item_lap_stop_watch = 0x7f0d00bd;

    public static final int item_led_horizontal = 0x7f0d00be;

    public static final int item_led_vertical = 0x7f0d00bf;

    public static final int item_mission = 0x7f0d00c0;

    public static final int item_mission_active = 0x7f0d00c1;

    public static final int item_mission_memory = 0x7f0d00c2;

    public static final int item_my_music = 0x7f0d00c3;

    public static final int item_native_ads = 0x7f0d00c4;

    public static final int item_ringtone_custom = 0x7f0d00c5;

    public static final int item_ringtone_default = 0x7f0d00c6;

    public static final int item_timer = 0x7f0d00c7;

    public static final int layout_custom_toast = 0x7f0d00c9;

    public static final int layout_notification_alarm = 0x7f0d00ca;

    public static final int layout_pop_up_alarm = 0x7f0d00cb;

    public static final int layout_pop_up_sleep_music = 0x7f0d00cc;

    public static final int tool_bar_mission = 0x7f0d016b;
  }

  public static final class menu {
    private menu() {}

    public static final int menu_bottom_navigation = 0x7f0f0002;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f100000;

    public static final int ic_launcher_foreground = 0x7f100001;

    public static final int ic_launcher_round = 0x7f100002;
  }

  public static final class navigation {
    private navigation() {}

    public static final int app_navigation = 0x7f110000;

    public static final int nav_alarm_showing = 0x7f110001;

    public static final int nav_setup_alarm = 0x7f110002;

    public static final int nav_theme_detail = 0x7f110003;
  }

  public static final class raw {
    private raw() {}

    public static final int config_ads_local = 0x7f130005;

    public static final int lottie_loading = 0x7f13000a;
  }

  public static final class string {
    private string() {}

    public static final int ag = 0x7f140033;

    public static final int alarm = 0x7f14006a;

    public static final int alarm_notification = 0x7f14006b;

    public static final int alarming = 0x7f14006c;

    public static final int always = 0x7f14006d;

    public static final int analog_themes = 0x7f14006e;

    public static final int app_name = 0x7f140070;

    public static final int apply = 0x7f14007d;

    public static final int auto_dismiss = 0x7f14007e;

    public static final int auto_snooze = 0x7f14007f;

    public static final int cancel = 0x7f140090;

    public static final int choose = 0x7f140094;

    public static final int choose_from_file = 0x7f140095;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f140097;

    public static final int completed_mission = 0x7f1400aa;

    public static final int confirm_delete = 0x7f1400ab;

    public static final int confirm_discard_change_text = 0x7f1400ac;

    public static final int correct = 0x7f1400ae;

    public static final int custom = 0x7f1400af;

    public static final int defaultRingtone = 0x7f1400b0;

    public static final int default_song = 0x7f1400b1;

    public static final int default_web_client_id = 0x7f1400b2;

    public static final int delete = 0x7f1400b4;

    public static final int difficult = 0x7f1400b5;

    public static final int digital_themes = 0x7f1400b6;

    public static final int discard = 0x7f1400b7;

    public static final int discard_changes = 0x7f1400b8;

    public static final int dismiss = 0x7f1400b9;

    public static final int dismissed_by = 0x7f1400ba;

    public static final int done = 0x7f1400bb;

    public static final int duplicate = 0x7f1400bc;

    public static final int easy = 0x7f1400ce;

    public static final int edit = 0x7f1400cf;

    public static final int everyday = 0x7f1400d2;

    public static final int five_min = 0x7f140112;

    public static final int flash = 0x7f140113;

    public static final int flip_clock = 0x7f140114;

    public static final int flip_themes = 0x7f140115;

    public static final int gcm_defaultSenderId = 0x7f140116;

    public static final int google_api_key = 0x7f140117;

    public static final int google_app_id = 0x7f140118;

    public static final int google_crash_reporting_api_key = 0x7f140119;

    public static final int google_storage_bucket = 0x7f14011a;

    public static final int hard = 0x7f14011b;

    public static final int home = 0x7f14011d;

    public static final int label = 0x7f140126;

    public static final int lap = 0x7f140127;

    public static final int minutes = 0x7f140169;

    public static final int more = 0x7f14016a;

    public static final int my_themes = 0x7f1401a9;

    public static final int network_error = 0x7f1401af;

    public static final int never = 0x7f1401b0;

    public static final int no_internet = 0x7f1401b1;

    public static final int okay = 0x7f1401bd;

    public static final int play_all = 0x7f1401ca;

    public static final int preview = 0x7f1401cb;

    public static final int problem = 0x7f1401cc;

    public static final int project_id = 0x7f1401cd;

    public static final int quick_alarm = 0x7f1401ce;

    public static final int reset = 0x7f1401cf;

    public static final int rewrite_these_words = 0x7f1401d0;

    public static final int ringtone = 0x7f1401d1;

    public static final int seconds = 0x7f1401dd;

    public static final int send = 0x7f1401de;

    public static final int set_alarm = 0x7f1401df;

    public static final int set_up_mission = 0x7f1401e0;

    public static final int setting = 0x7f1401e1;

    public static final int showAlarmNotification = 0x7f1401e2;

    public static final int shuffle = 0x7f1401e3;

    public static final int sleep_music = 0x7f1401ea;

    public static final int slow_wake = 0x7f1401eb;

    public static final int slow_wake_state_on = 0x7f1401ec;

    public static final int snooze = 0x7f1401ed;

    public static final int sound_timer = 0x7f1401ee;

    public static final int start_timer = 0x7f1401ef;

    public static final int stopwatch = 0x7f1401f1;

    public static final int success_add_to_favorite = 0x7f1401f2;

    public static final int successful = 0x7f1401f3;

    public static final int themes = 0x7f1401f4;

    public static final int time = 0x7f1401f5;

    public static final int timer = 0x7f1401f6;

    public static final int txt_may_known = 0x7f14028e;

    public static final int upcoming_alarm = 0x7f14028f;

    public static final int update = 0x7f140290;

    public static final int update_available = 0x7f140291;

    public static final int version = 0x7f140292;

    public static final int volume_control = 0x7f140293;

    public static final int wakeup_missions = 0x7f140294;
  }

  public static final class style {
    private style() {}

    public static final int BottomNavigationViewTextStyle = 0x7f15013e;

    public static final int MyBottomSheet = 0x7f15018c;

    public static final int RoundedImageView = 0x7f15019c;

    public static final int SplashActivityTheme = 0x7f1501e4;

    public static final int Theme_SmartClock = 0x7f1502c9;

    public static final int TransparentDialogTheme = 0x7f150339;

    public static final int tab_text = 0x7f1504e0;

    public static final int tab_text_big = 0x7f1504e1;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] AnalogClock = {
      0x7f04009f, 0x7f0400a0, 0x7f0401b7, 0x7f0401b8, 0x7f0403cb, 0x7f0404a0,
      0x7f0405d1
    };

    public static final int AnalogClock_border_color = 0;

    public static final int AnalogClock_border_style = 1;

    public static final int AnalogClock_degree_color = 2;

    public static final int AnalogClock_degree_type = 3;

    public static final int AnalogClock_needle_style = 4;

    public static final int AnalogClock_show_hour_values = 5;

    public static final int AnalogClock_values_font = 6;

    public static final int[] HorizontalWheelView = {
      0x7f040027, 0x7f0401ef, 0x7f040335, 0x7f0403cf, 0x7f040400, 0x7f040495,
      0x7f0404b8
    };

    public static final int HorizontalWheelView_activeColor = 0;

    public static final int HorizontalWheelView_endLock = 1;

    public static final int HorizontalWheelView_marksCount = 2;

    public static final int HorizontalWheelView_normalColor = 3;

    public static final int HorizontalWheelView_onlyPositiveValues = 4;

    public static final int HorizontalWheelView_showActiveRange = 5;

    public static final int HorizontalWheelView_snapToMarks = 6;

    public static final int[] TabDigit = {
      0x7f0404f5, 0x7f0404f7, 0x7f0404f8, 0x7f040507, 0x7f040512, 0x7f040513
    };

    public static final int TabDigit_tabBackgroundColor = 0;

    public static final int TabDigit_tabCornerSize = 1;

    public static final int TabDigit_tabFont = 2;

    public static final int TabDigit_tabPadding = 3;

    public static final int TabDigit_tabTextColor = 4;

    public static final int TabDigit_tabTextSize = 5;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f170001;

    public static final int data_extraction_rules = 0x7f170003;

    public static final int locale_config = 0x7f170006;

    public static final int network_security_config = 0x7f170008;

    public static final int paths = 0x7f170009;
  }
}
