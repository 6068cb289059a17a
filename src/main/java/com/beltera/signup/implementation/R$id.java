/*
 * Gives views in the sign-up, plan, tier, payment, add-on and dialog layouts int identifiers, used
 * to find views and wire them up from code. The constants are public static final ints set from
 * literals, so Java copies each value into any class that reads it when that class is compiled. A
 * class not rebuilt after a value here changes keeps the old number. The final class carries no
 * instance state, just these names.
 */
package com.beltera.signup.implementation;

public final class R$id {
    /**
     * Values increase down the list as the names run in character order, with uppercase letters
     * before underscores; for example contentFrame (2131362537) comes before content_layout
     * (2131362542).
     */
    public static final int about = 2131361834;
    public static final int acquisition_center_guideline = 2131361882;
    public static final int acquisition_tiering_details_stub = 2131361883;
    /**
     * This activity_payment is a view id (2131361955), while R$layout.activity_payment is
     * 2131558446; both are plain ints, so passing one where the other is expected compiles but
     * refers to a different resource.
     */
    public static final int activity_payment = 2131361955;
    public static final int activity_signup = 2131361957;
    public static final int add_on_content = 2131361976;
    public static final int add_on_recycler = 2131361977;
    public static final int addon_background = 2131361978;
    public static final int addon_date = 2131361987;
    public static final int addon_header = 2131361994;
    public static final int addon_information = 2131362001;
    public static final int addon_information_icon = 2131362002;
    public static final int addon_price = 2131362006;
    public static final int addon_title = 2131362014;
    public static final int background_image_view = 2131362137;
    public static final int barrier = 2131362166;
    public static final int betting_opt_in = 2131362173;
    public static final int betting_opt_in_label = 2131362174;
    public static final int betting_parent = 2131362175;
    public static final int btnContinueFrame = 2131362220;
    public static final int cancel_anytime = 2131362290;
    public static final int change_plan_button = 2131362340;
    public static final int collapse = 2131362413;
    public static final int confirm_button_container = 2131362488;
    public static final int container_button = 2131362533;
    public static final int contentFrame = 2131362537;
    public static final int content_layout = 2131362542;
    public static final int content_tier_content = 2131362546;
    /**
     * Several continue ids exist side by side, among them continue_button,
     * continue_for_free_button, dazn_freemium_continue_for_free, next_button and
     * plan_selector_continue; each is a separate value, so a lookup with one does not find a view
     * declared with another.
     */
    public static final int continue_button = 2131362550;
    public static final int continue_for_free_button = 2131362551;
    public static final int dazn_freemium_continue_for_free = 2131362635;
    public static final int dazn_freemium_footer = 2131362636;
    public static final int dazn_freemium_footer_gradient = 2131362637;
    public static final int dazn_freemium_header_stub = 2131362638;
    public static final int dazn_freemium_next_button = 2131362639;
    public static final int description = 2131362651;
    public static final int description_label = 2131362652;
    public static final int design_bottom_sheet = 2131362655;
    public static final int disclaimer = 2131362690;
    public static final int discount_label = 2131362708;
    public static final int email = 2131362782;
    public static final int email_group = 2131362784;
    public static final int email_input = 2131362785;
    public static final int email_parent = 2131362787;
    public static final int error_container = 2131362808;
    public static final int expand = 2131362885;
    public static final int expandable_description = 2131362890;
    /**
     * Form field ids come in _input and _parent pairs with neighbouring values, such as
     * first_name_input 2131362934 and first_name_parent 2131362935; they are still separate ids,
     * so each view is looked up by its own name.
     */
    public static final int first_name_input = 2131362934;
    public static final int first_name_parent = 2131362935;
    public static final int footer_signup = 2131363026;
    /**
     * The eight gold border ids here happen to be consecutive, 2131363124 to 2131363131, only
     * because of how their names sort; nothing relies on that, so none should be reached by
     * counting from another.
     */
    public static final int gold_addons_bottom_border = 2131363124;
    public static final int gold_addons_left_border = 2131363125;
    public static final int gold_addons_right_border = 2131363126;
    public static final int gold_border = 2131363127;
    public static final int gold_bottom_border = 2131363128;
    public static final int gold_left_border = 2131363129;
    public static final int gold_right_border = 2131363130;
    public static final int gold_top_border = 2131363131;
    public static final int golden_addons_parent = 2131363132;
    public static final int golden_addons_recycler_view = 2131363133;
    public static final int golden_addons_recycler_view_container = 2131363134;
    public static final int golden_group = 2131363135;
    /**
     * Billing has two continue button and progress bar pairs, one with the dazn_freemium prefix;
     * their values differ, so a screen must look up the pair that its own layout declares.
     */
    public static final int google_billing_continue_button = 2131363137;
    public static final int google_billing_continue_progressbar = 2131363138;
    public static final int google_billing_dazn_freemium_continue_button = 2131363139;
    public static final int google_billing_dazn_freemium_continue_progressbar = 2131363140;
    public static final int google_payment_container = 2131363143;
    public static final int gradient_view = 2131363168;
    public static final int header = 2131363220;
    public static final int headers = 2131363234;
    public static final int images_gradient_view = 2131363299;
    public static final int included_nfl_cost = 2131363303;
    public static final int itemLayout = 2131363329;
    public static final int item_subscription = 2131363478;
    public static final int iv_close_plan = 2131363495;
    public static final int last_name_input = 2131363523;
    public static final int last_name_parent = 2131363524;
    public static final int layout_tier_discount_description = 2131363529;
    public static final int layout_tier_image = 2131363530;
    public static final int legal_copy = 2131363591;
    public static final int line_indicator = 2131363602;
    /**
     * Opt-in entries come in threes under differing names:
     * marketing_opt_in/_label/marketing_opt_parent,
     * nfl_marketing_opt_in/_label/nfl_marketing_opt_parent,
     * terms_marketing_opt_in/_label/terms_marketing_parent, and
     * betting_opt_in/_label/betting_parent, so the parent name cannot be built from the opt-in
     * name by one rule.
     */
    public static final int marketing_opt_in = 2131363705;
    public static final int marketing_opt_in_label = 2131363706;
    public static final int marketing_opt_parent = 2131363707;
    public static final int more_features_recycler = 2131363862;
    public static final int nested_scroll_view = 2131363986;
    public static final int next_button = 2131364000;
    public static final int next_payment = 2131364002;
    public static final int next_payment_price = 2131364003;
    public static final int next_payment_separator = 2131364004;
    public static final int nfl_bundle_check_box = 2131364005;
    public static final int nfl_bundle_section_icon = 2131364006;
    public static final int nfl_bundle_section_separator = 2131364007;
    public static final int nfl_description = 2131364008;
    public static final int nfl_game_pass_bundle_stub = 2131364010;
    public static final int nfl_logo = 2131364011;
    public static final int nfl_marketing_opt_in = 2131364012;
    public static final int nfl_marketing_opt_in_label = 2131364013;
    public static final int nfl_marketing_opt_parent = 2131364014;
    public static final int nfl_title = 2131364016;
    public static final int normal_addons_recycler_view = 2131364033;
    public static final int password_input = 2131364168;
    public static final int password_parent = 2131364169;
    public static final int payment = 2131364181;
    public static final int payment_description = 2131364182;
    public static final int payment_form_container = 2131364183;
    public static final int payment_header = 2131364184;
    public static final int payment_items_container = 2131364185;
    public static final int payment_logo = 2131364186;
    public static final int payment_plan_section_label = 2131364191;
    public static final int payment_plans_recycler_view = 2131364194;
    public static final int payment_plans_section_separator = 2131364195;
    public static final int payment_price = 2131364196;
    public static final int payment_progress = 2131364197;
    public static final int payment_separator = 2131364198;
    public static final int payment_step_header = 2131364199;
    public static final int payment_sub_header = 2131364200;
    public static final int payment_total_today = 2131364202;
    public static final int payment_total_today_price = 2131364203;
    public static final int plan_decision_content = 2131364238;
    public static final int plan_decision_description = 2131364239;
    public static final int plan_decision_header = 2131364240;
    public static final int plan_decision_logo = 2131364241;
    public static final int plan_decision_progress = 2131364242;
    public static final int plan_decision_scroll = 2131364243;
    public static final int plan_decision_step_header = 2131364244;
    public static final int plan_selector_continue = 2131364245;
    public static final int ppv_payment_next_step = 2131364306;
    public static final int privacy_policy = 2131364323;
    /**
     * progress (2131364326) and progress_bar (2131364328) are separate from screen-specific
     * progress ids such as payment_progress, plan_decision_progress and signup_progress, so a
     * lookup with the generic name does not reach those views.
     */
    public static final int progress = 2131364326;
    public static final int progress_bar = 2131364328;
    public static final int recycler = 2131364413;
    /**
     * reenter_email_input and reenter_password_input sit beside email_input and password_input
     * only by name; their values (2131364417, 2131364419) bear no relation to 2131362785 and
     * 2131364168, so any pairing of the fields comes from the names used in code.
     */
    public static final int reenter_email_input = 2131364417;
    public static final int reenter_email_parent = 2131364418;
    public static final int reenter_password_input = 2131364419;
    public static final int reenter_password_parent = 2131364420;
    public static final int ripple_effect = 2131364492;
    public static final int scrollable_dialog = 2131364583;
    public static final int scrollable_text = 2131364584;
    public static final int scrollable_title = 2131364585;
    public static final int sctl = 2131364586;
    /**
     * Sign-in ids appear under two spellings, sign_in_button (2131364725) and signin_button
     * (2131364739), which are different ids; the same holds for the sign_up_ and signup_ names, so
     * the exact spelling in a layout decides which constant finds its view.
     */
    public static final int sign_in_button = 2131364725;
    public static final int sign_in_out_button = 2131364729;
    public static final int sign_out_button = 2131364730;
    public static final int sign_up_description = 2131364736;
    public static final int sign_up_flow = 2131364737;
    public static final int signin_button = 2131364739;
    public static final int signin_description = 2131364740;
    public static final int signin_form_container = 2131364741;
    public static final int signup_button = 2131364742;
    public static final int signup_form_container = 2131364743;
    public static final int signup_form_stub = 2131364744;
    public static final int signup_progress = 2131364745;
    public static final int single_addon_view = 2131364753;
    public static final int small_header = 2131364764;
    public static final int soft_cancel_description = 2131364784;
    public static final int soft_cancel_dismiss_button = 2131364785;
    public static final int soft_cancel_header = 2131364786;
    public static final int soft_cancel_image = 2131364787;
    public static final int soft_cancel_primary_button = 2131364788;
    public static final int soft_cancel_title = 2131364789;
    /**
     * step_header is distinct from payment_step_header, plan_decision_step_header and
     * tier_selector_step_header, so code for one screen's step header must use that screen's
     * constant.
     */
    public static final int step_header = 2131364907;
    public static final int step_label = 2131364909;
    public static final int sub_header = 2131364916;
    public static final int subscription_cancel_notice = 2131364923;
    public static final int subscription_check_icon = 2131364924;
    public static final int subscription_description = 2131364925;
    /**
     * The _v2 ids differ from their unsuffixed partners, for example subscription_price 2131364929
     * against subscription_price_v2 2131364930, so a lookup with one name does not find a view
     * declared with the other.
     */
    public static final int subscription_description_v2 = 2131364926;
    public static final int subscription_discount_price_v2 = 2131364927;
    public static final int subscription_header = 2131364928;
    public static final int subscription_price = 2131364929;
    public static final int subscription_price_v2 = 2131364930;
    public static final int subscription_savings = 2131364931;
    public static final int subtitle_label = 2131364935;
    public static final int terms_marketing_opt_in = 2131365015;
    public static final int terms_marketing_opt_in_label = 2131365016;
    public static final int terms_marketing_parent = 2131365017;
    public static final int terms_of_use = 2131365018;
    /**
     * The tier_ ids leave gaps: tier_bottom_space is 2131365058 and tier_check_icon is 2131365060,
     * so adding one to an id gives 2131365059, which names nothing here.
     */
    public static final int tier_after_discount = 2131365055;
    public static final int tier_badge_label = 2131365056;
    public static final int tier_best_value_label = 2131365057;
    public static final int tier_bottom_space = 2131365058;
    public static final int tier_check_icon = 2131365060;
    public static final int tier_competition_images_recycler = 2131365062;
    public static final int tier_competition_images_recycler_right_scroll_icon = 2131365063;
    public static final int tier_content_scroll_view = 2131365065;
    public static final int tier_description = 2131365066;
    public static final int tier_discount_description = 2131365069;
    public static final int tier_features_description = 2131365070;
    public static final int tier_features_recycler = 2131365071;
    public static final int tier_image = 2131365072;
    public static final int tier_includes_no_plans = 2131365073;
    public static final int tier_more_details_container = 2131365074;
    public static final int tier_more_less_icon = 2131365075;
    public static final int tier_no_devices = 2131365076;
    public static final int tier_no_extra_stream = 2131365077;
    public static final int tier_no_extra_stream_layout = 2131365078;
    public static final int tier_no_extra_streams_icon = 2131365079;
    public static final int tier_no_streams = 2131365081;
    public static final int tier_offer_label = 2131365082;
    public static final int tier_price = 2131365083;
    public static final int tier_price_separator = 2131365085;
    /**
     * recycler, tier_recycler, add_on_recycler, more_features_recycler and tier_features_recycler
     * are five different ids, so code finding a list view must use the one its layout declares.
     */
    public static final int tier_recycler = 2131365086;
    public static final int tier_selector_header = 2131365087;
    public static final int tier_selector_header_layout = 2131365088;
    public static final int tier_selector_step_header = 2131365089;
    public static final int tier_selector_sub_header = 2131365090;
    public static final int tier_selector_subtitle = 2131365091;
    public static final int tier_show_more_less = 2131365092;
    public static final int tier_show_more_less_container = 2131365093;
    public static final int tier_title = 2131365094;
    /**
     * tiering_details_stub (2131365103) and acquisition_tiering_details_stub (2131361883) are
     * unrelated values despite the shared suffix.
     */
    public static final int tiering_details_stub = 2131365103;
    public static final int title = 2131365134;
    public static final int title_label = 2131365141;
    public static final int title_separator = 2131365144;
    public static final int toolbar = 2131365160;
    public static final int tv_card_background = 2131365241;
    public static final int tv_card_border = 2131365242;
    public static final int viewForBottomSheet = 2131365421;
    public static final int viewOne = 2131365422;
    /**
     * view_google_billing_continue_button, at 2131365425, is the highest id value in this class
     * and is separate from google_billing_continue_button (2131363137).
     */
    public static final int view_google_billing_continue_button = 2131365425;
}
