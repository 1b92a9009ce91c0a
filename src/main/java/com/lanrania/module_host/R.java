package com.lanrania.module_host;

public final class R {

    private R() {
    }

    public static final class color {
        public static int black = 2131099688;
        public static int bottom_edit_bg_color = 2131099702;
        public static int colorAccent = 2131099718;
        public static int colorOnPrimary = 2131099719;
        public static int colorOnSecondary = 2131099720;
        public static int colorPrimary = 2131099721;
        public static int colorPrimaryDark = 2131099722;
        public static int colorPrimaryVariant = 2131099723;
        public static int colorSecondary = 2131099724;
        public static int colorSecondaryVariant = 2131099725;
        public static int host_black = 2131099795;
        public static int host_tab_selected_color = 2131099796;
        public static int host_tab_un_select_color = 2131099797;
        public static int host_white = 2131099798;
        public static int module_main_bg_color = 2131100268;
        public static int other_text_color = 2131100327;
        public static int transparent = 2131100430;
        public static int white = 2131100444;

        private color() {
        }
    }

    public static final class drawable {
        public static int list_shape_progress_splsh = 2131231747;
        public static int shape_dialog_privacy_bg = 2131231965;
        public static int shape_dialog_privacy_confirm_bg = 2131231966;
        public static int shape_hot_page_finish_btn_bg = 2131231974;
        public static int shape_item_add_card_bg = 2131231975;
        public static int shape_item_add_card_btn_bg = 2131231976;
        public static int shape_item_record_card_title_bg = 2131231977;
        public static int shape_progress_splsh = 2131231987;
        public static int shape_progress_splsh_ed = 2131231988;
        public static int shape_read_card_end_bg = 2131231989;
        public static int shape_read_card_going_bg = 2131231990;
        public static int splash_drawable = 2131232000;

        private drawable() {
        }
    }

    public static final class style {
        public static int AppTheme_NoTitle_FullScreen = 2131886094;
        public static int AppTheme_Splash = 2131886095;
        public static int BaseAppTheme = 2131886369;
        public static int CommonDialogStyle = 2131886381;
        public static int Shape_RoundImageStyle_12 = 2131886524;
        public static int Shape_RoundImageStyle_8 = 2131886526;
        public static int Shape_RoundImageStyle_All_8 = 2131886527;
        public static int StyleBaseDialog = 2131886530;
        public static int StyleBaseTranslucentDialog = 2131886531;
        public static int StyleBaseTranslucentPassClickDialog = 2131886532;
        public static int circleImageStyle = 2131887249;
        public static int dialog = 2131887251;

        private style() {
        }
    }

    public static final class id {
        public static int adContainer = 2131296341;
        public static int adFrameLayout = 2131296342;
        public static int bottomNavigation = 2131296402;
        public static int cancel = 2131296455;
        public static int confirm = 2131296501;
        public static int content = 2131296509;
        public static int ivTabIcon = 2131296744;
        public static int line = 2131296808;
        public static int progressLine = 2131297000;
        public static int title = 2131297229;
        public static int tvTabName = 2131297326;
        public static int tvTitle = 2131297329;
        public static int viewPager = 2131297536;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131492933;
        public static int activity_splash_layout = 2131492936;
        public static int dialog_privacy_agreement = 2131492986;
        public static int item_tab_layout = 2131493030;
        public static int module_host_tab_item_layout = 2131493176;

        private layout() {
        }
    }

    public static final class string {
        public static int privacy_agreement_content = 2131821206;
        public static int user_pro_with_wrap = 2131821380;
        public static int user_server_with_wrap = 2131821381;

        private string() {
        }
    }

    public static final class mipmap {
        public static int face_page_sel = 2131623961;
        public static int face_page_unsel = 2131623962;
        public static int gallery_page_sel = 2131623965;
        public static int gallery_page_unsel = 2131623966;
        public static int home_page_sel = 2131623985;
        public static int home_page_unsel = 2131623986;
        public static int mine_page_sel = 2131624057;
        public static int mine_page_unsel = 2131624058;
        public static int news_page_sel = 2131624059;
        public static int news_page_unsel = 2131624060;
        public static int return_page = 2131624066;
        public static int rg_face_scan_sel = 2131624069;
        public static int rg_face_scan_unsel = 2131624070;
        public static int rg_gallery_sel = 2131624071;
        public static int rg_gallery_unsel = 2131624072;
        public static int rg_home_sel = 2131624074;
        public static int rg_home_unsel = 2131624075;
        public static int rg_news_sel = 2131624116;
        public static int rg_news_unsel = 2131624117;
        public static int rg_profile_sel = 2131624118;
        public static int rg_profile_unsel = 2131624119;

        private mipmap() {
        }
    }
}
