package com.zalbezo.jmxy2;

public final class R {
    private R() {}

    public static final class color {
        public static int ic_launcher_background;

        private color() {}

        static {
            R.color.ic_launcher_background = 2131034323;
        }
    }

    public static final class drawable {
        public static int app_banner;

        private drawable() {}

        static {
            R.drawable.app_banner = 2131165326;
        }
    }

    public static final class mipmap {
        public static int ic_launcher;
        public static int ic_launcher_foreground;
        public static int ic_launcher_round;

        private mipmap() {}

        static {
            R.mipmap.ic_launcher = 2131623936;
            R.mipmap.ic_launcher_foreground = 2131623937;
            R.mipmap.ic_launcher_round = 2131623938;
        }
    }

    public static final class string {
        public static int adjust_af_initiated_checkout;
        public static int adjust_af_login;
        public static int adjust_fastclick;
        public static int adjust_function_button;
        public static int adjust_mode;
        public static int adjust_registration;
        public static int adjust_sdk_init;
        public static int adjust_sdk_login_completed;
        public static int adjust_sdk_show_completed;
        public static int adjust_token;
        public static int adjust_tourloginclick;
        public static int app_name;
        public static int applovin_unit_id;
        public static int currency_code;
        public static int default_notification_channel_id;
        public static int default_web_client_id;
        public static int zalbezo_client_secret;
        public static int zalbezo_gm_key;
        public static int zalbezo_id;
        public static int zalbezo_type;
        public static int zalbezo_url;
        public static int facebook_app_id;
        public static int facebook_client_token;
        public static int firebase_database_url;
        public static int game_app_id;
        public static int game_completed;
        public static int game_login_completed;
        public static int game_time_115;
        public static int gamer_hard;
        public static int gamer_normal;
        public static int gamer_true;
        public static int gcm_defaultSenderId;
        public static int google_admob_id;
        public static int google_api_key;
        public static int google_app_id;
        public static int google_crash_reporting_api_key;
        public static int google_storage_bucket;
        public static int level_up;
        public static int lv_1;
        public static int lv_100;
        public static int lv_105;
        public static int lv_110;
        public static int lv_16;
        public static int lv_160;
        public static int lv_2;
        public static int lv_24;
        public static int lv_284;
        public static int lv_341;
        public static int lv_36;
        public static int lv_405;
        public static int lv_546;
        public static int lv_55;
        public static int project_id;
        public static int purchase_first;
        public static int role_completed;
        public static int sdk_preview;

        private string() {}

        static {
            R.string.adjust_af_initiated_checkout = 2131820579;
            R.string.adjust_af_login = 2131820580;
            R.string.adjust_fastclick = 2131820581;
            R.string.adjust_function_button = 2131820582;
            R.string.adjust_mode = 2131820583;
            R.string.adjust_registration = 2131820584;
            R.string.adjust_sdk_init = 2131820585;
            R.string.adjust_sdk_login_completed = 2131820586;
            R.string.adjust_sdk_show_completed = 2131820587;
            R.string.adjust_token = 2131820588;
            R.string.adjust_tourloginclick = 2131820589;
            R.string.app_name = 2131820593;
            R.string.applovin_unit_id = 2131820606;
            R.string.currency_code = 2131820681;
            R.string.default_notification_channel_id = 2131820682;
            R.string.default_web_client_id = 2131820683;
            R.string.zalbezo_client_secret = 2131820716;
            R.string.zalbezo_gm_key = 2131820717;
            R.string.zalbezo_id = 2131820718;
            R.string.zalbezo_type = 2131820719;
            R.string.zalbezo_url = 2131820720;
            R.string.facebook_app_id = 2131820726;
            R.string.facebook_client_token = 2131820727;
            R.string.firebase_database_url = 2131820739;
            R.string.game_app_id = 2131820769;
            R.string.game_completed = 2131820770;
            R.string.game_login_completed = 2131820772;
            R.string.game_time_115 = 2131820775;
            R.string.gamer_hard = 2131820777;
            R.string.gamer_normal = 2131820778;
            R.string.gamer_true = 2131820779;
            R.string.gcm_defaultSenderId = 2131820780;
            R.string.google_admob_id = 2131820789;
            R.string.google_api_key = 2131820790;
            R.string.google_app_id = 2131820791;
            R.string.google_crash_reporting_api_key = 2131820792;
            R.string.google_storage_bucket = 2131820798;
            R.string.level_up = 2131820840;
            R.string.lv_1 = 2131820848;
            R.string.lv_100 = 2131820849;
            R.string.lv_105 = 2131820850;
            R.string.lv_110 = 2131820851;
            R.string.lv_16 = 2131820852;
            R.string.lv_160 = 2131820853;
            R.string.lv_2 = 2131820854;
            R.string.lv_24 = 2131820855;
            R.string.lv_284 = 2131820856;
            R.string.lv_341 = 2131820857;
            R.string.lv_36 = 2131820858;
            R.string.lv_405 = 2131820859;
            R.string.lv_546 = 2131820860;
            R.string.lv_55 = 2131820861;
            R.string.project_id = 2131821026;
            R.string.purchase_first = 2131821027;
            R.string.role_completed = 2131821045;
            R.string.sdk_preview = 2131821053;
        }
    }

    public static final class style {
        public static int BaseUnityTheme;
        public static int UnityThemeSelector;
        public static int UnityThemeSelector_Translucent;

        private style() {}

        static {
            R.style.BaseUnityTheme = 2131886370;
            R.style.UnityThemeSelector = 2131886856;
            R.style.UnityThemeSelector_Translucent = 2131886857;
        }
    }
}
