package com.lanrania.module_custom;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static int rg_bottom_tab_labels = 2130903041;
  }

  public static final class color {
    private color() {}

    public static int rg_berry = 2131100387;

    public static int rg_blush = 2131100388;

    public static int rg_bottom_nav_selected = 2131100389;

    public static int rg_bottom_nav_surface = 2131100390;

    public static int rg_bottom_nav_unselected = 2131100391;

    public static int rg_line = 2131100392;

    public static int rg_muted = 2131100393;

    public static int rg_pale_rose = 2131100394;

    public static int rg_rose = 2131100395;

    public static int rg_rose_deep = 2131100396;

    public static int rg_signal = 2131100397;

    public static int rg_white = 2131100398;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_face_btn_test = 2131231162;

    public static int bg_face_label = 2131231163;

    public static int bg_gallery_detail_action_btn = 2131231164;

    public static int bg_gallery_detail_action_outline = 2131231165;

    public static int bg_gallery_detail_action_outline_light = 2131231166;

    public static int bg_gallery_detail_action_solid = 2131231167;

    public static int bg_gallery_detail_badge = 2131231168;

    public static int bg_gallery_detail_bottom_mask = 2131231169;

    public static int bg_gallery_detail_category_tag = 2131231170;

    public static int bg_gallery_detail_image = 2131231171;

    public static int bg_gallery_detail_sheet = 2131231172;

    public static int bg_gallery_detail_top_mask = 2131231173;

    public static int bg_gallery_detail_tryon_btn = 2131231174;

    public static int bg_gallery_page_indicator = 2131231175;

    public static int bg_gallery_photo_card = 2131231176;

    public static int bg_gallery_tag_normal = 2131231177;

    public static int bg_gallery_tag_selected = 2131231178;

    public static int bg_gallery_view_count = 2131231179;

    public static int bg_home_card_face = 2131231180;

    public static int bg_home_card_gallery = 2131231181;

    public static int bg_home_card_hairstyle = 2131231182;

    public static int bg_home_gender_btn = 2131231183;

    public static int bg_home_icon_area = 2131231184;

    public static int bg_home_search = 2131231185;

    public static int bg_home_style_item = 2131231186;

    public static int bg_home_style_item_flat = 2131231187;

    public static int bg_home_tag_normal = 2131231188;

    public static int bg_home_tag_selected = 2131231189;

    public static int bg_lxfx_action_btn = 2131231192;

    public static int bg_lxfx_advice_score = 2131231193;

    public static int bg_lxfx_attribute_group = 2131231194;

    public static int bg_lxfx_card = 2131231195;

    public static int bg_lxfx_card_accent_full = 2131231196;

    public static int bg_lxfx_card_accent_light = 2131231197;

    public static int bg_lxfx_card_accent_mid = 2131231198;

    public static int bg_lxfx_chip = 2131231199;

    public static int bg_lxfx_face_type_badge = 2131231200;

    public static int bg_lxfx_floating_label = 2131231201;

    public static int bg_lxfx_hero_gradient = 2131231202;

    public static int bg_lxfx_metric_item = 2131231203;

    public static int bg_lxfx_report_grid = 2131231204;

    public static int bg_lxfx_report_summary = 2131231205;

    public static int bg_lxfx_result_card = 2131231206;

    public static int bg_lxfx_result_sheet = 2131231207;

    public static int bg_lxfx_retry_button = 2131231208;

    public static int bg_lxfx_retry_frame = 2131231209;

    public static int bg_lxfx_score_badge = 2131231210;

    public static int bg_lxfx_score_dial = 2131231211;

    public static int bg_lxfx_skeleton = 2131231212;

    public static int bg_lxfx_top_mask = 2131231213;

    public static int bg_lxfx_topbar = 2131231214;

    public static int bg_news_article_card = 2131231215;

    public static int bg_news_badge = 2131231216;

    public static int bg_news_close_button = 2131231217;

    public static int bg_news_detail_sheet = 2131231218;

    public static int bg_news_drag_handle = 2131231219;

    public static int bg_news_hot_badge = 2131231220;

    public static int bg_news_tag_chip = 2131231221;

    public static int bg_news_tag_normal = 2131231222;

    public static int bg_news_tag_selected = 2131231223;

    public static int bg_tryon_alpha_capsule = 2131231225;

    public static int bg_tryon_alpha_panel = 2131231226;

    public static int bg_tryon_alpha_thumb = 2131231227;

    public static int bg_tryon_alpha_track = 2131231228;

    public static int bg_tryon_asset_drawer = 2131231229;

    public static int bg_tryon_gesture_hint = 2131231230;

    public static int bg_tryon_mode_tab = 2131231231;

    public static int bg_tryon_mode_tab_selected = 2131231232;

    public static int bg_tryon_overlay_btn = 2131231233;

    public static int bg_tryon_quick_tool = 2131231234;

    public static int bg_tryon_quick_tool_dashed = 2131231235;

    public static int bg_tryon_result_sheet = 2131231236;

    public static int bg_tryon_style_thumb = 2131231237;

    public static int bg_tryon_style_thumb_selected = 2131231238;

    public static int bg_tryon_tag_normal = 2131231239;

    public static int bg_tryon_tag_selected = 2131231240;

    public static int bg_videofree_first_times = 2131231241;

    public static int icon_microphone = 2131231397;

    public static int rg_bg_face_portrait = 2131231933;

    public static int rg_bg_face_step = 2131231934;

    public static int rg_bg_face_step_active = 2131231935;

    public static int rg_bg_gallery_dimension = 2131231936;

    public static int rg_bg_gallery_featured = 2131231937;

    public static int rg_bg_hero = 2131231938;

    public static int rg_bg_news_featured = 2131231939;

    public static int rg_bg_news_tabs = 2131231940;

    public static int rg_bg_report_portrait = 2131231941;

    public static int rg_bg_secondary_card = 2131231942;

    public static int rg_bg_segmented_surface = 2131231943;

    public static int rg_bg_shutter_button = 2131231944;

    public static int rg_bg_shutter_core = 2131231945;

    public static int rg_bg_tab_indicator = 2131231946;

    public static int rg_bg_tool_primary = 2131231947;

    public static int rg_bg_tool_secondary = 2131231948;

    public static int rg_bottom_tab_icon_selected = 2131231949;

    public static int rg_bottom_tab_item_background = 2131231950;

    public static int rg_fg_face_photo = 2131231951;

    public static int seekbar_background_videofree = 2131231956;

    public static int seekbar_thumb_videofree = 2131231957;
  }

  public static final class id {
    private id() {}

    public static int bg = 2131296395;

    public static int btn_close = 2131296432;

    public static int btn_download = 2131296434;

    public static int btn_filter_camera = 2131296435;

    public static int btn_long_image = 2131296436;

    public static int btn_multi_image = 2131296437;

    public static int btn_picture_edit = 2131296438;

    public static int btn_result_retry = 2131296439;

    public static int btn_result_save = 2131296440;

    public static int btn_result_share = 2131296441;

    public static int btn_retry = 2131296442;

    public static int btn_share = 2131296446;

    public static int btn_test_now = 2131296447;

    public static int card_face = 2131296459;

    public static int card_gallery = 2131296460;

    public static int card_hairstyle = 2131296461;

    public static int face_content = 2131296597;

    public static int face_ret_tip = 2131296598;

    public static int fl_camera_preview = 2131296623;

    public static int gallery_header = 2131296644;

    public static int guidelineH1 = 2131296658;

    public static int guidelineH2 = 2131296659;

    public static int guidelineH3 = 2131296660;

    public static int guidelineV1 = 2131296661;

    public static int guidelineV2 = 2131296662;

    public static int home_content = 2131296673;

    public static int item_img = 2131296713;

    public static int ivBack = 2131296718;

    public static int ivClose = 2131296726;

    public static int ivContent = 2131296727;

    public static int ivText = 2131296746;

    public static int ivTitle = 2131296748;

    public static int ivToVideo = 2131296749;

    public static int iv_album = 2131296752;

    public static int iv_album_bg = 2131296753;

    public static int iv_article_cover = 2131296756;

    public static int iv_back = 2131296757;

    public static int iv_detail_cover = 2131296763;

    public static int iv_gesture_icon = 2131296768;

    public static int iv_hair_overlay = 2131296769;

    public static int iv_pager_photo = 2131296773;

    public static int iv_photo = 2131296775;

    public static int iv_reset = 2131296783;

    public static int iv_result_preview = 2131296784;

    public static int iv_share = 2131296788;

    public static int iv_shoot = 2131296789;

    public static int iv_style_cover = 2131296790;

    public static int iv_switch_camera = 2131296791;

    public static int iv_thumb = 2131296793;

    public static int ll1 = 2131296816;

    public static int ll2 = 2131296817;

    public static int ll_alpha_control = 2131296825;

    public static int ll_detail_tags = 2131296827;

    public static int ll_floating_label = 2131296831;

    public static int ll_gesture_hint = 2131296833;

    public static int ll_loading = 2131296835;

    public static int ll_result = 2131296838;

    public static int ll_sub_tags = 2131296839;

    public static int ll_tags = 2131296840;

    public static int news_header = 2131296934;

    public static int preview_view = 2131296995;

    public static int rv_gallery = 2131297073;

    public static int rv_news = 2131297075;

    public static int rv_style_list = 2131297078;

    public static int rv_style_thumbs = 2131297079;

    public static int seekBarVideoFree = 2131297124;

    public static int seekbar_alpha = 2131297125;

    public static int tab_by_face = 2131297181;

    public static int tab_by_gender = 2131297182;

    public static int tab_by_length = 2131297183;

    public static int tab_care = 2131297184;

    public static int tab_colors = 2131297185;

    public static int tab_indicator = 2131297186;

    public static int tab_live = 2131297187;

    public static int tab_photo = 2131297188;

    public static int tab_trends = 2131297189;

    public static int tab_tutorials = 2131297190;

    public static int tag_female = 2131297195;

    public static int tag_male = 2131297196;

    public static int text = 2131297208;

    public static int top_bar = 2131297239;

    public static int top_bar_back = 2131297240;

    public static int tvIsFreeText = 2131297296;

    public static int tvTime = 2131297327;

    public static int tvTimeText = 2131297328;

    public static int tvTitle = 2131297329;

    public static int tvViews = 2131297334;

    public static int tv_advice_face_type = 2131297341;

    public static int tv_advice_score = 2131297342;

    public static int tv_article_summary = 2131297348;

    public static int tv_article_title = 2131297349;

    public static int tv_avoid_style = 2131297351;

    public static int tv_badge = 2131297352;

    public static int tv_caption = 2131297355;

    public static int tv_category_badge = 2131297356;

    public static int tv_color_advice = 2131297358;

    public static int tv_detail_category = 2131297367;

    public static int tv_detail_content = 2131297368;

    public static int tv_detail_extra = 2131297369;

    public static int tv_detail_summary = 2131297370;

    public static int tv_detail_title = 2131297371;

    public static int tv_extra = 2131297374;

    public static int tv_face_feature = 2131297375;

    public static int tv_gender = 2131297379;

    public static int tv_item_title = 2131297382;

    public static int tv_lianxing = 2131297383;

    public static int tv_page_indicator = 2131297391;

    public static int tv_read_count = 2131297397;

    public static int tv_recommend_style = 2131297398;

    public static int tv_use_count = 2131297497;

    public static int tv_view_count = 2131297498;

    public static int tv_yanjing = 2131297500;

    public static int tv_yanzi = 2131297501;

    public static int tv_year = 2131297502;

    public static int tv_zhongzu = 2131297503;

    public static int v_shutter_flash = 2131297525;

    public static int vp_photos = 2131297550;

    public static int webView = 2131297553;
  }

  public static final class layout {
    private layout() {}

    public static int activity_article_details_layout = 2131492910;

    public static int activity_gallery_detail = 2131492926;

    public static int activity_hair_tryon = 2131492927;

    public static int activity_lxfx = 2131492932;

    public static int dialog_lxfx_advice = 2131492982;

    public static int dialog_news_detail = 2131492983;

    public static int dialog_tryon_result = 2131492988;

    public static int dialog_videofree_ad = 2131492989;

    public static int dialog_videofree_ad_already = 2131492990;

    public static int dialog_videofree_ad_finish = 2131492991;

    public static int fragment_face_layout = 2131493003;

    public static int fragment_gallery_layout = 2131493004;

    public static int fragment_home_layout = 2131493005;

    public static int fragment_news_layout = 2131493007;

    public static int item_article_content_layout = 2131493011;

    public static int item_gallery_detail_pager = 2131493020;

    public static int item_gallery_featured_card = 2131493021;

    public static int item_gallery_photo_card = 2131493022;

    public static int item_home_style_card = 2131493023;

    public static int item_news_article_card = 2131493027;

    public static int item_news_featured_card = 2131493028;

    public static int item_tryon_style_thumb = 2131493031;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int aa_lianxing_01 = 2131623936;

    public static int aa_lianxing_02 = 2131623937;

    public static int aa_lianxing_03 = 2131623938;

    public static int aa_lianxing_04 = 2131623939;

    public static int banner_vip_ad = 2131623951;

    public static int bg_dayfree = 2131623953;

    public static int bg_dayfree_pop = 2131623954;

    public static int bg_free_pop = 2131623955;

    public static int bg_videofree_pop = 2131623956;

    public static int button_reward = 2131623957;

    public static int button_video = 2131623958;

    public static int face_line_left = 2131623959;

    public static int face_line_right = 2131623960;

    public static int face_person_photo = 2131623963;

    public static int gallery_sample_photo = 2131623967;

    public static int home_bg_header = 2131623968;

    public static int home_bg_search = 2131623969;

    public static int home_card_face = 2131623970;

    public static int home_card_face_img = 2131623971;

    public static int home_card_gallery = 2131623972;

    public static int home_card_gallery_img = 2131623973;

    public static int home_card_hair_img1 = 2131623974;

    public static int home_card_hair_img2 = 2131623975;

    public static int home_card_hair_img3 = 2131623976;

    public static int home_card_hairstyle = 2131623977;

    public static int home_icon_camera = 2131623978;

    public static int home_icon_exchange = 2131623979;

    public static int home_icon_logo = 2131623980;

    public static int home_icon_long_image = 2131623981;

    public static int home_icon_multiple = 2131623982;

    public static int home_icon_picture = 2131623983;

    public static int home_icon_search = 2131623984;

    public static int home_sample_hair1 = 2131623987;

    public static int home_sample_hair2 = 2131623988;

    public static int home_sample_hair3 = 2131623989;

    public static int home_sample_style1 = 2131623990;

    public static int home_sample_style2 = 2131623991;

    public static int ic_gallery_back = 2131623994;

    public static int ic_gallery_download = 2131623995;

    public static int ic_gallery_share = 2131623996;

    public static int ic_lxfx_back = 2131623997;

    public static int ic_tryon_album = 2131623998;

    public static int ic_tryon_back = 2131623999;

    public static int ic_tryon_share = 2131624000;

    public static int ic_tryon_shoot = 2131624001;

    public static int ic_tryon_switch = 2131624002;

    public static int icon_page_back = 2131624018;

    public static int image_advi = 2131624038;

    public static int image_button = 2131624039;

    public static int image_tap = 2131624041;

    public static int lxfx_face_portrait = 2131624049;

    public static int lxfx_ic_age = 2131624050;

    public static int lxfx_ic_back = 2131624051;

    public static int lxfx_ic_expression = 2131624052;

    public static int lxfx_ic_gender = 2131624053;

    public static int lxfx_ic_glasses = 2131624054;

    public static int lxfx_ic_race = 2131624055;

    public static int lxfx_scan_overlay = 2131624056;

    public static int rg_face_person = 2131624068;

    public static int rg_home_hero_woman = 2131624073;

    public static int rg_icon_album = 2131624077;

    public static int rg_icon_avoid = 2131624078;

    public static int rg_icon_back = 2131624079;

    public static int rg_icon_calendar = 2131624080;

    public static int rg_icon_close = 2131624082;

    public static int rg_icon_collage = 2131624083;

    public static int rg_icon_download = 2131624085;

    public static int rg_icon_ethnicity = 2131624086;

    public static int rg_icon_face_analysis = 2131624087;

    public static int rg_icon_face_scan = 2131624088;

    public static int rg_icon_face_shape = 2131624089;

    public static int rg_icon_filter_camera = 2131624091;

    public static int rg_icon_flip_camera = 2131624092;

    public static int rg_icon_gallery = 2131624093;

    public static int rg_icon_gender = 2131624094;

    public static int rg_icon_glasses = 2131624095;

    public static int rg_icon_hair_color = 2131624096;

    public static int rg_icon_home = 2131624097;

    public static int rg_icon_image_edit = 2131624098;

    public static int rg_icon_inspiration = 2131624099;

    public static int rg_icon_long_image = 2131624100;

    public static int rg_icon_magic = 2131624101;

    public static int rg_icon_news = 2131624102;

    public static int rg_icon_profile = 2131624104;

    public static int rg_icon_recommend_hair = 2131624105;

    public static int rg_icon_reset = 2131624106;

    public static int rg_icon_save_image = 2131624107;

    public static int rg_icon_share = 2131624109;

    public static int rg_icon_shutter = 2131624110;

    public static int rg_icon_state_empty = 2131624111;

    public static int rg_icon_state_error = 2131624112;

    public static int rg_icon_state_loading = 2131624113;

    public static int rg_icon_tryon = 2131624114;

    public static int rg_icon_tryon_share = 2131624115;

    public static int rg_report_grid = 2131624120;

    public static int rg_tab_face_selected = 2131624121;

    public static int rg_tab_face_unselected = 2131624122;

    public static int rg_tab_gallery_selected = 2131624123;

    public static int rg_tab_gallery_unselected = 2131624124;

    public static int rg_tab_home_selected = 2131624125;

    public static int rg_tab_home_unselected = 2131624126;

    public static int rg_tab_news_selected = 2131624127;

    public static int rg_tab_news_unselected = 2131624128;

    public static int rg_tab_profile_selected = 2131624129;

    public static int rg_tab_profile_unselected = 2131624130;

    public static int text_congraduation = 2131624132;

    public static int text_dayfree = 2131624133;

    public static int text_dayfree_small = 2131624134;

    public static int text_deadtime = 2131624135;

    public static int text_exit = 2131624136;

    public static int text_one_again = 2131624137;

    public static int text_todayfree = 2131624138;

    public static int text_videofree = 2131624139;
  }

  public static final class style {
    private style() {}

    public static int NewsDetailBottomSheet = 2131886424;

    public static int NewsDetailBottomSheetStyle = 2131886425;

    public static int ShapeAppearance_GalleryCard_TopRounded = 2131886523;

    public static int Shape_RoundImageStyle_All_8 = 2131886527;

    public static int VideoFreeSeekBarStyle_com_lanrania_module_custom = 2131886868;
  }
}
