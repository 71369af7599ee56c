package com.zalbezo.applovinsdk;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black_de = 2131034169;
        public static int card_background = 2131034184;
        public static int card_shadow = 2131034185;
        public static int lite_blue = 2131034325;
        public static int window_background = 2131035052;

        private color() {
        }
    }

    public static final class dimen {
        public static int action_button_height = 2131099729;
        public static int action_button_min_width = 2131099730;
        public static int action_button_padding_horizontal = 2131099731;
        public static int action_button_text_size = 2131099732;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_button_normal = 2131165384;
        public static int bg_button_pressed = 2131165385;
        public static int button = 2131165458;
        public static int material_card = 2131165635;
        public static int material_dialog_window = 2131165637;
        public static int mute_to_unmute = 2131165693;
        public static int unmute_to_mute = 2131165843;

        private drawable() {
        }
    }

    public static final class id {
        public static int btn_n = 2131230859;
        public static int btn_p = 2131230860;
        public static int buttonLayout = 2131230863;
        public static int contentView = 2131230906;
        public static int material_background = 2131231156;
        public static int message = 2131231181;
        public static int message_content_root = 2131231182;
        public static int message_content_view = 2131231183;
        public static int title = 2131231416;

        private id() {
        }
    }

    public static final class layout {
        public static int layout_material_dialog = 2131427456;

        private layout() {
        }
    }

    public static final class string {
        public static int ad_not = 2131820578;
        public static int applovin_unit_id = 2131820606;
        public static int zalbezo_id = 2131820718;
        public static int google_admob_id = 2131820789;
        public static int im_ok = 2131820816;

        private string() {
        }
    }

    public static final class style {
        public static int ActionButton = 2131886080;

        private style() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2132017159;

        private xml() {
        }
    }
}
