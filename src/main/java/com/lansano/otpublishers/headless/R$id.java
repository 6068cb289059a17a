/*
 * Maps view names to fixed int identifiers, each a public static final int set to a literal, with
 * no methods and no state that changes at run time. The names run in case-sensitive ASCII order,
 * uppercase before lowercase, and the numbers rise with them, so a constant's neighbours sit next
 * to it in both name and value. Android code hands such ints to findViewById or compares them with
 * View.getId to reach a view declared in a layout. Each field is a compile-time constant, so Java
 * copies its number into every class that reads it, and a class built against an older number
 * keeps that number until it is rebuilt.
 */
package com.lansano.otpublishers.headless;

/**
 * Holds only static constants, so callers read them as R$id.name without creating an instance, and
 * final stops any subclass from adding or shadowing identifiers under this name. Each value below
 * is larger than the one before it, which also makes every value distinct; a duplicate would let
 * two views answer the same lookup.
 */
public final class R$id {
    /**
     * The VD_ entries run without a break from 2131361810 to 2131361832, twenty-three consecutive
     * values, and VL_page_title takes the next one, 2131361833. Every uppercase letter sorts
     * before every lowercase one in ASCII, which is why this group opens the class instead of
     * sitting beside vd_SpPurpose_rv further down.
     */
    public static final int VD_Feature_title = 2131361810;
    public static final int VD_LIPurpose_title = 2131361811;
    public static final int VD_LISwitch_title = 2131361812;
    /**
     * VD_LI_switch comes after VD_LISwitch_title because the underscore (95) sorts after capital S
     * (83). The same rule puts alwaysActiveText_non_iab after alwaysActiveTextSdk.
     */
    public static final int VD_LI_switch = 2131361813;
    public static final int VD_SpFeature_title = 2131361814;
    public static final int VD_SpPurpose_title = 2131361815;
    public static final int VD_consent_switch = 2131361816;
    public static final int VD_consent_title = 2131361817;
    public static final int VD_declaration_title = 2131361818;
    public static final int VD_disclosure_rv = 2131361819;
    public static final int VD_disclosure_title = 2131361820;
    public static final int VD_domain_used_title = 2131361821;
    public static final int VD_domains_rv = 2131361822;
    public static final int VD_lifespan_desc = 2131361823;
    public static final int VD_lifespan_label = 2131361824;
    public static final int VD_lifespan_value = 2131361825;
    public static final int VD_page_title = 2131361826;
    public static final int VD_purpose_title = 2131361827;
    public static final int VD_retention_title = 2131361828;
    public static final int VD_standard_retention_title = 2131361829;
    public static final int VD_vendor_name = 2131361830;
    public static final int VD_vendors_li_privacy_notice = 2131361831;
    public static final int VD_vendors_privacy_notice = 2131361832;
    public static final int VL_page_title = 2131361833;
    /**
     * The numbers jump here. VL_page_title is 2131361833 and age_gate_description is 2131362020, a
     * step of 187, so the 186 values between them belong to no constant in this class. Gaps like
     * this recur throughout, so code must never work out one identifier by adding an offset to
     * another.
     */
    public static final int age_gate_description = 2131362020;
    public static final int age_gate_logo = 2131362021;
    public static final int age_gate_parent_layout = 2131362022;
    public static final int age_gate_title = 2131362023;
    /**
     * alert_notice_text is 2131362051, 28 above age_gate_title at 2131362023, so names that are
     * adjacent in this list need not have adjacent values.
     */
    public static final int alert_notice_text = 2131362051;
    /**
     * The int only names the toggle view and holds no on or off state. Whatever state the toggle
     * shows is set and read by the code that looks the view up with this value.
     */
    public static final int all_consent_toggle = 2131362082;
    public static final int all_leg_int_toggle = 2131362083;
    public static final int allow_all_toggle = 2131362085;
    /**
     * The four alwaysActiveText variants hold 2131362087 to 2131362090 in a row.
     * always_active_status_iab follows at 2131362091 because capital A sorts before the underscore
     * that follows "always" in the next names.
     */
    public static final int alwaysActiveText = 2131362087;
    public static final int alwaysActiveTextChild = 2131362088;
    public static final int alwaysActiveTextSdk = 2131362089;
    public static final int alwaysActiveText_non_iab = 2131362090;
    public static final int always_active_status_iab = 2131362091;
    public static final int always_active_textview = 2131362092;
    /**
     * back_from_vendorlist is 2131362134 and back_to_pc is 2131362136, so 2131362135 has no
     * constant here. The same one-value gap separates banner_additional_desc_after_title
     * (2131362150) from banner_desc_tv (2131362152).
     */
    public static final int back_cp = 2131362132;
    public static final int back_from_sdklist = 2131362133;
    public static final int back_from_vendorlist = 2131362134;
    public static final int back_to_pc = 2131362136;
    /**
     * banner_IAB_desc (2131362143) and banner_iab_desc_tv (2131362155) are different fields with
     * different values. Java names are case-sensitive, so swapping their case in an edit reaches
     * another view or fails to compile.
     */
    public static final int banner_IAB_desc = 2131362143;
    public static final int banner_IAB_title = 2131362144;
    public static final int banner_ad_after_desc_tv = 2131362145;
    public static final int banner_ad_after_dpd_tv = 2131362146;
    public static final int banner_ad_after_title_tv = 2131362147;
    public static final int banner_additional_desc_after_desc = 2131362148;
    public static final int banner_additional_desc_after_dpd = 2131362149;
    public static final int banner_additional_desc_after_title = 2131362150;
    public static final int banner_desc_tv = 2131362152;
    public static final int banner_iab_desc_tv = 2131362155;
    public static final int banner_iab_title_tv = 2131362156;
    public static final int banner_logo = 2131362158;
    public static final int banner_title = 2131362160;
    public static final int banner_title_tv = 2131362161;
    public static final int banner_top_layout = 2131362162;
    public static final int banner_tv_layout = 2131362163;
    public static final int bg_main = 2131362176;
    /**
     * btn_VL_link_TV comes before btn_accept because capital V sorts before lowercase a. The same
     * holds for btn_reject_PC before btn_reject_TV, where P sorts before T.
     */
    public static final int btn_VL_link_TV = 2131362221;
    /**
     * As compile-time constants, these ints are allowed as case labels in a switch over a clicked
     * view's id, as well as in ordinary equality tests.
     */
    public static final int btn_accept = 2131362222;
    public static final int btn_accept_TV = 2131362223;
    public static final int btn_accept_cookies = 2131362224;
    public static final int btn_allow_all = 2131362225;
    public static final int btn_apply_filter = 2131362226;
    public static final int btn_confirm_choices = 2131362227;
    public static final int btn_mp_TV = 2131362228;
    public static final int btn_not_now = 2131362229;
    public static final int btn_reject_PC = 2131362230;
    public static final int btn_reject_TV = 2131362231;
    public static final int btn_reject_cookies = 2131362232;
    public static final int btn_save_consent_preferences = 2131362233;
    /**
     * button_google_vendors is 2131362245 and button_iab_vendors is 2131362247, leaving 2131362246
     * unused by this class.
     */
    public static final int button_general_vendors = 2131362244;
    public static final int button_google_vendors = 2131362245;
    public static final int button_iab_vendors = 2131362247;
    public static final int button_layout = 2131362249;
    public static final int button_layout_bottom = 2131362250;
    public static final int cancel_divider = 2131362292;
    /**
     * The four card_list_of_ entries take the consecutive values 2131362296 to 2131362299. Their
     * names parallel the list_of_ layout and text identifiers further down, which are separate
     * constants with their own values.
     */
    public static final int card_list_of_partners = 2131362296;
    public static final int card_list_of_policy_link = 2131362297;
    public static final int card_list_of_sdks = 2131362298;
    public static final int card_list_of_sdks_sg = 2131362299;
    public static final int category_name = 2131362325;
    public static final int category_select = 2131362327;
    /**
     * close_banner, close_banner_button and close_banner_text take 2131362397 to 2131362399, and
     * the close_pc trio takes 2131362404 to 2131362406. Each name reaches its own view, so a
     * button and its text label are looked up separately.
     */
    public static final int close_banner = 2131362397;
    public static final int close_banner_button = 2131362398;
    public static final int close_banner_text = 2131362399;
    public static final int close_cp = 2131362401;
    public static final int close_pc = 2131362404;
    public static final int close_pc_button = 2131362405;
    public static final int close_pc_text = 2131362406;
    /**
     * The six consent_preferences_ entries run consecutively from 2131362514 to 2131362519. The
     * next eight consent_ names continue straight on to 2131362524, so values 2131362514 through
     * 2131362524 all have a constant here.
     */
    public static final int consent_preferences_description = 2131362514;
    public static final int consent_preferences_list = 2131362515;
    public static final int consent_preferences_list_child = 2131362516;
    public static final int consent_preferences_list_topic = 2131362517;
    public static final int consent_preferences_selection_list = 2131362518;
    public static final int consent_preferences_title = 2131362519;
    public static final int consent_switch = 2131362520;
    public static final int consent_text = 2131362521;
    public static final int consent_title_view = 2131362522;
    public static final int consent_toggle = 2131362523;
    public static final int consent_toggle_non_iab = 2131362524;
    public static final int cookie_policy_banner = 2131362561;
    public static final int cookie_policy_link = 2131362562;
    public static final int cookies_setting = 2131362565;
    public static final int cookies_setting_button = 2131362566;
    public static final int cookies_text_layout = 2131362567;
    /**
     * design_bottom_sheet is 2131362655. As an int, its only meaning here is as a key for a view
     * lookup; nothing in this class says which layout declares that view.
     */
    public static final int design_bottom_sheet = 2131362655;
    /**
     * The disclosure_ entries cover 2131362691 to 2131362706 with no gap, sixteen values in all.
     * Most fields come in label, lyt and val triples, so one field per part is looked up.
     */
    public static final int disclosure_RL = 2131362691;
    public static final int disclosure_domain_label = 2131362692;
    public static final int disclosure_domain_lyt = 2131362693;
    public static final int disclosure_domain_val = 2131362694;
    public static final int disclosure_id_label = 2131362695;
    public static final int disclosure_id_lyt = 2131362696;
    public static final int disclosure_id_val = 2131362697;
    public static final int disclosure_ls_label = 2131362698;
    public static final int disclosure_ls_lyt = 2131362699;
    public static final int disclosure_ls_val = 2131362700;
    public static final int disclosure_purpose_label = 2131362701;
    public static final int disclosure_purpose_listview = 2131362702;
    public static final int disclosure_purpose_lyt = 2131362703;
    public static final int disclosure_type_label = 2131362704;
    public static final int disclosure_type_lyt = 2131362705;
    public static final int disclosure_type_val = 2131362706;
    public static final int domain_label = 2131362717;
    public static final int domain_value = 2131362718;
    public static final int dsId_divider = 2131362755;
    public static final int dsid = 2131362756;
    public static final int dsid_description = 2131362757;
    public static final int dsid_title = 2131362758;
    /**
     * filter_layout, filter_list, filter_sdk and filter_vendors are consecutive, 2131362925 to
     * 2131362928. floating_button_layout follows at 2131362959, 31 higher.
     */
    public static final int filter_layout = 2131362925;
    public static final int filter_list = 2131362926;
    public static final int filter_sdk = 2131362927;
    public static final int filter_vendors = 2131362928;
    public static final int floating_button_layout = 2131362959;
    public static final int footer_layout = 2131363020;
    /**
     * The general_ entries run from 2131363081 to 2131363091 without a break.
     * general_vendor_detail_RL sorts before general_vendor_detail_back because capital R sorts
     * before lowercase b.
     */
    public static final int general_consent_switch = 2131363081;
    public static final int general_consent_title = 2131363082;
    public static final int general_vendor_description = 2131363083;
    public static final int general_vendor_detail_RL = 2131363084;
    public static final int general_vendor_detail_back = 2131363085;
    public static final int general_vendor_detail_header = 2131363086;
    public static final int general_vendor_name = 2131363087;
    public static final int general_vendor_name_view = 2131363088;
    public static final int general_vendor_sdk_list = 2131363089;
    public static final int general_vendor_sdk_list_title = 2131363090;
    public static final int general_vendors_privacy_notice = 2131363091;
    /**
     * group_layout is 2131363174 and group_name is 2131363176, skipping 2131363175. From
     * group_name to group_vendor_count the values then run unbroken to 2131363184.
     */
    public static final int group_layout = 2131363174;
    public static final int group_name = 2131363176;
    public static final int group_name_layout = 2131363177;
    public static final int group_show_more = 2131363178;
    public static final int group_status_off = 2131363179;
    public static final int group_status_off_tv = 2131363180;
    public static final int group_status_on = 2131363181;
    public static final int group_status_on_tv = 2131363182;
    public static final int group_status_text = 2131363183;
    public static final int group_vendor_count = 2131363184;
    public static final int gv_show_more = 2131363197;
    public static final int gvd_linearLyt = 2131363198;
    public static final int header_rv_divider = 2131363231;
    /**
     * The iab_ entries fill 2131363266 to 2131363275 in order. iab_illustration_detail_RL again
     * sorts before its _back and _header siblings because of the capital letters.
     */
    public static final int iab_group_name = 2131363266;
    public static final int iab_illustration_detail_RL = 2131363267;
    public static final int iab_illustration_detail_back = 2131363268;
    public static final int iab_illustration_detail_header = 2131363269;
    public static final int iab_illustration_details_list = 2131363270;
    public static final int iab_illustration_item_header = 2131363271;
    public static final int iab_illustration_linearLyt = 2131363272;
    public static final int iab_illustration_purpose_item = 2131363273;
    public static final int iab_illustration_purpose_item_divider = 2131363274;
    public static final int iab_illustration_title = 2131363275;
    /**
     * item_divider (2131363364) and item_layout (2131363387) are 23 apart, and item_status and
     * item_title sit further on at 2131363477 and 2131363490. The item_ names are not packed
     * together in value.
     */
    public static final int item_divider = 2131363364;
    public static final int item_layout = 2131363387;
    public static final int item_status = 2131363477;
    public static final int item_title = 2131363490;
    public static final int leg_int_text = 2131363589;
    public static final int legitInt_toggle = 2131363593;
    public static final int legit_int_switchButton = 2131363594;
    public static final int lifespan_desc_tv = 2131363595;
    public static final int lifespan_label_tv = 2131363596;
    /**
     * The list_of_ entries take 2131363624 to 2131363631 in a row, and list_title takes
     * 2131363632. The _sg suffixed names sort between the plain _lyt and _tv names because s sorts
     * before t.
     */
    public static final int list_of_partners_lyt = 2131363624;
    public static final int list_of_partners_tv = 2131363625;
    public static final int list_of_policy_link_layout = 2131363626;
    public static final int list_of_policy_link_tv = 2131363627;
    public static final int list_of_sdks_lyt = 2131363628;
    public static final int list_of_sdks_lyt_sg = 2131363629;
    public static final int list_of_sdks_sg_tv = 2131363630;
    public static final int list_of_sdks_tv = 2131363631;
    public static final int list_title = 2131363632;
    public static final int main_info_text = 2131363674;
    public static final int main_layout = 2131363675;
    public static final int main_sub_layout = 2131363676;
    public static final int main_text = 2131363677;
    public static final int multi_selection = 2131363947;
    public static final int name_view = 2131363961;
    /**
     * The ot_ prefixed entries start at 2131364056 with option_main_layout just before them. From
     * 2131364059 they climb with only single-value gaps, such as 2131364060 and 2131364064, until
     * the parent_ entries at 2131364151.
     */
    public static final int option_main_layout = 2131364056;
    public static final int ot_cancel_filter = 2131364059;
    public static final int ot_grp_dtl_sg_div = 2131364061;
    public static final int ot_iab_legal_desc_tv = 2131364062;
    public static final int ot_notif_button = 2131364063;
    public static final int ot_notif_close = 2131364065;
    public static final int ot_notif_desc = 2131364066;
    public static final int ot_notif_main_layout = 2131364067;
    public static final int ot_notif_progress_image = 2131364068;
    public static final int ot_notif_secondary_layout = 2131364069;
    public static final int ot_notif_title = 2131364070;
    public static final int ot_pc_allow_all_layout_top_divider = 2131364071;
    public static final int ot_pc_detail_container = 2131364073;
    public static final int ot_pc_list_div_tv = 2131364075;
    public static final int ot_pc_preferences_header_top_divider = 2131364076;
    public static final int ot_pc_preferences_list_top_divider = 2131364077;
    public static final int ot_pc_vendor_list_line_break = 2131364079;
    public static final int ot_pc_vendor_sdk_list_header_line_break = 2131364080;
    public static final int ot_pc_vendor_sdk_list_section_divider = 2131364081;
    public static final int ot_pc_vendor_sdk_list_section_header = 2131364082;
    public static final int ot_qr_code_tv_div = 2131364083;
    public static final int ot_sdk_back_tv = 2131364084;
    public static final int ot_sdk_detail_container = 2131364085;
    public static final int ot_sdk_list_div_tv = 2131364086;
    public static final int ot_sdk_logo_tv = 2131364088;
    public static final int ot_sdk_tv_filter = 2131364089;
    /**
     * The four alphabet ranges a_f, g_l, m_r and s_z each have a plain and an _sdk field, taking
     * 2131364090 to 2131364097 in interleaved pairs. For example, ot_tv_alphabet_a_f is 2131364090
     * and ot_tv_alphabet_a_f_sdk is 2131364091.
     */
    public static final int ot_tv_alphabet_a_f = 2131364090;
    public static final int ot_tv_alphabet_a_f_sdk = 2131364091;
    public static final int ot_tv_alphabet_g_l = 2131364092;
    public static final int ot_tv_alphabet_g_l_sdk = 2131364093;
    public static final int ot_tv_alphabet_m_r = 2131364094;
    public static final int ot_tv_alphabet_m_r_sdk = 2131364095;
    public static final int ot_tv_alphabet_s_z = 2131364096;
    public static final int ot_tv_alphabet_s_z_sdk = 2131364097;
    public static final int ot_tv_banner_logo = 2131364098;
    public static final int ot_tv_button_divider = 2131364099;
    public static final int ot_tv_filter_apply = 2131364100;
    public static final int ot_tv_filter_clear = 2131364102;
    public static final int ot_tv_filter_item_card = 2131364103;
    public static final int ot_tv_filter_item_cb = 2131364104;
    public static final int ot_tv_filter_item_layout = 2131364105;
    public static final int ot_tv_filter_list = 2131364107;
    public static final int ot_tv_filter_purpose = 2131364108;
    public static final int ot_tv_filter_title = 2131364109;
    public static final int ot_tv_notif_close = 2131364110;
    public static final int ot_tv_pc_detail_parent_lyt = 2131364111;
    public static final int ot_tv_pc_logo = 2131364112;
    public static final int ot_tv_qr_code_vendor = 2131364114;
    public static final int ot_tv_qr_code_vendor_title = 2131364115;
    public static final int ot_vl_back = 2131364116;
    public static final int ot_vl_detail_container = 2131364117;
    public static final int ot_vl_list_div_tv = 2131364118;
    public static final int ot_vl_logo = 2131364119;
    public static final int ot_vl_tv_filter = 2131364121;
    /**
     * parent_alwaysActiveText_non_iab (2131364151) and parent_consent_toggle_non_iab (2131364152)
     * have values different from their unprefixed counterparts at 2131362090 and 2131362524. A
     * lookup must use the field whose name matches the view it needs.
     */
    public static final int parent_alwaysActiveText_non_iab = 2131364151;
    public static final int parent_consent_toggle_non_iab = 2131364152;
    public static final int parent_group_consent_toggle = 2131364153;
    public static final int parent_group_desc = 2131364154;
    public static final int parent_group_li_toggle = 2131364155;
    public static final int parent_group_name = 2131364156;
    public static final int parent_tv_consent = 2131364160;
    public static final int parent_tv_legit_Int = 2131364161;
    /**
     * The pc_ entries run from 2131364204 to 2131364208. Values in the mixed-case pc_* and
     * tv_pc_lyt names are each independent ints despite the shared prefix.
     */
    public static final int pc_details_group_vendor_count = 2131364204;
    public static final int pc_details_main_layout = 2131364205;
    public static final int pc_layout = 2131364206;
    public static final int pc_logo = 2131364207;
    public static final int pc_title_divider = 2131364208;
    public static final int preferences_header = 2131364313;
    public static final int preferences_list = 2131364314;
    /**
     * purpose_description through purpose_toggle take the consecutive values 2131364342 to
     * 2131364347.
     */
    public static final int purpose_description = 2131364342;
    public static final int purpose_divider = 2131364343;
    public static final int purpose_name = 2131364344;
    public static final int purpose_name_divider = 2131364345;
    public static final int purpose_select = 2131364346;
    public static final int purpose_toggle = 2131364347;
    /**
     * qrcode_img_tv and qrcode_img_tv_banner are adjacent at 2131364353 and 2131364354, and the
     * tv_qr_code group further down takes 2131365281 to 2131365284.
     */
    public static final int qrcode_img_tv = 2131364353;
    public static final int qrcode_img_tv_banner = 2131364354;
    /**
     * rv_pc_details, rv_sdk_list and rv_vendors_list are consecutive, 2131364508 to 2131364510.
     */
    public static final int rv_pc_details = 2131364508;
    public static final int rv_sdk_list = 2131364509;
    public static final int rv_vendors_list = 2131364510;
    public static final int scrollable_content = 2131364582;
    /**
     * The sdk_ entries span 2131364587 to 2131364610 with occasional skips. For example,
     * 2131364593 falls between sdk_description and sdk_linearLyt_tv, and 2131364597 between
     * sdk_list_link and sdk_list_link_child.
     */
    public static final int sdk_allow_all_title = 2131364587;
    public static final int sdk_allow_all_toggle = 2131364588;
    public static final int sdk_consent_label_tv = 2131364589;
    public static final int sdk_consent_lyt = 2131364590;
    public static final int sdk_desc_tv = 2131364591;
    public static final int sdk_description = 2131364592;
    public static final int sdk_linearLyt_tv = 2131364594;
    public static final int sdk_list_link = 2131364596;
    public static final int sdk_list_link_child = 2131364598;
    public static final int sdk_list_link_child_below = 2131364599;
    public static final int sdk_list_link_parent_below_combined = 2131364600;
    public static final int sdk_list_page_title = 2131364601;
    public static final int sdk_logo_div_tv = 2131364602;
    public static final int sdk_name = 2131364603;
    public static final int sdk_name_divider = 2131364604;
    public static final int sdk_name_tv = 2131364605;
    public static final int sdk_off_cb = 2131364606;
    public static final int sdk_off_label_tv = 2131364607;
    public static final int sdk_off_lyt = 2131364608;
    public static final int sdk_title = 2131364610;
    /**
     * search_bar_layout is 2131364616, but search_sdk is 2131364651 and search_vendor is
     * 2131364658, so even names sharing a prefix can sit dozens of values apart.
     */
    public static final int search_bar_layout = 2131364616;
    public static final int search_sdk = 2131364651;
    public static final int search_vendor = 2131364658;
    public static final int selected_item_description = 2131364694;
    public static final int selected_item_title = 2131364696;
    public static final int show_more = 2131364721;
    public static final int show_vendors_list = 2131364722;
    public static final int single_selection = 2131364754;
    /**
     * The three small_banner_ entries are consecutive, 2131364761 to 2131364763. snackbar_text
     * follows 14 values later at 2131364777.
     */
    public static final int small_banner_close = 2131364761;
    public static final int small_banner_title = 2131364762;
    public static final int small_banner_top_layout = 2131364763;
    public static final int snackbar_text = 2131364777;
    /**
     * sub_group_desc (2131364913) and sub_group_name (2131364915) skip 2131364914.
     * subgroup_list_title (2131364918) sorts after them because the underscore in sub_ sorts
     * before the g in subgroup.
     */
    public static final int sub_group_desc = 2131364913;
    public static final int sub_group_name = 2131364915;
    public static final int subgroup_list_title = 2131364918;
    /**
     * switchButton (2131364958), tab_layout, text_copy and time_stamp are spread widely in value.
     * There is no arithmetic relation between a name's position and its number beyond the rising
     * order.
     */
    public static final int switchButton = 2131364958;
    public static final int tab_layout = 2131364972;
    public static final int text_copy = 2131365033;
    public static final int time_stamp = 2131365130;
    public static final int time_stamp_title = 2131365131;
    public static final int title = 2131365134;
    /**
     * The tv_btn_ entries run unbroken from 2131365227 to 2131365240 in three sets for plain, sdk
     * and vl buttons. Each set has its own accept, reject or confirm, and layout field.
     */
    public static final int tv_btn_accept_pc = 2131365227;
    public static final int tv_btn_confirm = 2131365228;
    public static final int tv_btn_google_vendor = 2131365229;
    public static final int tv_btn_iab_vendor = 2131365230;
    public static final int tv_btn_layout = 2131365231;
    public static final int tv_btn_reject_pc = 2131365232;
    public static final int tv_btn_sdk_accept = 2131365233;
    public static final int tv_btn_sdk_confirm = 2131365234;
    public static final int tv_btn_sdk_layout = 2131365235;
    public static final int tv_btn_sdk_reject = 2131365236;
    public static final int tv_btn_vl_accept = 2131365237;
    public static final int tv_btn_vl_confirm = 2131365238;
    public static final int tv_btn_vl_layout = 2131365239;
    public static final int tv_btn_vl_reject = 2131365240;
    public static final int tv_category_desc = 2131365243;
    public static final int tv_category_title = 2131365244;
    public static final int tv_close_banner = 2131365246;
    public static final int tv_close_banner_text = 2131365247;
    /**
     * tv_consent (2131365248) is followed by six checkbox-style names, 2131365249 to 2131365253.
     * The on, off, on_sg and off_sg variants are distinct values that cannot be swapped.
     */
    public static final int tv_consent = 2131365248;
    public static final int tv_consent_cb = 2131365249;
    public static final int tv_consent_off_cb = 2131365250;
    public static final int tv_consent_off_sg_cb = 2131365251;
    public static final int tv_consent_on_cb = 2131365252;
    public static final int tv_consent_on_sg_cb = 2131365253;
    public static final int tv_dsid = 2131365256;
    public static final int tv_dsid_description = 2131365257;
    public static final int tv_dsid_divider = 2131365258;
    public static final int tv_dsid_layout = 2131365259;
    public static final int tv_dsid_title = 2131365260;
    /**
     * tv_google_tab and tv_iab_tab sit at 2131365261 and 2131365267, with the tv_grp_ and
     * tv_group_ entries between them in sorted order.
     */
    public static final int tv_google_tab = 2131365261;
    public static final int tv_group_vendor_count = 2131365262;
    public static final int tv_grp_detail_lyt = 2131365263;
    public static final int tv_grp_layout = 2131365264;
    public static final int tv_grp_list = 2131365265;
    public static final int tv_grp_name = 2131365266;
    public static final int tv_iab_tab = 2131365267;
    public static final int tv_legit_Int = 2131365268;
    public static final int tv_li_cb = 2131365269;
    public static final int tv_main_lyt = 2131365271;
    public static final int tv_partners_layout = 2131365274;
    public static final int tv_pc_lyt = 2131365277;
    /**
     * The four tv_qr_code entries are consecutive from 2131365281. The _banner variant of each
     * name comes right after its plain form because the underscore follows the end of the shorter
     * name.
     */
    public static final int tv_qr_code = 2131365281;
    public static final int tv_qr_code_banner = 2131365282;
    public static final int tv_qr_code_text = 2131365283;
    public static final int tv_qr_code_text_banner = 2131365284;
    /**
     * The tv_sdk_ entries run from 2131365286 to 2131365293. The tv_sg_card_ and tv_sub_ entries
     * continue the run to 2131365297 before a one-value skip to tv_subgroup_list at 2131365299.
     */
    public static final int tv_sdk_always_active = 2131365286;
    public static final int tv_sdk_card_consent = 2131365287;
    public static final int tv_sdk_card_off = 2131365288;
    public static final int tv_sdk_consent_cb = 2131365289;
    public static final int tv_sdk_list = 2131365290;
    public static final int tv_sdk_main_lyt = 2131365291;
    public static final int tv_sdk_on_cb = 2131365292;
    public static final int tv_sdk_title = 2131365293;
    public static final int tv_sg_card_off = 2131365294;
    public static final int tv_sg_card_on = 2131365295;
    public static final int tv_sub_group_vendor_count = 2131365296;
    public static final int tv_sub_grp_back = 2131365297;
    public static final int tv_subgroup_list = 2131365299;
    /**
     * tv_timestamp and tv_timestamp_title are consecutive at 2131365300 and 2131365301, while the
     * similarly named time_stamp and time_stamp_title sit at 2131365130 and 2131365131.
     */
    public static final int tv_timestamp = 2131365300;
    public static final int tv_timestamp_title = 2131365301;
    /**
     * The tv_vd_ entries take 2131365303 to 2131365309 and the tv_vl_ entries 2131365310 to
     * 2131365313. 2131365312 has no constant here.
     */
    public static final int tv_vd_card_consent = 2131365303;
    public static final int tv_vd_card_li = 2131365304;
    public static final int tv_vd_cb_div = 2131365305;
    public static final int tv_vd_consent_cb = 2131365306;
    public static final int tv_vd_li_cb = 2131365307;
    public static final int tv_vd_purpose_item = 2131365308;
    public static final int tv_vd_purpose_title = 2131365309;
    public static final int tv_vl_desc = 2131365310;
    public static final int tv_vl_main_lyt = 2131365311;
    public static final int tv_vl_title = 2131365313;
    public static final int uc_purpose_layout = 2131365319;
    /**
     * used_label and used_val are consecutive at 2131365347 and 2131365348.
     */
    public static final int used_label = 2131365347;
    public static final int used_val = 2131365348;
    /**
     * This lowercase vd_ group (2131365373 to 2131365385) is separate from the uppercase VD_ group
     * at the top. Within it, vd_SpPurpose_rv sorts first because capital S precedes every
     * lowercase letter.
     */
    public static final int vd_SpPurpose_rv = 2131365373;
    public static final int vd_consent_label_tv = 2131365374;
    public static final int vd_consent_lyt = 2131365375;
    public static final int vd_declaration_rv = 2131365376;
    public static final int vd_feature_rv = 2131365377;
    public static final int vd_liPurpose_rv = 2131365378;
    public static final int vd_li_label_tv = 2131365379;
    public static final int vd_li_lyt = 2131365380;
    public static final int vd_linearLyt = 2131365381;
    public static final int vd_linearLyt_tv = 2131365382;
    public static final int vd_purpose_item = 2131365383;
    public static final int vd_purpose_rv = 2131365384;
    public static final int vd_spFeature_rv = 2131365385;
    /**
     * The vendor_ entries run from 2131365386 to 2131365393 without a gap. vendor_detail_RL again
     * sorts before _back and _header.
     */
    public static final int vendor_allow_all_title = 2131365386;
    public static final int vendor_detail_RL = 2131365387;
    public static final int vendor_detail_back = 2131365388;
    public static final int vendor_detail_header = 2131365389;
    public static final int vendor_name = 2131365390;
    public static final int vendor_name_tv = 2131365391;
    public static final int vendor_qrcode_tv_layout = 2131365392;
    public static final int vendors_confirm_choices_btn = 2131365393;
    /**
     * vendors_list_link_parent is 2131365396 and vendors_list_link_parent_below_combined is
     * 2131365398, leaving 2131365397 without a constant. The same happens at 2131365399 before
     * vendors_privacy_li_notice_tv.
     */
    public static final int vendors_list_link = 2131365394;
    public static final int vendors_list_link_below = 2131365395;
    public static final int vendors_list_link_parent = 2131365396;
    public static final int vendors_list_link_parent_below_combined = 2131365398;
    public static final int vendors_privacy_li_notice_tv = 2131365400;
    public static final int vendors_privacy_notice = 2131365401;
    public static final int vendors_privacy_notice_tv = 2131365402;
    /**
     * view1, view2 and view3 are consecutive at 2131365418 to 2131365420. Their names carry no
     * further meaning in this class.
     */
    public static final int view1 = 2131365418;
    public static final int view2 = 2131365419;
    public static final int view3 = 2131365420;
    public static final int view_all_sdks = 2131365423;
    public static final int view_all_vendors = 2131365424;
    public static final int view_iab_illustration = 2131365426;
    /**
     * The five view_legal_text entries are consecutive from 2131365427 to 2131365431. A plain, a
     * below and several parent variants each name a different view.
     */
    public static final int view_legal_text = 2131365427;
    public static final int view_legal_text_below = 2131365428;
    public static final int view_legal_text_parent = 2131365429;
    public static final int view_legal_text_parent_below = 2131365430;
    public static final int view_legal_text_parent_below_combined = 2131365431;
    /**
     * view_powered_by_logo is 2131365434, three above view_legal_text_parent_below_combined.
     */
    public static final int view_powered_by_logo = 2131365434;
    /**
     * vl_items is 2131365452 and vl_logo_div is 2131365453, the highest value in the class. Every
     * other identifier here is smaller, because the values rise strictly in declaration order.
     */
    public static final int vl_items = 2131365452;
    public static final int vl_logo_div = 2131365453;
}
