package com.zalvato.holdem;

public final class R {
    public static final class array {
        public static final int minimumlevel = 0x7f060000;
        public static final int minimumlevelvalues = 0x7f060001;
        public static final int speed = 0x7f060002;
        public static final int speedvalues = 0x7f060003;
        public static final int tiles = 0x7f060004;
        public static final int tilesvalues = 0x7f060005;
    }
    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int buttonSize = 0x7f010006;
        public static final int circleCrop = 0x7f010005;
        public static final int colorScheme = 0x7f010007;
        public static final int imageAspectRatio = 0x7f010004;
        public static final int imageAspectRatioAdjust = 0x7f010003;
        public static final int scopeUris = 0x7f010008;
    }
    public static final class color {
        public static final int background = 0x7f070000;
        public static final int blueBright = 0x7f070001;
        public static final int blueDark = 0x7f070002;
        public static final int blueLight = 0x7f070003;
        public static final int common_google_signin_btn_text_dark = 0x7f07000f;
        public static final int common_google_signin_btn_text_dark_default = 0x7f070004;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f070005;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f070006;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f070007;
        public static final int common_google_signin_btn_text_light = 0x7f070010;
        public static final int common_google_signin_btn_text_light_default = 0x7f070008;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f070009;
        public static final int common_google_signin_btn_text_light_focused = 0x7f07000a;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f07000b;
        public static final int info = 0x7f07000c;
        public static final int menu = 0x7f07000d;
        public static final int poker_background = 0x7f07000e;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f080000;
        public static final int activity_vertical_margin = 0x7f080001;
        public static final int font_size_large = 0x7f080002;
        public static final int font_size_medium = 0x7f080003;
        public static final int font_size_small = 0x7f080004;
        public static final int margin_huge = 0x7f080005;
        public static final int margin_large = 0x7f080006;
        public static final int margin_medium = 0x7f080007;
        public static final int margin_small = 0x7f080008;
        public static final int padding_medium = 0x7f080009;
    }
    public static final class drawable {
        public static final int achievements = 0x7f020000;
        public static final int bluebtn = 0x7f020001;
        public static final int buttonshape = 0x7f020002;
        public static final int buttonshape1 = 0x7f020003;
        public static final int common_full_open_on_phone = 0x7f020004;
        public static final int common_google_signin_btn_icon_dark = 0x7f020005;
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7f020006;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f020007;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f020008;
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7f020009;
        public static final int common_google_signin_btn_icon_light = 0x7f02000a;
        public static final int common_google_signin_btn_icon_light_disabled = 0x7f02000b;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f02000c;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f02000d;
        public static final int common_google_signin_btn_icon_light_pressed = 0x7f02000e;
        public static final int common_google_signin_btn_text_dark = 0x7f02000f;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f020010;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f020011;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f020012;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f020013;
        public static final int common_google_signin_btn_text_light = 0x7f020014;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f020015;
        public static final int common_google_signin_btn_text_light_focused = 0x7f020016;
        public static final int common_google_signin_btn_text_light_normal = 0x7f020017;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f020018;
        public static final int facebook = 0x7f020019;
        public static final int grey_background_pattern = 0x7f02001a;
        public static final int grey_background_pattern_tile = 0x7f02001b;
        public static final int help = 0x7f02001c;
        public static final int ic_plusone_medium_off_client = 0x7f02001d;
        public static final int ic_plusone_small_off_client = 0x7f02001e;
        public static final int ic_plusone_standard_off_client = 0x7f02001f;
        public static final int ic_plusone_tall_off_client = 0x7f020020;
        public static final int icon = 0x7f020021;
        public static final int leaderboard = 0x7f020022;
        public static final int level_board = 0x7f020023;
        public static final int logo = 0x7f020024;
        public static final int logol = 0x7f020025;
        public static final int logop = 0x7f020026;
        public static final int play = 0x7f020027;
        public static final int settings = 0x7f020028;
        public static final int splashscreen = 0x7f020029;
        public static final int statistics = 0x7f02002a;
    }
    public static final class id {
        public static final int adjust_height = 0x7f0c0000;
        public static final int adjust_width = 0x7f0c0001;
        public static final int auto = 0x7f0c0006;
        public static final int dark = 0x7f0c0007;
        public static final int icon_only = 0x7f0c0003;
        public static final int light = 0x7f0c0008;
        public static final int menu_settings = 0x7f0c000d;
        public static final int none = 0x7f0c0002;
        public static final int pokerwebview = 0x7f0c0009;
        public static final int standard = 0x7f0c0004;
        public static final int texasappview = 0x7f0c000b;
        public static final int texaswebview = 0x7f0c000c;
        public static final int textUserSettings = 0x7f0c000a;
        public static final int wide = 0x7f0c0005;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f090000;
    }
    public static final class layout {
        public static final int pokerhelp = 0x7f030000;
        public static final int settings_main = 0x7f030001;
        public static final int texasappview = 0x7f030002;
        public static final int texashelp = 0x7f030003;
    }
    public static final class menu {
        public static final int settings = 0x7f0b0000;
    }
    public static final class raw {
        public static final int gtm_analytics = 0x7f040000;
    }
    public static final class string {
        public static final int about_label = 0x7f05001b;
        public static final int about_text = 0x7f05001c;
        public static final int about_title = 0x7f05001d;
        public static final int accept = 0x7f050000;
        public static final int achievement = 0x7f05001e;
        public static final int achievement_1000_game_losses = 0x7f05001f;
        public static final int achievement_1000_game_wins = 0x7f050020;
        public static final int achievement_flush = 0x7f050021;
        public static final int achievement_four_of_a_kind = 0x7f050022;
        public static final int achievement_full_house = 0x7f050023;
        public static final int achievement_pair_of_jacks_or_higher = 0x7f050024;
        public static final int achievement_royal_flush = 0x7f050025;
        public static final int achievement_straight = 0x7f050026;
        public static final int achievement_straight_flush = 0x7f050027;
        public static final int achievement_three_of_a_kind = 0x7f050028;
        public static final int achievement_two_pairs = 0x7f050029;
        public static final int achievements_not_available = 0x7f05002a;
        public static final int app_id = 0x7f05002b;
        public static final int app_misconfigured = 0x7f05002c;
        public static final int app_name = 0x7f05002d;
        public static final int appwall_label = 0x7f05002e;
        public static final int clear = 0x7f05002f;
        public static final int clubs = 0x7f050030;
        public static final int common_google_play_services_enable_button = 0x7f050001;
        public static final int common_google_play_services_enable_text = 0x7f050002;
        public static final int common_google_play_services_enable_title = 0x7f050003;
        public static final int common_google_play_services_install_button = 0x7f050004;
        public static final int common_google_play_services_install_text = 0x7f050005;
        public static final int common_google_play_services_install_title = 0x7f050006;
        public static final int common_google_play_services_notification_ticker = 0x7f050007;
        public static final int common_google_play_services_unknown_issue = 0x7f050008;
        public static final int common_google_play_services_unsupported_text = 0x7f050009;
        public static final int common_google_play_services_update_button = 0x7f05000a;
        public static final int common_google_play_services_update_text = 0x7f05000b;
        public static final int common_google_play_services_update_title = 0x7f05000c;
        public static final int common_google_play_services_updating_text = 0x7f05000d;
        public static final int common_google_play_services_wear_update_text = 0x7f05000e;
        public static final int common_open_on_phone = 0x7f05000f;
        public static final int common_signin_button_text = 0x7f050010;
        public static final int common_signin_button_text_long = 0x7f050011;
        public static final int continue_label = 0x7f050031;
        public static final int create_calendar_message = 0x7f050012;
        public static final int create_calendar_title = 0x7f050013;
        public static final int debug_menu_ad_information = 0x7f050014;
        public static final int debug_menu_creative_preview = 0x7f050015;
        public static final int debug_menu_title = 0x7f050016;
        public static final int debug_menu_troubleshooting = 0x7f050017;
        public static final int decline = 0x7f050018;
        public static final int demo = 0x7f050032;
        public static final int diamonds = 0x7f050033;
        public static final int exit_label = 0x7f050034;
        public static final int flush = 0x7f050035;
        public static final int fourkind = 0x7f050036;
        public static final int fullhouse = 0x7f050037;
        public static final int game_title = 0x7f050038;
        public static final int gamehelper_app_misconfigured = 0x7f050039;
        public static final int gamehelper_license_failed = 0x7f05003a;
        public static final int gamehelper_sign_in_failed = 0x7f05003b;
        public static final int gamehelper_unknown_error = 0x7f05003c;
        public static final int hearts = 0x7f05003d;
        public static final int help_label = 0x7f05003e;
        public static final int jacks = 0x7f05003f;
        public static final int leaderboard_label = 0x7f050040;
        public static final int leaderboard_texas_poker_leaderboard = 0x7f050041;
        public static final int leaderboardlife_label = 0x7f050042;
        public static final int leaderboards_not_available = 0x7f050043;
        public static final int level0 = 0x7f050044;
        public static final int level1 = 0x7f050045;
        public static final int level3 = 0x7f050046;
        public static final int level6 = 0x7f050047;
        public static final int license_failed = 0x7f050048;
        public static final int main_title = 0x7f050049;
        public static final int menu_settings = 0x7f05004a;
        public static final int menu_title = 0x7f05004b;
        public static final int new_game_label = 0x7f05004c;
        public static final int ok = 0x7f05004d;
        public static final int options_label = 0x7f05004e;
        public static final int options_text = 0x7f05004f;
        public static final int options_title = 0x7f050050;
        public static final int play = 0x7f050051;
        public static final int royalflush = 0x7f050052;
        public static final int show_achievements = 0x7f050053;
        public static final int show_leaderboards = 0x7f050054;
        public static final int sign_in_failed = 0x7f050055;
        public static final int sign_in_why = 0x7f050056;
        public static final int sign_out = 0x7f050057;
        public static final int signed_out_greeting = 0x7f050058;
        public static final int signing_in = 0x7f050059;
        public static final int signing_out = 0x7f05005a;
        public static final int space = 0x7f05005b;
        public static final int spades = 0x7f05005c;
        public static final int start_label = 0x7f05005d;
        public static final int store_picture_message = 0x7f050019;
        public static final int store_picture_title = 0x7f05001a;
        public static final int straight = 0x7f05005e;
        public static final int threekind = 0x7f05005f;
        public static final int title_activity_main = 0x7f050060;
        public static final int twopair = 0x7f050061;
        public static final int unknown_error = 0x7f050062;
        public static final int you_are_signed_in = 0x7f050063;
        public static final int your_progress_will_be_uploaded = 0x7f050064;
    }
    public static final class style {
        public static final int Button = 0x7f0a0000;
        public static final int DefaultText = 0x7f0a0001;
        public static final int GuessWordText = 0x7f0a0002;
        public static final int Heading = 0x7f0a0003;
        public static final int HelpText = 0x7f0a0004;
        public static final int HelpText_Caption = 0x7f0a0005;
        public static final int HelpText_Heading = 0x7f0a0006;
        public static final int SubHeading = 0x7f0a0007;
        public static final int Theme_App = 0x7f0a0008;
        public static final int Theme_IAPTheme = 0x7f0a0009;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = { 0x7f010000, 0x7f010001, 0x7f010002 };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = { 0x7f010003, 0x7f010004, 0x7f010005 };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = { 0x7f010006, 0x7f010007, 0x7f010008 };
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
