/*
 * Declares the set of toggle keys as enum entries, each pairing a Kotlin name with the string key
 * held in value. An entry with variableOf set is a variable of another entry, not a standalone
 * toggle, so its value is read together with that parent. In this list no parent is itself a
 * variable, so nesting is at most one level deep. Each entry also fixes a stickiness policy and an
 * isNullable flag. The enum only holds data: it declares no methods, and every setting is a
 * read-only property fixed when the class is initialised.
 */
package com.beltera.featureviosr.api

import com.beltera.featuretoggle.api.FeatureToggleKey

/**
 * Implementing FeatureToggleKey lets any entry be passed wherever that interface is expected. The
 * four constructor parameters are val properties, so nothing about an entry can change after
 * initialisation.
 */
enum class FeaturevisorToggle(
    val value: String,
    val variableOf: FeaturevisorToggle? = null,
    val stickinessPolicy: FeaturevisorUserStickinessPolicy = FeaturevisorUserStickinessPolicy.FAIL_ON_MISSING,
    val isNullable: Boolean = false,
) : FeatureToggleKey {
    /**
     * Declaration order fixes each entry's ordinal, so inserting or moving an entry shifts the
     * ordinals of every entry after it. Keys cannot be derived from the Kotlin names: PAUSE_ADS
     * maps to "f_pause_ads", while CLOSED_CAPTIONS maps to "closed_captions" with no prefix.
     */
    CLOSED_CAPTIONS(value = "closed_captions"),
    COMSCORE_PLAYBACK_ANALYTICS(value = "comscore_playback_analytics"),
    PAUSE_ADS(value = "f_pause_ads"),
    LIVE_PREROLL_ADS(value = "live_preroll_ads"),
    AIRSHIP_MESSAGES_CENTER(value = "airship_message_center"),
    /**
     * This entry and the next are both variables of the entry just above. Their values are long
     * names rather than short ones like "dialog" below, but it is the variableOf link, not the
     * spelling, that marks them as variables.
     */
    DRAWER_MESSAGES_CENTER(value = "airship_message_center_more_menu", variableOf = AIRSHIP_MESSAGES_CENTER),
    TOOLBAR_MESSAGES_CENTER(value = "airship_message_center_navigation_bar", variableOf = AIRSHIP_MESSAGES_CENTER),
    SOFT_CANCEL_MESSAGE(value = "soft_cancel_message"),
    /**
     * The short values "dialog" and "banner" only identify something when paired with
     * SOFT_CANCEL_MESSAGE as parent. The same string under another parent would be a different
     * key.
     */
    SOFT_CANCEL_MESSAGE_DIALOG(value = "dialog", variableOf = SOFT_CANCEL_MESSAGE),
    SOFT_CANCEL_MESSAGE_BANNER(value = "banner", variableOf = SOFT_CANCEL_MESSAGE),
    CLIENT_SIDE_VISIBLE_WATERMARK(value = "csvwm_enabled"),
    CLIENT_SIDE_INVISIBLE_WATERMARK(value = "cswm_enabled"),
    ABOUT_US(value = "f_about_us"),
    SKIP_PAUSE_ADS_INITIALIZATION(value = "skip_pause_ads_initialization"),
    TCF_ROLLOUT_ENABLE(value = "f_tcf_enablement"),
    ACTIVE_GRACE_PHASE_2(value = "f_active_grace_phase_2"),
    ACQUISITION_OFFERS(value = "f_acquisition_offers"),
    /**
     * Overrides the default policy with ALLOW_EMPTY while still having no parent. Standalone
     * toggles and variables can both set any of the policies.
     */
    NIELSEN(value = "f_nielsen_sdk_toggle", stickinessPolicy = FeaturevisorUserStickinessPolicy.ALLOW_EMPTY),
    MATCHES(value = "matches"),
    MY_ACCOUNT_LIGHT(value = "f_ar_native_my_account_light"),
    FREE_TO_VIEW(value = "free_to_view"),
    /**
     * FREE_TO_VIEW has two variables here, and both keep the default FAIL_ON_MISSING policy, the
     * same as their parent.
     */
    FREE_TO_VIEW_SKIP_LANDING_PAGE(value = "skip_landing_page", variableOf = FREE_TO_VIEW),
    FREE_TO_VIEW_TAKEOVER_FOR_SIGNED_IN_USERS(value = "takeover_for_signed_in_users", variableOf = FREE_TO_VIEW),
    PLAYER_MAGIC_SAUCE(value = "magic_sauce"),
    SHARE(value = "share"),
    SHARE_UNDER_PLAYER(value = "share_under_player", variableOf = SHARE),
    PERSONALISED_RAILS(value = "f_amazon_personalised_rail_v1_and"),
    SCHEDULE_V2(value = "f_ar_catalog_schedule_revamp"),
    SCHEDULE_V2_FILTER_CONFIG(value = "f_ar_schedule_filter_config"),
    SHOULDER_CONTENT_IN_SCHEDULE(value = "pe_shoulderschedule_android"),
    RECENT_SEARCH(value = "recent_search"),
    MARKETING_OPT_IN(value = "f_ar_marketingoptin"),
    COUNTRY_INDICATOR(value = "f_country_indicator_mob_menu"),
    AMAZON_BILLING(value = "f_amazon_billing_available"),
    SHOW_3PP_INSTALMENTS(value = "f_ar_show_3pp_instalments"),
    DEVICE_VIDEO_CAPABILITIES_ANALYTICS(value = "f_device_video_capabilities_analytics"),
    FORCE_UPGRADE(value = "f_force_upgrade"),
    GET_NFL_GAME_PASS_SIGN_UP_BUTTON(value = "f_get_nfl_game_pass_sign_up_button"),
    HIGH_QUALITY_MOB_MANIFEST(value = "f_high_quality_mob_manifest"),
    KEY_MOMENTS_BOX_FOR_PPV_ONLY(value = "f_key_moments_ppv_only"),
    LINEAR_CHANNELS(value = "f_linear_channels"),
    DAIMANI_TICKETS(value = "f_dazn_daimani_mob_menu_link"),
    ADS_DAI(value = "f_ads_dai"),
    VOD_ADS_DAI(value = "f_vod_ads_dai"),
    /**
     * Listed after VOD_ADS_DAI but belongs to ADS_DAI, two lines up. A variable only has to come
     * somewhere after its parent, not directly beneath it.
     */
    DAI_CONTROLS_DISABLED(value = "dai_controls_disabled", variableOf = ADS_DAI),
    DOWNLOADS(value = "f_mob_downloads"),
    DOWNLOADS_TOKENISATION(value = "fragments_tokenisation", variableOf = DOWNLOADS),
    DOWNLOADS_ANIMATION(value = "show_animation", variableOf = DOWNLOADS),
    GIVE_US_FEEDBACK(value = "f_mob_give_feedback"),
    DTT(value = "f_dtt"),
    TILE_BOTTOM_DRAWER(value = "tile_bottom_drawer"),
    SEAMLESS_CONCURRENCY_SWITCHING(value = "seamless_concurrency_switching"),
    YOUTH_PROTECTION_V2(value = "optional_pin_protection"),
    DAI_LPR_ENABLED_FIXTURES(value = "f_enable_ads_dai_lpr"),
    SPONSORED_LOGO_NFL(value = "f_sponsored_logo_nfl"),
    DYNAMIC_RAILS(value = "f_dazn_dynamic_rails"),
    NEW_UI_IN_SIGN_UP_FLOW(value = "f_new_ui_in_sign_up_flow"),
    NATIVE_PRIVACY_POLICY_DIALOG(value = "f_native_privacy_policy_dialog"),
    WATCH_FROM_START(value = "f_watch_from_start"),
    IS_TPP_ONETIME_SUPPORTED(value = "f_nfl_pricedrop_supported"),
    REFRESH_RATE_MATCHING(value = "f_refresh_rate_matching"),
    NFL_PORTABILITY_FIX(value = "f_nfl_portability_fix"),
    X_SERIES_TIER_VARIANT(value = "f_x_series_tier_variant"),
    LOW_LATENCY_DASH(value = "f_low_latency_dash_v2"),
    CONTENTFUL_FALLBACK_LOCALE(value = "f_contentful_fallback_locale"),
    FANATICS_RAILS(value = "f_fanatics_rails"),
    REBREATHER(value = "f_dazn_rebreather"),
    DAIMANI_TICKET_RAILS(value = "f_daimani_rails"),
    MY_ORDERS_MENU(value = "f_my_orders_menu_link"),
    NFL_GAME_PASS_BUNDLE(value = "f_ar_nfl_game_pass_bundle"),
    SPORTS_APPAREL(value = "f_sports_apparel_menu_link"),
    RETENTION_OFFER_ALWAYS_UPGRADE(value = "f_ar_retention_offer_always_upgrade"),
    GAME_BREATHER(value = "f_dazn_game_breather"),
    DRM_LICENSE_CACHE(value = "f_drm_license_cache"),
    NEW_CONTENTFUL_LANDING_PAGE(value = "f_new_contentful_landing_page"),
    USER_ENTITLEMENTS_NOTIFIER(value = "f_pe_pubby_payment_notifier"),
    SIGN_UP_REDESIGN_V1(value = "f_pe_sign_up_redesign_v1"),
    TIER_UPGRADE_CHECKOUT_INTEGRATION(value = "f_pe_tier_upgrade_checkout_integration"),
    NFL_PLAY_BY_PLAY(value = "f_play_by_play"),
    PLAYBACK_FOR_PARTIAL_USERS_CATALOG(value = "f_playback_for_partial_userscatalog"),
    PLAYREADY_DRM(value = "f_playready_drm"),
    SCHEDULE(value = "f_schedule"),
    SHOW_3PP_WEEKLY(value = "f_show_weekly_plans"),
    SUBSCRIPTION_TYPE_SELECTOR(value = "f_signup_subscription_type_selector"),
    SIGN_UP_TWO_STEPS_REGISTRATION_FORM(value = "f_signup_two_steps_registration_form"),
    USER_MESSAGES_FOR_TILE(value = "f_user_messages_for_tile"),
    /**
     * Has the same value as DOWNLOADS_TOKENISATION above. Because that entry has variableOf =
     * DOWNLOADS and this one has none, the two differ only in their parent.
     */
    SERVER_SIDE_INVISIBLE_WATERMARK(value = "fragments_tokenisation"),
    HARD_OFFER_SIGN_UP_BUTTON_TEXT_FALLBACK(value = "hard_offer_sign_up_button_text_fallback"),
    END_OF_STREAM(value = "mob_eos_android"),
    NATIVE_AA_TEST(value = "native_aa"),
    PLAYBACK_PROVISIONING_ROTATION(value = "playback_provisioning_rotation"),
    PPV_ADDONS(value = "f_ar_show_addons", stickinessPolicy = FeaturevisorUserStickinessPolicy.ALLOW_EMPTY),
    PPV_FOR_NFL(value = "f_nfl_ppv", stickinessPolicy = FeaturevisorUserStickinessPolicy.ALLOW_EMPTY),
    PPV_PROMPT(value = "f_ar_show_addon_prompt"),
    FAVOURITES_V3(value = "favourites_v3"),
    FAVOURITES_V3_FOR_PARTIAL_USERS(value = "partial_users", variableOf = FAVOURITES_V3),
    PUBLIC_WATCH_PARTY(value = "f_si_publicwatchparty_mobile"),
    WATCH_PARTY_POLLS(value = "f_si_pwp_mobile_polls"),
    WATCH_PARTY_QUIZZES(value = "f_si_pwp_mobile_quiz"),
    WATCH_PARTY_SPONSORSHIP(value = "f_si_pwp_mobile_sponsorship"),
    WATCH_PARTY_ALERTS(value = "f_si_pwp_mobile_alerts"),
    WATCH_PARTY_LEADERBOARD(value = "f_si_publicwatchparty_mobile_quiz_leaderboard"),
    WATCH_PARTY_GAMIFICATION(value = "f_si_publicwatchparty_mobile_gamification"),
    WATCH_PARTY_FANS_BATTLE(value = "f_si_publicwatchparty_mobile_gamification_fans_battle"),
    WATCH_PARTY_CHAT_MESSAGE_OPTIONS(value = "f_si_pwp_mobile_message_options"),
    WATCH_PARTY_INTERNAL_USERS(value = "f_si_pwp_internal_watch_party"),
    POLLS_ONLY(value = "f_si_pwp_polls_only"),
    ENGAGEMENT_CLOUD_V3(value = "f_si_engagementcloud_v3_mobile"),
    ENGAGEMENT_CLOUD_V4(value = "f_si_engagementcloud_v4_mobile"),
    SOFT_INPUT_MODE_ADJUST_NOTHING(value = "f_softinputmodeadjustnothing_and"),
    HOMEPAGE_SCOREBOARD(value = "f_pe_scoreboard"),
    /**
     * The three scoreboard variables use camelCase values ("fallbackNavigation", "tooltipFTUE",
     * "newDesign"), unlike the snake_case keys around them. The strings are held exactly as
     * written.
     */
    HOMEPAGE_SCOREBOARD_FALLBACK_NAVIGATION(value = "fallbackNavigation", variableOf = HOMEPAGE_SCOREBOARD),
    HOMEPAGE_SCOREBOARD_FTUE_TOOLTIP(value = "tooltipFTUE", variableOf = HOMEPAGE_SCOREBOARD),
    HOMEPAGE_SCOREBOARD_NEW_DESIGN(value = "newDesign", variableOf = HOMEPAGE_SCOREBOARD),
    NEW_PLAYER(value = "new_player"),
    NEW_PLAYER_OFFLINE(value = "offline_enabled", variableOf = NEW_PLAYER),
    MULTI_TRACK_AUDIO(value = "multi_track_audio"),
    CONTENT_TIERING_REDESIGNED_LANDING_PAGE(value = "f_ar_content_tiering_lp_redesign_mob"),
    AGE_OPT_IN(value = "f_crm_confirm_ageoptin"),
    THIRD_PARTY_OPT_IN(value = "f_crm_confirm_thirdPartyOptin"),
    CONTENTFUL_LANDING_PAGE(value = "f_landingpage_carousel"),
    FIXTURE_PAGE(value = "f_pe_fixture_pages_mob"),
    /**
     * FIXTURE_PAGE has six variables on this and the following lines, more than any other parent
     * in this list.
     */
    LIVE_TEXT_COMMENTARY(value = "live_text_commentary", variableOf = FIXTURE_PAGE),
    FIXTURE_PAGE_V1(value = "default_fixture_page", variableOf = FIXTURE_PAGE),
    FIXTURE_PAGE_V2(value = "v2_fixture_page", variableOf = FIXTURE_PAGE),
    MATCH_STATS(value = "match_stats", variableOf = FIXTURE_PAGE),
    LIVE_GAME_STATS(value = "live_game_stats", variableOf = FIXTURE_PAGE),
    PLAYER_STATS(value = "player_stats", variableOf = FIXTURE_PAGE),
    BETTING_OPT_IN(value = "f_ar_bettingoptin"),
    RAIL_TILE_NAVIGATION(value = "f_ar_rail_tile_navigation"),
    RETENTION_CANCEL_POPUP(value = "f_ar_retention_cancel_popup"),
    RETENTION_CATALOGUE_POPUP(value = "f_ar_retention_catalogue_popup"),
    TIERING_ALTERNATIVE_FLOW(value = "f_ar_tiering_alt_flow"),
    SHOW_TIERING(value = "f_ar_show_tiering", stickinessPolicy = FeaturevisorUserStickinessPolicy.ALLOW_EMPTY),
    /**
     * Sets both a parent and ALLOW_EMPTY. Its policy matches SHOW_TIERING only because both lines
     * set it explicitly; without the argument here this variable would fall back to
     * FAIL_ON_MISSING.
     */
    TIERING_INTERIM_UPGRADE_BUTTON(value = "menu_interim_upgrade_button", variableOf = SHOW_TIERING, stickinessPolicy = FeaturevisorUserStickinessPolicy.ALLOW_EMPTY),
    EMAIL_VERIFICATION(value = "f_email_verification"),
    MULTICAST(value = "f_multicast"),
    CONNECTION_SUPPORT_TOOL(value = "f_pb_connection_support"),
    THE_EDIT(value = "f_pe_the_edit"),
    WATCH_NEXT(value = "mob_watch_next_android"),
    KEY_MOMENTS(value = "f_sd_key_moments"),
    TMX_ACCOUNT_SHARING(value = "dalsalio_sign_in_reporting"),
    SIGN_IN_PLACEMENT_EXPERIMENTATION(value = "sign_in_placement_experimentation"),
    PRIVACY_CONSENT(value = "f_ads_consent_mob_tv"),
    /**
     * Overrides to ALLOW_EMPTY even though its parent PRIVACY_CONSENT keeps the FAIL_ON_MISSING
     * default. A parent and its variable can therefore carry different policies.
     */
    TV_PRIVACY_CONSENT_DIALOG(value = "tv_show_privacy_consent_dialog", variableOf = PRIVACY_CONSENT, stickinessPolicy = FeaturevisorUserStickinessPolicy.ALLOW_EMPTY),
    ACQUISITION_V2_OFFERS(value = "f_acquisition_v2_offers"),
    CONTENT_COUNTRY_SWITCHER(value = "f_vip_user_country_switcher_android"),
    DAZN_PORTABILITY(value = "f_dazn_portability_android"),
    SHOW_USER_PROFILE(value = "f_show_user_profile"),
    VISIBLE_FOR_DOCOMO(value = "visible_for_docomo", variableOf = SHOW_USER_PROFILE),
    TIVUSAT(value = "f_tivusat"),
    FIXTURE_PAGE_SCORE_HEADER(value = "f_fixture_score_header"),
    DAZN_FREEMIUM(value = "f_dazn_freemium"),
    OPEN_BROWSE(value = "open_browse_enabled"),
    /**
     * The one variable of OPEN_BROWSE. OPEN_BROWSE_SKIP_LANDING_PAGE, further down, has no
     * variableOf, so despite its name it is a standalone toggle.
     */
    OPEN_BROWSE_CTA_VISIBLE(value = "cta_visible", variableOf = OPEN_BROWSE),
    PPV_PURCHASE_BANNER(value = "f_open_browse_ppv"),
    STATS_AND_SCORE(value = "f_stats_and_score"),
    FREEMIUM_UPSELL_JOURNEY(value = "f_freemium_upsell_journey"),
    SPONSORED_TILES(value = "f_ads_sponsoredtile"),
    VOD_PREROLL_ADS(value = "vod_cs_preroll_ads"),
    CROSSPLATFORM_AA_TEST(value = "crossplatform_aa"),
    FOLLOW_SHORTCUTS(value = "f_pe_follow_shortcuts_mobile"),
    /**
     * Uses DEVICE_STICKY_AS_FALLBACK. This entry and SEGMENTATION_SERVICE are the only ones in the
     * list with that policy.
     */
    OPTIMISED_SCHEDULE(value = "pe_optimisedschedule_webiosandroidtv", stickinessPolicy = FeaturevisorUserStickinessPolicy.DEVICE_STICKY_AS_FALLBACK),
    FOLLOW_ADD_MORE(value = "f_pe_follow_addmore"),
    KEY_MOMENTS_PUSH(value = "f_pe_key_moment_push"),
    SAFE_MODE_FIREDRILL(value = "f_safe_mode_firedrill", stickinessPolicy = FeaturevisorUserStickinessPolicy.ALLOW_EMPTY),
    SEAMLESS_CONCURRENCY_IP_LIMIT(value = "f_seamless_concurrency_ip_limit"),
    LIGA_SEGUNDA(value = "liga_segunda"),
    FREEMIUM_TILE_DISTINCTION(value = "f_freemium_tile_distinction"),
    SIGN_IN_QR_CODE(value = "f_ar_tv_qr_sign_in"),
    SEARCH_TILE_FILTERING(value = "f_tile_filtering", stickinessPolicy = FeaturevisorUserStickinessPolicy.ALLOW_EMPTY),
    SEGMENTATION_SERVICE(value = "f_nativemobile_segservice_config", stickinessPolicy = FeaturevisorUserStickinessPolicy.DEVICE_STICKY_AS_FALLBACK),
    USER_MESSAGES(value = "f_ar_user_message_enabled", stickinessPolicy = FeaturevisorUserStickinessPolicy.ALLOW_EMPTY),
    PRICE_RISE_TIER_VARIANT(value = "f_price_rise_tier_variant", stickinessPolicy = FeaturevisorUserStickinessPolicy.ALLOW_EMPTY),
    SPOTLIGHT_BANNER_CATALOGUE(value = "f_ar_spotlight_banner_catalogue", stickinessPolicy = FeaturevisorUserStickinessPolicy.ALLOW_EMPTY),
    PRICE_RISE(value = "f_price_rise_cross_grade_popup"),
    SAFE_MODE_GCP(value = "f_safe_mode_gcp", stickinessPolicy = FeaturevisorUserStickinessPolicy.ALLOW_EMPTY),
    BETTING_MENU_LINK(value = "f_daznbet_mob_menu_link"),
    HELP_MENU_NAVIGATION(value = "f_help_navigation", stickinessPolicy = FeaturevisorUserStickinessPolicy.ALLOW_EMPTY),
    FOLLOW_ONBOARDING(value = "f_pe_follow_onboarding"),
    APP_REPORT(value = "f_pe_app_report_menu_link_mob", stickinessPolicy = FeaturevisorUserStickinessPolicy.ALLOW_EMPTY),
    DAZN_PICKS(value = "f_daznpicks_mob_menu_link", stickinessPolicy = FeaturevisorUserStickinessPolicy.ALLOW_EMPTY),
    NFL_COMPETITION_STANDINGS(value = "f_nfl_competition", stickinessPolicy = FeaturevisorUserStickinessPolicy.ALLOW_EMPTY),
    GLOBAL_PPV(value = "f_global_ppv"),
    FREEMIUM_SIGN_UP(value = "f_freemium_signup"),
    NEW_PPV_LANDING_PAGE(value = "f_new_ppv_landing_page"),
    FULL_STORY(value = "f_fullstory"),
    FIBA(value = "f_fiba_prompt"),
    PGA(value = "f_pga"),
    RALLY_TV(value = "f_ar_rally_tv"),
    CONTENTFUL_PPV_LANDING_PAGE(value = "f_contentful_ppv_landing_page"),
    YOUTH_PROTECTION_V3(value = "f_youth_protection_v3"),
    FEATUREVISOR(value = "f_migration"),
    /**
     * These three camelCase variables share the parent FEATUREVISOR, whose own key is
     * "f_migration" and bears no resemblance to the entry name.
     */
    ENABLE_FEATUREVISOR(value = "enableFeaturevisor", variableOf = FEATUREVISOR),
    ENABLE_OPTIMIZELY_FALLBACK(value = "enableOptimizelyFallback", variableOf = FEATUREVISOR),
    TRACK_OPTIMIZELY_FALLBACK(value = "trackOptimizelyFallback", variableOf = FEATUREVISOR),
    DUMMY(value = "f_dummy"),
    FEED(value = "f_dazn_blaze_feed"),
    PAY_PER_VIEW_PLAN_PRE_SELECTION(value = "f_ppv_preselect_acquisition_offers"),
    SHOW_NEWS_TOOL_TIP(value = "f_news_tool_tip"),
    DAZN_BET_INTERNAL_NAVIGATION(value = "f_dazn_bet_internal_navigation"),
    THE_EDIT_IN_PROFILE(value = "f_mob_menu_the_edit_in_profile"),
    SHOW_PPV_MAIN_EVENT_TIME(value = "f_ar_showppv_main_eventtime"),
    REBREATHER_V2(value = "f_rebreather_v2"),
    JALVAFEN(value = "f_mob_kountsdk"),
    HOME_OF_BOXING(value = "f_ar_home_of_boxing"),
    FASTER_STARTUP(value = "f_load_from_cache"),
    PLAYER_BUFFER_SIZE(value = "f_mob_player_buffer_size"),
    TILE_ROUNDED_CORNER(value = "f_ar_tile_rounded_corner"),
    SCHEDULE_WRAPPER(value = "f_ar_schedule_wrapper"),
    TILE_BADGE_TIME(value = "tile_badge_time"),
    /**
     * The key begins with a digit, which a string allows but a Kotlin identifier does not, so the
     * entry name carries the digits at the end.
     */
    HOUR_FORMAT24(value = "24_hour_format", variableOf = TILE_BADGE_TIME),
    REAL_TIME_SIGN_OUT(value = "f_signout_all_device_pubby_message"),
    SPORTS_SHORTCUT_HOME(value = "sports_shortcut_home"),
    CATALOGUE_HOME_OF_X(value = "f_catalogue_home_of_x"),
    PRESENTATION_DELAY_SPECIFIED(value = "f_presentation_delay_specified"),
    EPG_SERVICE(value = "f_epg_service"),
    WELCOME_PROMOTION(value = "f_ar_welcome_popup"),
    BET_SLIP(value = "f_ar_show_betslip"),
    MARCO_POLO(value = "marco_polo_enabled"),
    AIRSHIP_DELAYED_INITIALIZATION(value = "urban_airship_delayed_initialization_enabled"),
    FORCE_WEB_SIGN_UP(value = "force_web_sign_up"),
    SUGGESTED_APP_UPGRADE(value = "suggested_app_upgrade"),
    SMART_LOCK(value = "smart_lock"),
    WATCH_LATER(value = "watch_later_enabled"),
    COUNTRY_AVAILABILITY_EXTRA_INFO(value = "country_availability_extra_info_enabled"),
    REMINDERS_IN_CALENDAR(value = "reminders_in_calendar_enabled"),
    LOCALE_DATE_TIME_FORMATTER(value = "locale_date_time_formatter_enabled"),
    PROTOTYPE_SHORT_FORM_VOD_RAIL(value = "prototype_short_form_VOD_rail_enabled"),
    TILE_NEW_LABEL(value = "tile_new_label_enabled"),
    NEW_RELIC(value = "new_relic"),
    /**
     * Has no variableOf, so it is a standalone key even though its name starts with OPEN_BROWSE.
     */
    OPEN_BROWSE_SKIP_LANDING_PAGE(value = "open_browse_skip_landingpage"),
    CHROMECAST(value = "chromecast"),
    GOOGLE_PLAY_BILLING(value = "google_play_billing"),
    /**
     * The only entry with isNullable = true. It has no parent and keeps the default stickiness
     * policy.
     */
    STARTUP_SIGNUP(value = "startup_signup", isNullable = true),
    DATA_CAPPING(value = "data_capping"),
    STANDINGS(value = "standings_enabled_v2"),
    RESUME_POINTS(value = "resume_points"),
    PLAYBACK_TOTAL_REKALL(value = "playback_total_rekall"),
    RATE_US_DIALOG(value = "rate_us_dialog"),
    UPSELL_PPV(value = "f_ar_ppv_upsell"),
    FORCE_WEB_NFL_SIGN_UP(value = "f_force_web_nfl_sign_up_android"),
    HERO_BANNER_CAROUSEL(value = "f_ar_show_hero_banner_home"),
    PRODUCT_POPUP(value = "f_ar_product_popup"),
    DELETE_ACCOUNT(value = "f_ar_account_deletion"),
    COMPETITION_ITS_TABS(value = "competition_its_tabs"),
    COMPETITOR_ITS_TABS(value = "competitor_its_tabs"),
    SHOW_VIP_USER_BADGE(value = "f_ar_vip_user_enabled"),
    YELLOW_CHAT_BOT(value = "f_ar_yellow_chatbot"),
    PLAYER_TUNNELING(value = "f_tunneling"),
    DAI_DVRWINDOW(value = "f_dai_dvrwindow"),
    SMARTLIB_LOGGER(value = "f_smartlib_logger"),
    FE_EVENTS(value = "f_ar_enable_fe_events"),
    EXIT_3PP(value = "f_3pp_exit"),
    PUBBY_CONFIG(value = "f_pubby_config_android"),
    REMOTE_SIGNOUT_REDESIGN(value = "f_real_time_signout_redesign"),
    PROFILE_POPUP(value = "f_ar_profile_completion_popup_with_fields"),
    SUBSCRIPTIONS_STATUS_LIST(value = "subscriptions_status_list"),
    TENNIS_TV(value = "f_ar_tennis_tv"),
    SLIM_BREATHER(value = "f_slim_breather"),
    GENERIC_PROFILE_POPUP(value = "f_ar_generic_profile_popup"),
    HOME_OF_SPORT(value = "f_ar_home_of_sport"),
    IMAGE_QUALITY(value = "f_android_image_quality"),
    /**
     * A separate entry from MY_ACCOUNT_LIGHT above, with a different value,
     * "f_myAccount_lite_V2_mob" rather than "f_ar_native_my_account_light". The two do not alias
     * each other.
     */
    MY_ACCOUNT_LITE(value = "f_myAccount_lite_V2_mob"),

    NFL_TRAVEL_PASS(value = "f_mob_nfl_travel_pass"),
    /**
     * Closes the entry list after the trailing comma. New entries go above this line, and any
     * property or function added to the enum must come after it.
     */
    ;
}
