/*
 * Declares the fixed catalogue of remote feature-flag keys that the app can look up through the
 * FeatureToggleKey interface, one enum entry per flag or flag variable. Each entry pairs a remote
 * key string with the Optimizely project it belongs to, and may point at a parent entry when it
 * names a variable inside that parent flag rather than a flag of its own. Each entry also carries
 * a stickiness, taken from the project's default, and a user-stickiness policy that defaults to
 * FAIL_ON_MISSING unless the entry overrides it. All of these values are fixed when the enum class
 * is initialized, with the entries built one by one in declaration order.
 */
package com.beltera.optimizely

import com.beltera.featuretoggle.api.FeatureToggleKey
import com.beltera.optimizely.domain.OptimizelyProject
import com.beltera.optimizely.domain.OptimizelyStickiness
import com.beltera.optimizely.domain.OptimizelyUserStickinessPolicy

/**
 * Each constant is built once, in source order, when the enum class first loads, and its
 * constructor arguments are evaluated at that moment. Kotlin lets a later parameter default read
 * an earlier parameter, which is what lets stickiness depend on project. Only value is public. The
 * other four properties are private, so outside code reaches them only through members of this
 * enum.
 */
enum class OptimizelyToggle(
    private val project: OptimizelyProject,
    val value: String,
    private val variableOf: OptimizelyToggle? = null,
    private val stickiness: OptimizelyStickiness = project.defaultStickiness,
    private val stickinessPolicy: OptimizelyUserStickinessPolicy = OptimizelyUserStickinessPolicy.FAIL_ON_MISSING
) : FeatureToggleKey {

    /**
     * Shows the plain form, a key and a project with every other argument defaulted: MATCHES
     * resolves to variableOf = null, stickiness = NATIVE.defaultStickiness, stickinessPolicy =
     * FAIL_ON_MISSING.
     */
    MATCHES(project = OptimizelyProject.NATIVE, value = "matches"),
    MY_ACCOUNT_LIGHT(project = OptimizelyProject.NATIVE, value = "f_ar_native_my_account_light"),
    AIRSHIP_MESSAGES_CENTER(project = OptimizelyProject.NATIVE, value = "airship_messages_center"),
    /**
     * First variable entry: DRAWER_MESSAGES_CENTER ends up with value "drawer", variableOf =
     * AIRSHIP_MESSAGES_CENTER, and defaults for the rest. Its parent AIRSHIP_MESSAGES_CENTER, one
     * line up, has already been built when this line runs. TOOLBAR_MESSAGES_CENTER, the next
     * entry, is a second variable of the same parent.
     */
    DRAWER_MESSAGES_CENTER(project = OptimizelyProject.NATIVE, value = "drawer", variableOf = AIRSHIP_MESSAGES_CENTER),
    TOOLBAR_MESSAGES_CENTER(project = OptimizelyProject.NATIVE, value = "toolbar", variableOf = AIRSHIP_MESSAGES_CENTER),
    SHARE(project = OptimizelyProject.NATIVE, value = "share"),
    SHARE_UNDER_PLAYER(project = OptimizelyProject.NATIVE, value = "under_player", variableOf = SHARE),
    GIVE_US_FEEDBACK(project = OptimizelyProject.NATIVE, value = "f_mob_give_feedback"),
    CLOSED_CAPTIONS(project = OptimizelyProject.NATIVE, value = "closed_captions"),
    /**
     * A cross-project entry can still keep FAIL_ON_MISSING. Using CROSSPLATFORM only changes the
     * project and the stickiness derived from it. It does not change the policy.
     */
    CROSSPLATFORM_AA_TEST(project = OptimizelyProject.CROSSPLATFORM, value = "crossplatform_aa"),
    NATIVE_AA_TEST(project = OptimizelyProject.NATIVE, value = "native_aa"),
    FREE_TO_VIEW(project = OptimizelyProject.NATIVE, value = "free_to_view"),
    /**
     * The multi-line layout is only formatting, with named arguments, so the order of the
     * arguments does not matter. FREE_TO_VIEW, declared just above, is the parent of this entry
     * and of the next one.
     */
    FREE_TO_VIEW_SKIP_LANDING_PAGE(
        project = OptimizelyProject.NATIVE,
        value = "skip_landing_page",
        variableOf = FREE_TO_VIEW
    ),
    FREE_TO_VIEW_TAKEOVER_FOR_SIGNED_IN_USERS(
        project = OptimizelyProject.NATIVE,
        value = "takeover_for_signed_in_users",
        variableOf = FREE_TO_VIEW
    ),
    PLAYER_MAGIC_SAUCE(project = OptimizelyProject.NATIVE, value = "magic_sauce"),
    PERSONALISED_RAILS(project = OptimizelyProject.NATIVE, value = "f_amazon_personalised_rail_v1_and"),

    SOFT_CANCEL_MESSAGE(project = OptimizelyProject.NATIVE, value = "soft_cancel_message"),
    /**
     * SOFT_CANCEL_MESSAGE has two sibling variables, "dialog" and "banner". Siblings are told
     * apart only by their value strings under the same parent.
     */
    SOFT_CANCEL_MESSAGE_DIALOG(
        project = OptimizelyProject.NATIVE,
        value = "dialog",
        variableOf = SOFT_CANCEL_MESSAGE
    ),
    SOFT_CANCEL_MESSAGE_BANNER(
        project = OptimizelyProject.NATIVE,
        value = "banner",
        variableOf = SOFT_CANCEL_MESSAGE
    ),
    RECENT_SEARCH(project = OptimizelyProject.NATIVE, value = "recent_search"),
    /**
     * First entry that relaxes the policy: it takes CROSSPLATFORM stickiness by default and
     * ALLOW_EMPTY in place of FAIL_ON_MISSING. Which cases each policy accepts is decided where
     * the policy is consumed, not in this enum.
     */
    SEARCH_TILE_FILTERING(
        project = OptimizelyProject.CROSSPLATFORM,
        value = "f_tile_filtering",
        stickinessPolicy = OptimizelyUserStickinessPolicy.ALLOW_EMPTY
    ),
    THE_EDIT(project = OptimizelyProject.NATIVE, value = "f_pe_the_edit"),
    HOMEPAGE_SCOREBOARD(project = OptimizelyProject.NATIVE, value = "f_pe_scoreboard"),
    /**
     * Three variables of HOMEPAGE_SCOREBOARD follow, with mixed key casing ("fallback_navigation",
     * "tooltipFTUE", "newDesign"). Because value is stored verbatim, each must match its variable
     * name on the remote side exactly.
     */
    HOMEPAGE_SCOREBOARD_FALLBACK_NAVIGATION(
        project = OptimizelyProject.NATIVE,
        value = "fallback_navigation",
        variableOf = HOMEPAGE_SCOREBOARD
    ),
    HOMEPAGE_SCOREBOARD_FTUE_TOOLTIP(
        project = OptimizelyProject.NATIVE,
        value = "tooltipFTUE",
        variableOf = HOMEPAGE_SCOREBOARD
    ),
    HOMEPAGE_SCOREBOARD_NEW_DESIGN(
        project = OptimizelyProject.NATIVE,
        value = "newDesign",
        variableOf = HOMEPAGE_SCOREBOARD
    ),
    FOLLOW_SHORTCUTS(project = OptimizelyProject.CROSSPLATFORM, value = "f_pe_follow_shortcuts_mobile"),
    /**
     * One of only two entries that pass DEVICE_STICKY_AS_FALLBACK; SEGMENTATION_SERVICE is the
     * other. Both are CROSSPLATFORM flags without variables.
     */
    OPTIMISED_SCHEDULE(
        project = OptimizelyProject.CROSSPLATFORM,
        value = "pe_optimisedschedule_webiosandroidtv",
        stickinessPolicy = OptimizelyUserStickinessPolicy.DEVICE_STICKY_AS_FALLBACK
    ),
    SHOULDER_CONTENT_IN_SCHEDULE(
        project = OptimizelyProject.NATIVE,
        value = "pe_shoulderschedule_android"
    ),
    SPONSORED_TILES(project = OptimizelyProject.NATIVE, value = "f_ads_sponsoredtile"),
    MARKETING_OPT_IN(project = OptimizelyProject.NATIVE, value = "f_ar_marketingoptin"),
    BETTING_OPT_IN(project = OptimizelyProject.NATIVE, value = "f_ar_bettingoptin"),
    BETTING_MENU_LINK(project = OptimizelyProject.CROSSPLATFORM, value = "f_daznbet_mob_menu_link"),
    HELP_MENU_NAVIGATION(
        project = OptimizelyProject.CROSSPLATFORM,
        value = "f_help_navigation",
        stickinessPolicy = OptimizelyUserStickinessPolicy.ALLOW_EMPTY
    ),
    TILE_BOTTOM_DRAWER(project = OptimizelyProject.NATIVE, value = "tile_bottom_drawer"),
    NEW_PLAYER(project = OptimizelyProject.NATIVE, value = "new_player"),
    NEW_PLAYER_OFFLINE(
        project = OptimizelyProject.NATIVE,
        value = "offline_enabled",
        variableOf = NEW_PLAYER
    ),
    PLAYBACK(project = OptimizelyProject.NATIVE, value = "mobile_playback_service"),
    /**
     * PLAYBACK_V4 and PLAYBACK_V5 are both variables of PLAYBACK, with values "version_4" and
     * "version_5". Nothing in this enum makes them mutually exclusive. They are just two separate
     * keys under one parent.
     */
    PLAYBACK_V4(project = OptimizelyProject.NATIVE, value = "version_4", variableOf = PLAYBACK),
    PLAYBACK_V5(project = OptimizelyProject.NATIVE, value = "version_5", variableOf = PLAYBACK),
    PLAYBACK_PROVISIONING_ROTATION(project = OptimizelyProject.NATIVE, value = "playback_provisioning_rotation"),
    PUBLIC_WATCH_PARTY(project = OptimizelyProject.CROSSPLATFORM, value = "f_si_publicwatchparty_mobile"),
    WATCH_PARTY_POLLS(project = OptimizelyProject.CROSSPLATFORM, value = "f_si_pwp_mobile_polls"),
    WATCH_PARTY_QUIZZES(project = OptimizelyProject.CROSSPLATFORM, value = "f_si_pwp_mobile_quiz"),
    WATCH_PARTY_SPONSORSHIP(project = OptimizelyProject.CROSSPLATFORM, value = "f_si_pwp_mobile_sponsorship"),
    WATCH_PARTY_ALERTS(project = OptimizelyProject.CROSSPLATFORM, value = "f_si_pwp_mobile_alerts"),
    WATCH_PARTY_LEADERBOARD(project = OptimizelyProject.CROSSPLATFORM, value = "f_si_publicwatchparty_mobile_quiz_leaderboard"),
    WATCH_PARTY_CHAT_MESSAGE_OPTIONS(project = OptimizelyProject.CROSSPLATFORM, value = "f_si_pwp_mobile_message_options"),
    WATCH_PARTY_INTERNAL_USERS(project = OptimizelyProject.CROSSPLATFORM, value = "f_si_pwp_internal_watch_party"),
    POLLS_ONLY(project = OptimizelyProject.CROSSPLATFORM, value = "f_si_pwp_polls_only"),
    ENGAGEMENT_CLOUD_V3(project = OptimizelyProject.CROSSPLATFORM, value = "f_si_engagementcloud_v3_mobile"),
    ENGAGEMENT_CLOUD_V4(project = OptimizelyProject.CROSSPLATFORM, value = "f_si_engagementcloud_v4_mobile"),
    SOFT_INPUT_MODE_ADJUST_NOTHING(project = OptimizelyProject.CROSSPLATFORM, value = "f_softinputmodeadjustnothing_and"),
    FOLLOW_ONBOARDING(project = OptimizelyProject.CROSSPLATFORM, value = "f_pe_follow_onboarding"),
    FOLLOW_ADD_MORE(project = OptimizelyProject.CROSSPLATFORM, value = "f_pe_follow_addmore"),
    LIVE_PREROLL_ADS(project = OptimizelyProject.NATIVE, value = "live_preroll_ads"),
    FIXTURE_PAGE(project = OptimizelyProject.NATIVE, value = "f_pe_fixture_pages_mob"),
    TMX_ACCOUNT_SHARING(project = OptimizelyProject.NATIVE, value = "dalsalio_sign_in_reporting"),
    /**
     * A variable does not have to sit right after its parent. Here FIXTURE_PAGE sits two entries
     * up, with TMX_ACCOUNT_SHARING in between, and only declaring the parent earlier matters.
     * FIXTURE_PAGE ends up with six variables: this one, FIXTURE_PAGE_V1, FIXTURE_PAGE_V2,
     * MATCH_STATS, LIVE_GAME_STATS and PLAYER_STATS.
     */
    LIVE_TEXT_COMMENTARY(
        project = OptimizelyProject.NATIVE,
        value = "live_text_commentary",
        variableOf = FIXTURE_PAGE
    ),
    FIXTURE_PAGE_V1(project = OptimizelyProject.NATIVE, value = "default_fixture_page", variableOf = FIXTURE_PAGE),
    FIXTURE_PAGE_V2(project = OptimizelyProject.NATIVE, value = "v2_fixture_page", variableOf = FIXTURE_PAGE),
    SIGN_IN_PLACEMENT_EXPERIMENTATION(
        project = OptimizelyProject.NATIVE,
        value = "sign_in_placement_experimentation"
    ),
    FAVOURITES_V3(project = OptimizelyProject.NATIVE, value = "favourites_v3"),
    FAVOURITES_V3_FOR_PARTIAL_USERS(project = OptimizelyProject.NATIVE, value = "partial_users", variableOf = FAVOURITES_V3),
    /**
     * Second DEVICE_STICKY_AS_FALLBACK entry. Its project default still supplies the stickiness,
     * and only the policy differs from a plain cross-project entry.
     */
    SEGMENTATION_SERVICE(
        project = OptimizelyProject.CROSSPLATFORM,
        value = "f_nativemobile_segservice_config",
        stickinessPolicy = OptimizelyUserStickinessPolicy.DEVICE_STICKY_AS_FALLBACK
    ),
    PPV_ADDONS(
        project = OptimizelyProject.CROSSPLATFORM,
        value = "f_ar_show_addons",
        stickinessPolicy = OptimizelyUserStickinessPolicy.ALLOW_EMPTY
    ),
    PPV_FOR_NFL(
        project = OptimizelyProject.CROSSPLATFORM,
        value = "f_nfl_ppv",
        stickinessPolicy = OptimizelyUserStickinessPolicy.ALLOW_EMPTY
    ),
    PPV_PROMPT(project = OptimizelyProject.NATIVE, value = "f_ar_show_addon_prompt"),
    ADS_DAI(project = OptimizelyProject.NATIVE, value = "f_ads_dai"),
    DAI_LPR_ENABLED_FIXTURES(project = OptimizelyProject.NATIVE, value = "f_enable_ads_dai_lpr"),
    PAUSE_ADS(project = OptimizelyProject.NATIVE, value = "f_pause_ads"),
    SKIP_PAUSE_ADS_INITIALIZATION(project = OptimizelyProject.NATIVE, value = "skip_pause_ads_initialization"),
    HARD_OFFER_SIGN_UP_BUTTON_TEXT_FALLBACK(project = OptimizelyProject.NATIVE, value = "hard_offer_sign_up_button_text_fallback"),
    /**
     * MATCH_STATS, LIVE_GAME_STATS and PLAYER_STATS join FIXTURE_PAGE's variables well after the
     * parent. Placing any of them above FIXTURE_PAGE would make variableOf read an entry that has
     * not been built yet.
     */
    MATCH_STATS(
        project = OptimizelyProject.NATIVE,
        value = "match_stats",
        variableOf = FIXTURE_PAGE
    ),
    LIVE_GAME_STATS(
        project = OptimizelyProject.NATIVE,
        value = "live_game_stats",
        variableOf = FIXTURE_PAGE
    ),
    PLAYER_STATS(
        project = OptimizelyProject.NATIVE,
        value = "player_stats",
        variableOf = FIXTURE_PAGE
    ),
    MULTI_TRACK_AUDIO(project = OptimizelyProject.NATIVE, value = "multi_track_audio"),
    CONTENT_TIERING_REDESIGNED_LANDING_PAGE(project = OptimizelyProject.NATIVE, value = "f_ar_content_tiering_lp_redesign_mob"),
    SIGN_UP_REDESIGN_V1(project = OptimizelyProject.NATIVE, value = "f_pe_sign_up_redesign_v1"),
    KEY_MOMENTS(project = OptimizelyProject.NATIVE, value = "f_sd_key_moments"),
    KEY_MOMENTS_BOX_FOR_PPV_ONLY(project = OptimizelyProject.NATIVE, value = "f_key_moments_ppv_only"),
    KEY_MOMENTS_PUSH(project = OptimizelyProject.CROSSPLATFORM, value = "f_pe_key_moment_push"),
    SHOW_TIERING(
        project = OptimizelyProject.CROSSPLATFORM,
        value = "f_ar_show_tiering",
        stickinessPolicy = OptimizelyUserStickinessPolicy.ALLOW_EMPTY
    ),
    /**
     * A variable with an explicit policy: the ALLOW_EMPTY here is not copied from SHOW_TIERING,
     * even though that parent has the same setting. Dropping this argument would give
     * FAIL_ON_MISSING.
     */
    TIERING_INTERIM_UPGRADE_BUTTON(
        project = OptimizelyProject.CROSSPLATFORM,
        value = "menu_interim_upgrade_button",
        variableOf = SHOW_TIERING,
        stickinessPolicy = OptimizelyUserStickinessPolicy.ALLOW_EMPTY
    ),
    CLIENT_SIDE_INVISIBLE_WATERMARK(project = OptimizelyProject.NATIVE, value = "cswm_enabled"),
    CLIENT_SIDE_VISIBLE_WATERMARK(project = OptimizelyProject.NATIVE, value = "csvwm_enabled"),
    COMSCORE_PLAYBACK_ANALYTICS(project = OptimizelyProject.NATIVE, value = "comscore_playback_analytics"),
    CONNECTION_SUPPORT_TOOL(project = OptimizelyProject.NATIVE, value = "f_pb_connection_support"),
    USER_ENTITLEMENTS_NOTIFIER(project = OptimizelyProject.NATIVE, value = "f_pe_pubby_payment_notifier"),
    TIER_UPGRADE_CHECKOUT_INTEGRATION(
        project = OptimizelyProject.NATIVE,
        value = "f_pe_tier_upgrade_checkout_integration"
    ),
    USER_MESSAGES(
        project = OptimizelyProject.CROSSPLATFORM,
        value = "f_ar_user_message_enabled",
        stickinessPolicy = OptimizelyUserStickinessPolicy.ALLOW_EMPTY
    ),
    USER_MESSAGES_FOR_TILE(project = OptimizelyProject.NATIVE, value = "f_user_messages_for_tile"),
    TIERING_ALTERNATIVE_FLOW(project = OptimizelyProject.NATIVE, value = "f_ar_tiering_alt_flow"),
    APP_REPORT(
        project = OptimizelyProject.CROSSPLATFORM,
        value = "f_pe_app_report_menu_link_mob",
        stickinessPolicy = OptimizelyUserStickinessPolicy.ALLOW_EMPTY
    ),
    YOUTH_PROTECTION_V2(project = OptimizelyProject.NATIVE, value = "optional_pin_protection"),
    VOD_PREROLL_ADS(project = OptimizelyProject.NATIVE, value = "vod_cs_preroll_ads"),
    VOD_ADS_DAI(project = OptimizelyProject.NATIVE, value = "f_vod_ads_dai"),
    /**
     * The parent VOD_ADS_DAI is declared on the line above, so the reference is already
     * initialized. This entry keeps the default policy like its parent.
     */
    DAI_CONTROLS_DISABLED(project = OptimizelyProject.NATIVE, value = "dai_controls_disabled", variableOf = VOD_ADS_DAI),
    SIGN_IN_QR_CODE(project = OptimizelyProject.NATIVE, value = "f_ar_tv_qr_sign_in"),
    DAZN_PICKS(
        project = OptimizelyProject.CROSSPLATFORM,
        value = "f_daznpicks_mob_menu_link",
        stickinessPolicy = OptimizelyUserStickinessPolicy.ALLOW_EMPTY
    ),
    PRIVACY_CONSENT(project = OptimizelyProject.NATIVE, value = "f_ads_consent_mob_tv"),
    /**
     * Shows that policy is per entry. This variable uses ALLOW_EMPTY, while its parent
     * PRIVACY_CONSENT keeps FAIL_ON_MISSING. Code reading the two entries can see different
     * policies for a parent and its variable.
     */
    TV_PRIVACY_CONSENT_DIALOG(
        project = OptimizelyProject.NATIVE,
        value = "tv_show_privacy_consent_dialog",
        variableOf = PRIVACY_CONSENT,
        stickinessPolicy = OptimizelyUserStickinessPolicy.ALLOW_EMPTY
    ),
    DRM_LICENSE_CACHE(project = OptimizelyProject.NATIVE, value = "f_drm_license_cache"),
    SAFE_MODE_FIREDRILL(
        project = OptimizelyProject.CROSSPLATFORM,
        value = "f_safe_mode_firedrill",
        stickinessPolicy = OptimizelyUserStickinessPolicy.ALLOW_EMPTY
    ),
    SAFE_MODE_GCP(
        project = OptimizelyProject.CROSSPLATFORM,
        value = "f_safe_mode_gcp",
        stickinessPolicy = OptimizelyUserStickinessPolicy.ALLOW_EMPTY
    ),
    SHOW_3PP_INSTALMENTS(project = OptimizelyProject.NATIVE, value = "f_ar_show_3pp_instalments"),
    WATCH_NEXT(project = OptimizelyProject.NATIVE, value = "mob_watch_next_android"),
    END_OF_STREAM(project = OptimizelyProject.NATIVE, value = "mob_eos_android"),
    PLAYREADY_DRM(project = OptimizelyProject.NATIVE, value = "f_playready_drm"),
    CONTENTFUL_LANDING_PAGE(project = OptimizelyProject.NATIVE, value = "f_landingpage_carousel"),
    SCHEDULE(project = OptimizelyProject.NATIVE, value = "f_schedule"),
    MULTICAST(project = OptimizelyProject.NATIVE, value = "f_multicast"),
    SUBSCRIPTION_TYPE_SELECTOR(project = OptimizelyProject.NATIVE, value = "f_signup_subscription_type_selector"),
    FREEMIUM_SIGN_UP(project = OptimizelyProject.NATIVE, value = "f_freemium_signup"),
    PLAYBACK_FOR_PARTIAL_USERS_CATALOG(
        project = OptimizelyProject.NATIVE,
        value = "f_playback_for_partial_userscatalog"
    ),
    AMAZON_BILLING(project = OptimizelyProject.NATIVE, value = "f_amazon_billing_available"),
    /**
     * Same shape as the other cross-project ALLOW_EMPTY entries, only wrapped differently. Named
     * arguments let the policy follow value on the same call without changing the result.
     */
    NFL_COMPETITION_STANDINGS(project = OptimizelyProject.CROSSPLATFORM, value = "f_nfl_competition",
        stickinessPolicy = OptimizelyUserStickinessPolicy.ALLOW_EMPTY),
    NIELSEN(
        project = OptimizelyProject.CROSSPLATFORM,
        value = "f_nielsen_sdk_toggle",
        stickinessPolicy = OptimizelyUserStickinessPolicy.ALLOW_EMPTY
    ),
    ABOUT_US(project = OptimizelyProject.NATIVE, value = "f_about_us"),
    FORCE_UPGRADE(project = OptimizelyProject.NATIVE, value = "f_force_upgrade"),
    SIGN_UP_TWO_STEPS_REGISTRATION_FORM(project = OptimizelyProject.NATIVE, value = "f_signup_two_steps_registration_form"),
    AGE_OPT_IN(project = OptimizelyProject.NATIVE, value = "f_crm_confirm_ageoptin"),
    PRICE_RISE_TIER_VARIANT(
        project = OptimizelyProject.CROSSPLATFORM,
        value = "f_price_rise_tier_variant",
        stickinessPolicy = OptimizelyUserStickinessPolicy.ALLOW_EMPTY
    ),
    DEVICE_VIDEO_CAPABILITIES_ANALYTICS(
        project = OptimizelyProject.NATIVE,
        value = "f_device_video_capabilities_analytics"
    ),
    RETENTION_CATALOGUE_POPUP(project = OptimizelyProject.NATIVE, value = "f_ar_retention_catalogue_popup"),
    RETENTION_CANCEL_POPUP(project = OptimizelyProject.NATIVE, value = "f_ar_retention_cancel_popup"),
    RETENTION_OFFER_ALWAYS_UPGRADE(project= OptimizelyProject.NATIVE, value = "f_ar_retention_offer_always_upgrade"),
    SEAMLESS_CONCURRENCY_SWITCHING(
        project = OptimizelyProject.NATIVE,
        value = "seamless_concurrency_switching"
    ),
    NFL_PLAY_BY_PLAY(project = OptimizelyProject.NATIVE, value = "f_play_by_play"),
    GAME_BREATHER(project = OptimizelyProject.NATIVE, value = "f_dazn_game_breather"),
    FEED(project = OptimizelyProject.NATIVE, value = "f_dazn_blaze_feed"),
    ACQUISITION_OFFERS(project = OptimizelyProject.NATIVE, value = "f_acquisition_offers"),
    ACQUISITION_V2_OFFERS(project = OptimizelyProject.NATIVE, value = "f_acquisition_v2_offers"),
    EMAIL_VERIFICATION(project = OptimizelyProject.NATIVE, value ="f_email_verification"),
    THIRD_PARTY_OPT_IN(project = OptimizelyProject.NATIVE, value = "f_crm_confirm_thirdPartyOptin"),
    RAIL_TILE_NAVIGATION(project = OptimizelyProject.NATIVE, value = "f_ar_rail_tile_navigation"),
    HIGH_QUALITY_MOB_MANIFEST(project = OptimizelyProject.NATIVE, value = "f_high_quality_mob_manifest"),
    LINEAR_CHANNELS(project = OptimizelyProject.NATIVE, value = "f_linear_channels"),
    COUNTRY_INDICATOR(project = OptimizelyProject.NATIVE, value = "f_country_indicator_mob_menu"),
    /**
     * The trailing comma after the last argument is allowed by Kotlin and has no effect on the
     * entry.
     */
    CONTENT_COUNTRY_SWITCHER(
        project = OptimizelyProject.NATIVE, value = "f_vip_user_country_switcher_android",
    ),
    DAZN_PORTABILITY(project = OptimizelyProject.NATIVE, value = "f_dazn_portability_android"),
    GET_NFL_GAME_PASS_SIGN_UP_BUTTON(project = OptimizelyProject.NATIVE, value = "f_get_nfl_game_pass_sign_up_button"),
    NEW_CONTENTFUL_LANDING_PAGE(project = OptimizelyProject.NATIVE,  value = "f_new_contentful_landing_page"),
    SHOW_3PP_WEEKLY(project = OptimizelyProject.NATIVE, value = "f_show_weekly_plans"),
    NATIVE_PRIVACY_POLICY_DIALOG(project = OptimizelyProject.NATIVE, value = "f_native_privacy_policy_dialog"),
    WATCH_FROM_START(project= OptimizelyProject.NATIVE, value = "f_watch_from_start"),
    SPONSORED_LOGO_NFL(project = OptimizelyProject.NATIVE, value = "f_sponsored_logo_nfl"),
    IS_TPP_ONETIME_SUPPORTED(project = OptimizelyProject.NATIVE, value = "f_nfl_pricedrop_supported"),
    CONTENTFUL_FALLBACK_LOCALE(project = OptimizelyProject.NATIVE,value = "f_contentful_fallback_locale"),
    REFRESH_RATE_MATCHING(
        project = OptimizelyProject.NATIVE,
        value = "f_refresh_rate_matching"
    ),
    NFL_PORTABILITY_FIX(
        project = OptimizelyProject.NATIVE,
        value = "f_nfl_portability_fix"
    ),
    X_SERIES_TIER_VARIANT(
        project = OptimizelyProject.NATIVE,
        value = "f_x_series_tier_variant"
    ),
    SHOW_USER_PROFILE(
        project = OptimizelyProject.NATIVE,
        value = "f_show_user_profile"
    ),
    /**
     * Single variable of SHOW_USER_PROFILE, declared just above it. Both entries are NATIVE, so
     * both get the same default stickiness.
     */
    VISIBLE_FOR_DOCOMO(project = OptimizelyProject.NATIVE, value = "visible_for_docomo", variableOf = SHOW_USER_PROFILE),
    LOW_LATENCY_DASH(
        project = OptimizelyProject.NATIVE,
        value = "f_low_latency_dash_v2"
    ),
    SPORTS_APPAREL(
        project = OptimizelyProject.NATIVE,
        value = "f_sports_apparel_menu_link"
    ),
    DAIMANI_TICKETS(
        project = OptimizelyProject.NATIVE,
        value = "f_dazn_daimani_mob_menu_link"
    ),
    MY_ORDERS_MENU(
        project = OptimizelyProject.NATIVE,
        value = "f_my_orders_menu_link"
    ),
    FANATICS_RAILS(
        project = OptimizelyProject.NATIVE,
        value = "f_fanatics_rails"
    ),
    DAIMANI_TICKET_RAILS(
        project = OptimizelyProject.NATIVE,
        value = "f_daimani_rails"
    ),
    REBREATHER(project = OptimizelyProject.NATIVE, value = "f_dazn_rebreather"),
    DYNAMIC_RAILS(project = OptimizelyProject.NATIVE, value = "f_dazn_dynamic_rails"),
    NEW_UI_IN_SIGN_UP_FLOW(
        project = OptimizelyProject.NATIVE,
        value = "f_new_ui_in_sign_up_flow"
    ),
    SPOTLIGHT_BANNER_CATALOGUE(
        project = OptimizelyProject.CROSSPLATFORM,
        value = "f_ar_spotlight_banner_catalogue",
        stickinessPolicy = OptimizelyUserStickinessPolicy.ALLOW_EMPTY
    ),
    TCF_ROLLOUT_ENABLE(project = OptimizelyProject.NATIVE, value = "f_tcf_enablement"),
    ACTIVE_GRACE_PHASE_2(project = OptimizelyProject.NATIVE, value = "f_active_grace_phase_2"),
    TIVUSAT(project = OptimizelyProject.NATIVE, value = "f_tivusat"),
    NFL_GAME_PASS_BUNDLE(project = OptimizelyProject.NATIVE, value = "f_ar_nfl_game_pass_bundle"),
    FREEMIUM_TILE_DISTINCTION(project = OptimizelyProject.NATIVE, value = "f_freemium_tile_distinction"),
    DTT(project = OptimizelyProject.NATIVE, value = "f_dtt"),
    FIXTURE_PAGE_SCORE_HEADER(project = OptimizelyProject.NATIVE, value = "f_fixture_score_header"),
    DOWNLOADS(project = OptimizelyProject.NATIVE, value = "f_mob_downloads"),
    /**
     * DOWNLOADS_TOKENISATION, a variable of DOWNLOADS on the line above, follows the same pattern:
     * the parent comes first, then a short variable name.
     */
    DOWNLOADS_TOKENISATION(
        project = OptimizelyProject.NATIVE,
        value = "fragments_tokenisation",
        variableOf = DOWNLOADS
    ),
    FORCE_WEB_NFL_SIGN_UP(project = OptimizelyProject.NATIVE, value = "f_force_web_nfl_sign_up_android"),
    DAZN_FREEMIUM(project = OptimizelyProject.NATIVE, value = "f_dazn_freemium"),
    SEAMLESS_CONCURRENCY_IP_LIMIT(project = OptimizelyProject.NATIVE, value = "f_seamless_concurrency_ip_limit"),
    PPV_PURCHASE_BANNER(project = OptimizelyProject.NATIVE, value = "f_open_browse_ppv"),
    PRICE_RISE(project = OptimizelyProject.NATIVE, value = "f_price_rise_cross_grade_popup"),
    LIGA_SEGUNDA(project = OptimizelyProject.NATIVE, value = "liga_segunda"),
    STATS_AND_SCORE(project = OptimizelyProject.NATIVE, value = "f_stats_and_score"),
    FREEMIUM_UPSELL_JOURNEY(project = OptimizelyProject.NATIVE, value = "f_freemium_upsell_journey"),
    NEW_PPV_LANDING_PAGE(project = OptimizelyProject.NATIVE, value = "f_new_ppv_landing_page"),
    GLOBAL_PPV(project = OptimizelyProject.NATIVE, value = "f_global_ppv"),
    FULL_STORY(project = OptimizelyProject.NATIVE, value = "f_fullstory"),
    FIBA(project = OptimizelyProject.NATIVE, value = "f_fiba_prompt"),
    PGA(project = OptimizelyProject.NATIVE, value = "f_pga"),
    RALLY_TV(project = OptimizelyProject.NATIVE, value = "f_ar_rally_tv"),
    CONTENTFUL_PPV_LANDING_PAGE(project = OptimizelyProject.NATIVE, value = "f_contentful_ppv_landing_page"),
    PAY_PER_VIEW_PLAN_PRE_SELECTION(project = OptimizelyProject.NATIVE, value = "f_ppv_preselect_acquisition_offers"),
    YOUTH_PROTECTION_V3(project = OptimizelyProject.NATIVE, value = "f_youth_protection_v3"),
    SHOW_NEWS_TOOL_TIP(project = OptimizelyProject.NATIVE, value = "f_news_tool_tip"),
    DAZN_BET_INTERNAL_NAVIGATION(project = OptimizelyProject.NATIVE, value = "f_dazn_bet_internal_navigation"),
    THE_EDIT_IN_PROFILE(project = OptimizelyProject.NATIVE, value = "f_mob_menu_the_edit_in_profile"),
    SHOW_PPV_MAIN_EVENT_TIME(project = OptimizelyProject.NATIVE, value = "f_ar_showppv_main_eventtime"),
    REBREATHER_V2(project = OptimizelyProject.NATIVE, value = "f_rebreather_v2"),
    JALVAFEN(project = OptimizelyProject.NATIVE, value = "f_mob_kountsdk"),
    REAL_TIME_SIGN_OUT(project = OptimizelyProject.NATIVE, value = "f_signout_all_device_pubby_message"),
    /**
     * The semicolon ends the entry list and is required because a body member follows. ordinal and
     * entries order follow declaration order, so inserting an entry anywhere but the end shifts
     * the ordinal of every entry after it.
     */
    ;

    /**
     * The empty companion object gives OptimizelyToggle.Companion as a receiver, so extension
     * functions can be called as if they were static members of the enum.
     */
    companion object
}
