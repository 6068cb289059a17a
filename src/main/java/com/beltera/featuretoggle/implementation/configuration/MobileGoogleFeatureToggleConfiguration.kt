/*
 * Builds the mobile app's feature-toggle configuration as one list of FeatureToggleData entries,
 * and exposes it through the FeatureToggleConfiguration interface. Each entry names a
 * FeatureToggle and joins it to a source expression using the imported infix helpers. The sources
 * are StartupToggle, FeaturevisorToggle, OfflineToggle and MultiAbTestToggle values, combined with
 * `and`/`or` and modified by overriddenBy, withDefault, whenOffline or forceTo. The class keeps no
 * state and its injectable constructor takes no arguments, so the list depends only on the
 * expressions written here. Being open, it can be subclassed to replace the whole list through the
 * overridden property.
 */
package com.beltera.featuretoggle.implementation.configuration

import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleData
import com.beltera.featuretoggle.api.FeatureToggleStatus
import com.beltera.featuretoggle.api.abtest.MultiAbTestToggle
import com.beltera.featuretoggle.implementation.featuretoggle.semanthics.and
import com.beltera.featuretoggle.implementation.featuretoggle.semanthics.forceTo
import com.beltera.featuretoggle.implementation.featuretoggle.semanthics.overriddenBy
import com.beltera.featuretoggle.implementation.featuretoggle.semanthics.providedBy
import com.beltera.featuretoggle.implementation.featuretoggle.semanthics.whenOffline
import com.beltera.featuretoggle.implementation.featuretoggle.semanthics.withDefault
import com.beltera.featuretoggle.implementation.featuretoggle.toggles.OfflineToggle
import com.beltera.featuretoggle.implementation.featuretoggle.toggles.StartupToggle
import com.beltera.featureviosr.api.FeaturevisorToggle
import javax.inject.Inject

/**
 * This class contains configuration of all FeatureToggle's. For more information see [FeatureToggleConfiguration]
 */
open class MobileGoogleFeatureToggleConfiguration @Inject constructor() : FeatureToggleConfiguration {

    /**
     * The list is built by a getter, so every read evaluates all the toggle expressions again and
     * returns a new list rather than a cached one. Named infix functions share one precedence
     * level and group left to right, so `A providedBy B and C` would parse as `(A providedBy B)
     * and C`; that is why every combined source is wrapped in parentheses. A member call binds
     * tighter than an infix call, so for SKIP_LANDING_PAGE the `.or(...)` applies to the bracketed
     * `and` first, and the whole `or` result becomes the argument of providedBy.
     */
    override val configuration: List<FeatureToggleData> get() = listOf(
        FeatureToggle.SIGN_UP providedBy StartupToggle.SIGN_UP overriddenBy FeaturevisorToggle.STARTUP_SIGNUP,
        FeatureToggle.SCHEDULE providedBy StartupToggle.SCHEDULE withDefault FeatureToggleStatus.ENABLED,
        FeatureToggle.SCHEDULE_V2 providedBy FeaturevisorToggle.SCHEDULE_V2,
        FeatureToggle.SCHEDULE_V2_FILTER_CONFIG providedBy FeaturevisorToggle.SCHEDULE_V2_FILTER_CONFIG,
        FeatureToggle.OPTIMISED_SCHEDULE providedBy FeaturevisorToggle.OPTIMISED_SCHEDULE,
        FeatureToggle.SCHEDULE_SPORTS_FILTER providedBy StartupToggle.SCHEDULE_SPORTS_FILTER withDefault FeatureToggleStatus.ENABLED,
        FeatureToggle.RATE_US_DIALOG providedBy FeaturevisorToggle.RATE_US_DIALOG withDefault FeatureToggleStatus.DISABLED,
        FeatureToggle.RESUME_POINTS providedBy StartupToggle.RESUME_POINTS overriddenBy FeaturevisorToggle.RESUME_POINTS,
        FeatureToggle.GIVE_US_FEEDBACK providedBy FeaturevisorToggle.GIVE_US_FEEDBACK,
        FeatureToggle.CLOSED_CAPTIONS providedBy FeaturevisorToggle.CLOSED_CAPTIONS,
        FeatureToggle.GOOGLE_PLAY_BILLING providedBy FeaturevisorToggle.GOOGLE_PLAY_BILLING withDefault FeatureToggleStatus.DISABLED,
        FeatureToggle.DATA_CAPPING providedBy FeaturevisorToggle.DATA_CAPPING withDefault FeatureToggleStatus.ENABLED,
        FeatureToggle.PERSONALISED_RAIL providedBy FeaturevisorToggle.PERSONALISED_RAILS,
        FeatureToggle.USER_ACTIONS providedBy StartupToggle.USER_ACTIONS,
        FeatureToggle.CHROMECAST providedBy FeaturevisorToggle.CHROMECAST withDefault FeatureToggleStatus.ENABLED,
        FeatureToggle.DOWNLOADS providedBy FeaturevisorToggle.DOWNLOADS whenOffline OfflineToggle.DOWNLOADS,
        FeatureToggle.DOWNLOADS_TOKENISATION providedBy FeaturevisorToggle.DOWNLOADS_TOKENISATION,
        FeatureToggle.DOWNLOADS_ANIMATION providedBy FeaturevisorToggle.DOWNLOADS_ANIMATION,
        FeatureToggle.PLAYER_MAGIC_SAUCE providedBy FeaturevisorToggle.PLAYER_MAGIC_SAUCE,
        FeatureToggle.STANDINGS providedBy (MultiAbTestToggle.STANDINGS and FeaturevisorToggle.STANDINGS),
        FeatureToggle.MATCHES providedBy FeaturevisorToggle.MATCHES,
        FeatureToggle.MY_ACCOUNT_LIGHT providedBy FeaturevisorToggle.MY_ACCOUNT_LIGHT forceTo FeatureToggleStatus.DISABLED,

        FeatureToggle.DRAWER_MESSAGES_CENTER providedBy (FeaturevisorToggle.AIRSHIP_MESSAGES_CENTER and FeaturevisorToggle.DRAWER_MESSAGES_CENTER),
        FeatureToggle.TOOLBAR_MESSAGES_CENTER providedBy (FeaturevisorToggle.AIRSHIP_MESSAGES_CENTER and FeaturevisorToggle.TOOLBAR_MESSAGES_CENTER),

        FeatureToggle.DALSALIO providedBy StartupToggle.DALSALIO withDefault FeatureToggleStatus.DISABLED,
        FeatureToggle.TMX_ACCOUNT_SHARING providedBy (FeaturevisorToggle.TMX_ACCOUNT_SHARING and StartupToggle.DALSALIO),

        FeatureToggle.PLAYBACK_TOTAL_REKALL providedBy FeaturevisorToggle.PLAYBACK_TOTAL_REKALL withDefault FeatureToggleStatus.DISABLED,
        FeatureToggle.PLAYBACK_FORCE_INSTANT_REKALL forceTo FeatureToggleStatus.DISABLED,

        FeatureToggle.FORCE_DAI_CDN forceTo FeatureToggleStatus.DISABLED,

        FeatureToggle.FORCE_CONTINUOUS_PLAY forceTo FeatureToggleStatus.DISABLED,
        FeatureToggle.DEV_FAST_FORWARD_STREAM_15_SEC_FROM_END forceTo FeatureToggleStatus.DISABLED,

        FeatureToggle.OPEN_BROWSE providedBy FeaturevisorToggle.OPEN_BROWSE withDefault FeatureToggleStatus.DISABLED,
        FeatureToggle.OPEN_BROWSE_CTA_VISIBLE providedBy FeaturevisorToggle.OPEN_BROWSE_CTA_VISIBLE,
        FeatureToggle.SKIP_LANDING_PAGE providedBy (FeaturevisorToggle.OPEN_BROWSE_SKIP_LANDING_PAGE and FeaturevisorToggle.OPEN_BROWSE)
            .or(FeaturevisorToggle.FREE_TO_VIEW and FeaturevisorToggle.FREE_TO_VIEW_SKIP_LANDING_PAGE),

        FeatureToggle.NEW_RELIC providedBy FeaturevisorToggle.NEW_RELIC withDefault FeatureToggleStatus.DISABLED,
        FeatureToggle.MULTI_TRACK_AUDIO providedBy FeaturevisorToggle.MULTI_TRACK_AUDIO,
        FeatureToggle.FAVOURITES_V3 providedBy FeaturevisorToggle.FAVOURITES_V3,
        FeatureToggle.FAVOURITES_V3_FOR_PARTIAL_USERS providedBy (FeaturevisorToggle.FAVOURITES_V3 and FeaturevisorToggle.FAVOURITES_V3_FOR_PARTIAL_USERS),

        FeatureToggle.MARCO_POLO providedBy FeaturevisorToggle.MARCO_POLO withDefault FeatureToggleStatus.DISABLED,

        FeatureToggle.KEY_MOMENTS providedBy FeaturevisorToggle.KEY_MOMENTS,
        FeatureToggle.KEY_MOMENTS_BOX_FOR_PPV_ONLY providedBy FeaturevisorToggle.KEY_MOMENTS_BOX_FOR_PPV_ONLY,
        FeatureToggle.KEY_MOMENTS_PUSH providedBy FeaturevisorToggle.KEY_MOMENTS_PUSH,
        FeatureToggle.LIVE_PREROLL_ADS providedBy FeaturevisorToggle.LIVE_PREROLL_ADS,
        FeatureToggle.VOD_PREROLL_ADS providedBy FeaturevisorToggle.VOD_PREROLL_ADS,
        FeatureToggle.ADS_DAI providedBy FeaturevisorToggle.ADS_DAI,
        FeatureToggle.DAI_LPR_ENABLED_FIXTURES providedBy FeaturevisorToggle.DAI_LPR_ENABLED_FIXTURES,
        FeatureToggle.VOD_ADS_DAI providedBy FeaturevisorToggle.VOD_ADS_DAI,
        FeatureToggle.DAI_CONTROLS_DISABLED providedBy FeaturevisorToggle.DAI_CONTROLS_DISABLED,
        FeatureToggle.PAUSE_ADS providedBy FeaturevisorToggle.PAUSE_ADS,
        FeatureToggle.SKIP_PAUSE_ADS_INITIALIZATION forceTo FeatureToggleStatus.DISABLED,

        FeatureToggle.AIRSHIP_DELAYED_INITIALIZATION providedBy FeaturevisorToggle.AIRSHIP_DELAYED_INITIALIZATION withDefault FeatureToggleStatus.DISABLED,

        FeatureToggle.FORCE_WEB_SIGN_UP providedBy FeaturevisorToggle.FORCE_WEB_SIGN_UP withDefault FeatureToggleStatus.DISABLED,
        FeatureToggle.FORCE_WEB_NFL_SIGN_UP providedBy FeaturevisorToggle.FORCE_WEB_NFL_SIGN_UP forceTo FeatureToggleStatus.DISABLED,

        FeatureToggle.SUGGESTED_APP_UPGRADE providedBy FeaturevisorToggle.SUGGESTED_APP_UPGRADE withDefault FeatureToggleStatus.DISABLED,

        FeatureToggle.SMART_LOCK providedBy FeaturevisorToggle.SMART_LOCK withDefault FeatureToggleStatus.DISABLED,

        FeatureToggle.WATCH_LATER providedBy FeaturevisorToggle.WATCH_LATER forceTo FeatureToggleStatus.DISABLED,

        FeatureToggle.PUBLIC_WATCH_PARTY providedBy FeaturevisorToggle.PUBLIC_WATCH_PARTY,
        FeatureToggle.WATCH_PARTY_POLLS providedBy FeaturevisorToggle.WATCH_PARTY_POLLS,
        FeatureToggle.WATCH_PARTY_QUIZZES providedBy FeaturevisorToggle.WATCH_PARTY_QUIZZES,
        FeatureToggle.WATCH_PARTY_SPONSORSHIP providedBy FeaturevisorToggle.WATCH_PARTY_SPONSORSHIP,
        FeatureToggle.WATCH_PARTY_ALERTS providedBy FeaturevisorToggle.WATCH_PARTY_ALERTS,
        FeatureToggle.WATCH_PARTY_LEADERBOARD providedBy FeaturevisorToggle.WATCH_PARTY_LEADERBOARD,
        FeatureToggle.WATCH_PARTY_GAMIFICATION providedBy FeaturevisorToggle.WATCH_PARTY_GAMIFICATION,
        FeatureToggle.WATCH_PARTY_FANS_BATTLE providedBy FeaturevisorToggle.WATCH_PARTY_FANS_BATTLE,
        FeatureToggle.WATCH_PARTY_CHAT_MESSAGE_OPTIONS providedBy FeaturevisorToggle.WATCH_PARTY_CHAT_MESSAGE_OPTIONS,
        FeatureToggle.WATCH_PARTY_INTERNAL_USERS providedBy FeaturevisorToggle.WATCH_PARTY_INTERNAL_USERS,
        FeatureToggle.POLLS_ONLY providedBy FeaturevisorToggle.POLLS_ONLY,
        FeatureToggle.ENGAGEMENT_CLOUD_V3 providedBy FeaturevisorToggle.ENGAGEMENT_CLOUD_V3,
        FeatureToggle.ENGAGEMENT_CLOUD_V4 providedBy FeaturevisorToggle.ENGAGEMENT_CLOUD_V4,

        FeatureToggle.SOFT_INPUT_MODE_ADJUST_NOTHING providedBy FeaturevisorToggle.SOFT_INPUT_MODE_ADJUST_NOTHING,

        FeatureToggle.COUNTRY_AVAILABILITY_EXTRA_INFO providedBy FeaturevisorToggle.COUNTRY_AVAILABILITY_EXTRA_INFO withDefault FeatureToggleStatus.DISABLED,
        FeatureToggle.REMINDERS_IN_CALENDAR providedBy FeaturevisorToggle.REMINDERS_IN_CALENDAR withDefault FeatureToggleStatus.DISABLED,
        FeatureToggle.LOCALE_DATE_TIME_FORMATTER providedBy FeaturevisorToggle.LOCALE_DATE_TIME_FORMATTER withDefault FeatureToggleStatus.DISABLED,
        FeatureToggle.PROTOTYPE_SHORT_FORM_VOD_RAIL providedBy FeaturevisorToggle.PROTOTYPE_SHORT_FORM_VOD_RAIL forceTo FeatureToggleStatus.DISABLED,

        FeatureToggle.SHARE providedBy FeaturevisorToggle.SHARE,
        FeatureToggle.SHARE_UNDER_PLAYER providedBy (FeaturevisorToggle.SHARE and FeaturevisorToggle.SHARE_UNDER_PLAYER),
        FeatureToggle.PRIVACY_CONSENT providedBy FeaturevisorToggle.PRIVACY_CONSENT,
        FeatureToggle.TV_PRIVACY_CONSENT_DIALOG providedBy (FeaturevisorToggle.TV_PRIVACY_CONSENT_DIALOG and FeaturevisorToggle.PRIVACY_CONSENT) forceTo FeatureToggleStatus.DISABLED,

        FeatureToggle.HIDE_PERSONALISED_ADS_OPT_OUT providedBy StartupToggle.HIDE_PERSONALISED_ADS_OPT_OUT,

        FeatureToggle.THE_EDIT providedBy FeaturevisorToggle.THE_EDIT,

        // TEST FEATURES
        FeatureToggle.DUMMY_CROSSPLATFORM_AA_TEST_FEATURE providedBy FeaturevisorToggle.CROSSPLATFORM_AA_TEST,
        FeatureToggle.DUMMY_NATIVE_AA_TEST_FEATURE providedBy FeaturevisorToggle.NATIVE_AA_TEST,

        FeatureToggle.SOFT_CANCEL_MESSAGE_DIALOG providedBy (FeaturevisorToggle.SOFT_CANCEL_MESSAGE and FeaturevisorToggle.SOFT_CANCEL_MESSAGE_DIALOG),
        FeatureToggle.SOFT_CANCEL_MESSAGE_BANNER providedBy (FeaturevisorToggle.SOFT_CANCEL_MESSAGE and FeaturevisorToggle.SOFT_CANCEL_MESSAGE_BANNER),
        FeatureToggle.FREE_TO_VIEW providedBy FeaturevisorToggle.FREE_TO_VIEW,
        FeatureToggle.FREE_TO_VIEW_TAKEOVER_FOR_SIGNED_IN_USERS providedBy FeaturevisorToggle.FREE_TO_VIEW_TAKEOVER_FOR_SIGNED_IN_USERS,
        FeatureToggle.RECENT_SEARCH providedBy FeaturevisorToggle.RECENT_SEARCH,
        FeatureToggle.SEARCH_TILE_FILTERING providedBy FeaturevisorToggle.SEARCH_TILE_FILTERING,
        FeatureToggle.NEW_PLAYER_OFFLINE providedBy FeaturevisorToggle.NEW_PLAYER_OFFLINE,
        FeatureToggle.YOUTH_PROTECTION_V2 providedBy FeaturevisorToggle.YOUTH_PROTECTION_V2,
        FeatureToggle.SHOULDER_CONTENT_IN_SCHEDULE providedBy FeaturevisorToggle.SHOULDER_CONTENT_IN_SCHEDULE,
        FeatureToggle.SPONSORED_TILES providedBy FeaturevisorToggle.SPONSORED_TILES,
        FeatureToggle.TILE_NEW_LABEL providedBy FeaturevisorToggle.TILE_NEW_LABEL,

        FeatureToggle.FORCE_PROD_NEW_RELIC forceTo FeatureToggleStatus.DISABLED,
        FeatureToggle.MARKETING_OPT_IN providedBy FeaturevisorToggle.MARKETING_OPT_IN,

        FeatureToggle.BETTING_OPT_IN providedBy FeaturevisorToggle.BETTING_OPT_IN,
        FeatureToggle.BETTING_MENU_LINK providedBy FeaturevisorToggle.BETTING_MENU_LINK,
        FeatureToggle.HELP_MENU_NAVIGATION providedBy FeaturevisorToggle.HELP_MENU_NAVIGATION,
        FeatureToggle.LEAK_CANARY forceTo FeatureToggleStatus.DISABLED,

        FeatureToggle.HOMEPAGE_SCOREBOARD providedBy FeaturevisorToggle.HOMEPAGE_SCOREBOARD,
        FeatureToggle.HOMEPAGE_SCOREBOARD_FALLBACK_NAVIGATION providedBy (FeaturevisorToggle.HOMEPAGE_SCOREBOARD_FALLBACK_NAVIGATION and FeaturevisorToggle.HOMEPAGE_SCOREBOARD),
        FeatureToggle.HOMEPAGE_SCOREBOARD_FTUE_TOOLTIP providedBy (FeaturevisorToggle.HOMEPAGE_SCOREBOARD_FTUE_TOOLTIP and FeaturevisorToggle.HOMEPAGE_SCOREBOARD),
        FeatureToggle.HOMEPAGE_SCOREBOARD_NEW_DESIGN providedBy (FeaturevisorToggle.HOMEPAGE_SCOREBOARD_NEW_DESIGN and FeaturevisorToggle.HOMEPAGE_SCOREBOARD),

        // Follow
        FeatureToggle.FOLLOW_SHORTCUTS providedBy FeaturevisorToggle.FOLLOW_SHORTCUTS,
        FeatureToggle.BOTTOM_DRAWER providedBy FeaturevisorToggle.TILE_BOTTOM_DRAWER,
        FeatureToggle.PLAYBACK_PROVISIONING_ROTATION providedBy FeaturevisorToggle.PLAYBACK_PROVISIONING_ROTATION,
        FeatureToggle.FOLLOW_ONBOARDING providedBy FeaturevisorToggle.FOLLOW_ONBOARDING,
        FeatureToggle.FOLLOW_ADD_MORE providedBy FeaturevisorToggle.FOLLOW_ADD_MORE,

        // NewFixturePage
        FeatureToggle.FIXTURE_PAGE providedBy FeaturevisorToggle.FIXTURE_PAGE,
        FeatureToggle.FIXTURE_PAGE_V1 providedBy FeaturevisorToggle.FIXTURE_PAGE_V1,
        FeatureToggle.FIXTURE_PAGE_V2 providedBy FeaturevisorToggle.FIXTURE_PAGE_V2,

        FeatureToggle.LIVE_TEXT_COMMENTARY providedBy FeaturevisorToggle.LIVE_TEXT_COMMENTARY,

        FeatureToggle.SIGN_IN_PLACEMENT_EXPERIMENTATION providedBy FeaturevisorToggle.SIGN_IN_PLACEMENT_EXPERIMENTATION,

        FeatureToggle.HARD_OFFER_SIGN_UP_BUTTON_TEXT_FALLBACK providedBy FeaturevisorToggle.HARD_OFFER_SIGN_UP_BUTTON_TEXT_FALLBACK,

        FeatureToggle.SEGMENTATION_SERVICE providedBy FeaturevisorToggle.SEGMENTATION_SERVICE,
        FeatureToggle.PPV_ADDONS providedBy FeaturevisorToggle.PPV_ADDONS,
        FeatureToggle.PPV_FOR_NFL providedBy (FeaturevisorToggle.PPV_FOR_NFL and FeaturevisorToggle.PPV_ADDONS),
        FeatureToggle.PPV_PROMPT providedBy (FeaturevisorToggle.PPV_PROMPT and FeaturevisorToggle.PPV_ADDONS),

        FeatureToggle.MATCH_STATS providedBy FeaturevisorToggle.MATCH_STATS,
        FeatureToggle.LIVE_GAME_STATS providedBy FeaturevisorToggle.LIVE_GAME_STATS,
        FeatureToggle.PLAYER_STATS providedBy FeaturevisorToggle.PLAYER_STATS,

        FeatureToggle.SHOW_TIERING providedBy FeaturevisorToggle.SHOW_TIERING,
        FeatureToggle.CONTENT_TIERING_REDESIGNED_LANDING_PAGE providedBy FeaturevisorToggle.CONTENT_TIERING_REDESIGNED_LANDING_PAGE,

        FeatureToggle.SIGN_UP_REDESIGN_V1 providedBy FeaturevisorToggle.SIGN_UP_REDESIGN_V1,
        FeatureToggle.CLIENT_SIDE_INVISIBLE_WATERMARK providedBy FeaturevisorToggle.CLIENT_SIDE_INVISIBLE_WATERMARK,
        FeatureToggle.USER_ENTITLEMENTS_NOTIFIER providedBy FeaturevisorToggle.USER_ENTITLEMENTS_NOTIFIER,
        FeatureToggle.CLIENT_SIDE_VISIBLE_WATERMARK providedBy FeaturevisorToggle.CLIENT_SIDE_VISIBLE_WATERMARK,
        FeatureToggle.SERVER_SIDE_INVISIBLE_WATERMARK providedBy FeaturevisorToggle.SERVER_SIDE_INVISIBLE_WATERMARK withDefault FeatureToggleStatus.ENABLED,

        FeatureToggle.COMSCORE_PLAYBACK_ANALYTICS providedBy FeaturevisorToggle.COMSCORE_PLAYBACK_ANALYTICS,

        FeatureToggle.CONNECTION_SUPPORT_TOOL providedBy FeaturevisorToggle.CONNECTION_SUPPORT_TOOL,

        FeatureToggle.TIER_UPGRADE_CHECKOUT_INTEGRATION providedBy FeaturevisorToggle.TIER_UPGRADE_CHECKOUT_INTEGRATION,

        FeatureToggle.USER_MESSAGES providedBy FeaturevisorToggle.USER_MESSAGES,
        FeatureToggle.USER_MESSAGES_FOR_TILE providedBy FeaturevisorToggle.USER_MESSAGES_FOR_TILE,

        FeatureToggle.TIERING_ALTERNATIVE_FLOW providedBy (FeaturevisorToggle.TIERING_ALTERNATIVE_FLOW and FeaturevisorToggle.SHOW_TIERING),
        FeatureToggle.TIERING_INTERIM_UPGRADE_BUTTON providedBy FeaturevisorToggle.TIERING_INTERIM_UPGRADE_BUTTON,

        FeatureToggle.APP_REPORT providedBy FeaturevisorToggle.APP_REPORT,

        FeatureToggle.END_OF_STREAM providedBy FeaturevisorToggle.END_OF_STREAM,

        FeatureToggle.AIRSHIP forceTo FeatureToggleStatus.ENABLED,

        FeatureToggle.DAZN_PICKS providedBy FeaturevisorToggle.DAZN_PICKS,

        FeatureToggle.DRM_LICENSE_CACHE providedBy FeaturevisorToggle.DRM_LICENSE_CACHE,

        FeatureToggle.SAFE_MODE_FIREDRILL providedBy FeaturevisorToggle.SAFE_MODE_FIREDRILL,

        FeatureToggle.SAFE_MODE_GCP providedBy FeaturevisorToggle.SAFE_MODE_GCP,

        FeatureToggle.SHOW_3PP_INSTALMENTS providedBy FeaturevisorToggle.SHOW_3PP_INSTALMENTS,

        FeatureToggle.WATCH_NEXT providedBy FeaturevisorToggle.WATCH_NEXT,
        FeatureToggle.PLAYREADY_DRM forceTo FeatureToggleStatus.DISABLED,
        FeatureToggle.CONTENTFUL_LANDING_PAGE providedBy FeaturevisorToggle.CONTENTFUL_LANDING_PAGE,

        FeatureToggle.MULTICAST providedBy FeaturevisorToggle.MULTICAST,
        FeatureToggle.SUBSCRIPTION_TYPE_SELECTOR providedBy FeaturevisorToggle.SUBSCRIPTION_TYPE_SELECTOR,
        FeatureToggle.FREEMIUM_SIGN_UP providedBy FeaturevisorToggle.FREEMIUM_SIGN_UP,

        FeatureToggle.HIGH_QUALITY_MOB_MANIFEST providedBy FeaturevisorToggle.HIGH_QUALITY_MOB_MANIFEST,
        FeatureToggle.PLAYBACK_FOR_PARTIAL_USERS_CATALOG providedBy FeaturevisorToggle.PLAYBACK_FOR_PARTIAL_USERS_CATALOG,

        FeatureToggle.AMAZON_BILLING forceTo FeatureToggleStatus.DISABLED,

        FeatureToggle.NFL_COMPETITION_STANDINGS providedBy FeaturevisorToggle.NFL_COMPETITION_STANDINGS,
        FeatureToggle.NFL_PLAY_BY_PLAY providedBy FeaturevisorToggle.NFL_PLAY_BY_PLAY,

        FeatureToggle.NIELSEN providedBy FeaturevisorToggle.NIELSEN,
        FeatureToggle.ABOUT_US forceTo FeatureToggleStatus.DISABLED,
        FeatureToggle.FORCE_UPGRADE forceTo FeatureToggleStatus.ENABLED,

        FeatureToggle.SIGN_UP_TWO_STEPS_REGISTRATION_FORM providedBy FeaturevisorToggle.SIGN_UP_TWO_STEPS_REGISTRATION_FORM,
        FeatureToggle.AGE_OPT_IN providedBy FeaturevisorToggle.AGE_OPT_IN,
        FeatureToggle.PRICE_RISE_TIER_VARIANT providedBy FeaturevisorToggle.PRICE_RISE_TIER_VARIANT,
        FeatureToggle.DEVICE_VIDEO_CAPABILITIES_ANALYTICS providedBy FeaturevisorToggle.DEVICE_VIDEO_CAPABILITIES_ANALYTICS,

        FeatureToggle.RETENTION_CATALOGUE_POPUP providedBy FeaturevisorToggle.RETENTION_CATALOGUE_POPUP,
        FeatureToggle.RETENTION_CANCEL_POPUP providedBy FeaturevisorToggle.RETENTION_CANCEL_POPUP,
        FeatureToggle.RETENTION_OFFER_ALWAYS_UPGRADE providedBy FeaturevisorToggle.RETENTION_OFFER_ALWAYS_UPGRADE,
        FeatureToggle.SEAMLESS_CONCURRENCY_SWITCHING providedBy FeaturevisorToggle.SEAMLESS_CONCURRENCY_SWITCHING,

        FeatureToggle.GAME_BREATHER providedBy FeaturevisorToggle.GAME_BREATHER,

        FeatureToggle.FEED providedBy FeaturevisorToggle.FEED,
        FeatureToggle.ACQUISITION_OFFERS providedBy FeaturevisorToggle.ACQUISITION_OFFERS,
        FeatureToggle.ACQUISITION_V2_OFFERS providedBy FeaturevisorToggle.ACQUISITION_V2_OFFERS,
        FeatureToggle.EMAIL_VERIFICATION providedBy FeaturevisorToggle.EMAIL_VERIFICATION,

        FeatureToggle.THIRD_PARTY_OPT_IN providedBy FeaturevisorToggle.THIRD_PARTY_OPT_IN,
        FeatureToggle.REFRESH_OFFERS_WHEN_APP_COMES_TO_FOREGROUND forceTo FeatureToggleStatus.ENABLED,
        FeatureToggle.RAIL_TILE_NAVIGATION providedBy FeaturevisorToggle.RAIL_TILE_NAVIGATION,
        FeatureToggle.LINEAR_CHANNELS providedBy FeaturevisorToggle.LINEAR_CHANNELS,
        FeatureToggle.COUNTRY_INDICATOR providedBy FeaturevisorToggle.COUNTRY_INDICATOR,

        FeatureToggle.CONTENT_COUNTRY_SWITCHER providedBy FeaturevisorToggle.CONTENT_COUNTRY_SWITCHER,
        FeatureToggle.DAZN_PORTABILITY providedBy FeaturevisorToggle.DAZN_PORTABILITY,
        FeatureToggle.GET_NFL_GAME_PASS_SIGN_UP_BUTTON providedBy FeaturevisorToggle.GET_NFL_GAME_PASS_SIGN_UP_BUTTON,

        FeatureToggle.NEW_CONTENTFUL_LANDING_PAGE providedBy FeaturevisorToggle.NEW_CONTENTFUL_LANDING_PAGE,

        FeatureToggle.SHOW_3PP_WEEKLY providedBy FeaturevisorToggle.SHOW_3PP_WEEKLY,

        FeatureToggle.NATIVE_PRIVACY_POLICY_DIALOG providedBy FeaturevisorToggle.NATIVE_PRIVACY_POLICY_DIALOG,
        FeatureToggle.WATCH_FROM_START providedBy FeaturevisorToggle.WATCH_FROM_START,
        FeatureToggle.SPONSORED_LOGO_NFL providedBy FeaturevisorToggle.SPONSORED_LOGO_NFL,
        FeatureToggle.IS_TPP_ONETIME_SUPPORTED providedBy FeaturevisorToggle.IS_TPP_ONETIME_SUPPORTED,
        FeatureToggle.CONTENTFUL_FALLBACK_LOCALE providedBy FeaturevisorToggle.CONTENTFUL_FALLBACK_LOCALE,

        FeatureToggle.REFRESH_RATE_MATCHING providedBy FeaturevisorToggle.REFRESH_RATE_MATCHING,
        FeatureToggle.NFL_PORTABILITY_FIX providedBy FeaturevisorToggle.NFL_PORTABILITY_FIX,

        FeatureToggle.X_SERIES_TIER_VARIANT providedBy FeaturevisorToggle.X_SERIES_TIER_VARIANT,
        FeatureToggle.SHOW_USER_PROFILE providedBy FeaturevisorToggle.SHOW_USER_PROFILE,

        FeatureToggle.VISIBLE_FOR_DOCOMO providedBy FeaturevisorToggle.VISIBLE_FOR_DOCOMO,
        FeatureToggle.LOW_LATENCY_DASH providedBy FeaturevisorToggle.LOW_LATENCY_DASH,
        FeatureToggle.SPORTS_APPAREL providedBy FeaturevisorToggle.SPORTS_APPAREL,

        FeatureToggle.DAIMANI_TICKETS providedBy FeaturevisorToggle.DAIMANI_TICKETS forceTo FeatureToggleStatus.DISABLED,
        FeatureToggle.MY_ORDERS_MENU providedBy FeaturevisorToggle.MY_ORDERS_MENU,

        FeatureToggle.FANATICS_RAILS providedBy FeaturevisorToggle.FANATICS_RAILS,
        FeatureToggle.DAIMANI_TICKET_RAILS providedBy FeaturevisorToggle.DAIMANI_TICKET_RAILS forceTo FeatureToggleStatus.DISABLED,
        FeatureToggle.REBREATHER providedBy FeaturevisorToggle.REBREATHER,

        FeatureToggle.DYNAMIC_RAILS providedBy FeaturevisorToggle.DYNAMIC_RAILS,
        FeatureToggle.NEW_UI_IN_SIGN_UP_FLOW providedBy FeaturevisorToggle.NEW_UI_IN_SIGN_UP_FLOW,

        FeatureToggle.SPOTLIGHT_BANNER_CATALOGUE providedBy FeaturevisorToggle.SPOTLIGHT_BANNER_CATALOGUE,
        FeatureToggle.TCF_ROLLOUT_ENABLE providedBy FeaturevisorToggle.TCF_ROLLOUT_ENABLE,
        FeatureToggle.ACTIVE_GRACE_PHASE_2 providedBy FeaturevisorToggle.ACTIVE_GRACE_PHASE_2,
        FeatureToggle.TIVUSAT providedBy FeaturevisorToggle.TIVUSAT,

        FeatureToggle.NFL_GAME_PASS_BUNDLE providedBy FeaturevisorToggle.NFL_GAME_PASS_BUNDLE,
        FeatureToggle.DTT forceTo FeatureToggleStatus.DISABLED,
        FeatureToggle.FIXTURE_PAGE_SCORE_HEADER providedBy FeaturevisorToggle.FIXTURE_PAGE_SCORE_HEADER forceTo FeatureToggleStatus.DISABLED,

        FeatureToggle.DAZN_FREEMIUM providedBy FeaturevisorToggle.DAZN_FREEMIUM,
        FeatureToggle.FREEMIUM_TILE_DISTINCTION providedBy FeaturevisorToggle.FREEMIUM_TILE_DISTINCTION,
        FeatureToggle.SEAMLESS_CONCURRENCY_IP_LIMIT providedBy FeaturevisorToggle.SEAMLESS_CONCURRENCY_IP_LIMIT,
        FeatureToggle.PERFORMANCE_JANK_STATS forceTo FeatureToggleStatus.DISABLED,
        FeatureToggle.PPV_PURCHASE_BANNER providedBy FeaturevisorToggle.PPV_PURCHASE_BANNER,

        FeatureToggle.PRICE_RISE providedBy FeaturevisorToggle.PRICE_RISE,
        FeatureToggle.LIGA_SEGUNDA providedBy FeaturevisorToggle.LIGA_SEGUNDA,
        FeatureToggle.STATS_AND_SCORE providedBy FeaturevisorToggle.STATS_AND_SCORE,
        FeatureToggle.FREEMIUM_UPSELL_JOURNEY providedBy FeaturevisorToggle.FREEMIUM_UPSELL_JOURNEY,
        FeatureToggle.NEW_PPV_LANDING_PAGE providedBy FeaturevisorToggle.NEW_PPV_LANDING_PAGE,
        FeatureToggle.GLOBAL_PPV providedBy FeaturevisorToggle.GLOBAL_PPV,
        FeatureToggle.PAY_PER_VIEW_PLAN_PRE_SELECTION providedBy FeaturevisorToggle.PAY_PER_VIEW_PLAN_PRE_SELECTION,

        FeatureToggle.FIBA providedBy FeaturevisorToggle.FIBA,
        FeatureToggle.PGA providedBy FeaturevisorToggle.PGA,
        FeatureToggle.CONTENTFUL_PPV_LANDING_PAGE providedBy FeaturevisorToggle.CONTENTFUL_PPV_LANDING_PAGE forceTo FeatureToggleStatus.DISABLED,
        FeatureToggle.FULL_STORY providedBy FeaturevisorToggle.FULL_STORY,
        FeatureToggle.YOUTH_PROTECTION_V3 providedBy FeaturevisorToggle.YOUTH_PROTECTION_V3,
        FeatureToggle.SHOW_NEWS_TOOL_TIP providedBy FeaturevisorToggle.SHOW_NEWS_TOOL_TIP,
        FeatureToggle.DAZN_BET_INTERNAL_NAVIGATION providedBy FeaturevisorToggle.DAZN_BET_INTERNAL_NAVIGATION,
        FeatureToggle.THE_EDIT_IN_PROFILE providedBy FeaturevisorToggle.THE_EDIT_IN_PROFILE,
        FeatureToggle.SHOW_PPV_MAIN_EVENT_TIME providedBy FeaturevisorToggle.SHOW_PPV_MAIN_EVENT_TIME,

        FeatureToggle.FASTER_STARTUP providedBy FeaturevisorToggle.FASTER_STARTUP,
        FeatureToggle.REBREATHER_V2 providedBy FeaturevisorToggle.REBREATHER_V2,
        FeatureToggle.REAL_TIME_SIGN_OUT providedBy FeaturevisorToggle.REAL_TIME_SIGN_OUT,

        FeatureToggle.JALVAFEN providedBy FeaturevisorToggle.JALVAFEN,
        FeatureToggle.PLAYER_BUFFER_SIZE providedBy FeaturevisorToggle.PLAYER_BUFFER_SIZE,
        FeatureToggle.HOME_OF_BOXING providedBy FeaturevisorToggle.HOME_OF_BOXING,
        FeatureToggle.TILE_ROUNDED_CORNER providedBy FeaturevisorToggle.TILE_ROUNDED_CORNER,

        FeatureToggle.SCHEDULE_WRAPPER providedBy FeaturevisorToggle.SCHEDULE_WRAPPER,
        FeatureToggle.SPORTS_SHORTCUT_HOME providedBy FeaturevisorToggle.SPORTS_SHORTCUT_HOME,

        FeatureToggle.TILE_BADGE_TIME providedBy FeaturevisorToggle.TILE_BADGE_TIME,
        FeatureToggle.HOUR_FORMAT24 providedBy FeaturevisorToggle.HOUR_FORMAT24,

        FeatureToggle.PRESENTATION_DELAY_SPECIFIED providedBy FeaturevisorToggle.PRESENTATION_DELAY_SPECIFIED,
        FeatureToggle.EPG_SERVICE providedBy FeaturevisorToggle.EPG_SERVICE,

        FeatureToggle.WELCOME_PROMOTION providedBy FeaturevisorToggle.WELCOME_PROMOTION,
        FeatureToggle.BET_SLIP providedBy FeaturevisorToggle.BET_SLIP,
        FeatureToggle.UPSELL_PPV providedBy FeaturevisorToggle.UPSELL_PPV,

        FeatureToggle.RALLY_TV providedBy FeaturevisorToggle.RALLY_TV,
        FeatureToggle.HERO_BANNER_CAROUSEL providedBy FeaturevisorToggle.HERO_BANNER_CAROUSEL,
        FeatureToggle.PRODUCT_POPUP providedBy FeaturevisorToggle.PRODUCT_POPUP,

        FeatureToggle.DELETE_ACCOUNT providedBy FeaturevisorToggle.DELETE_ACCOUNT,

        FeatureToggle.SHOW_VIP_USER_BADGE providedBy FeaturevisorToggle.SHOW_VIP_USER_BADGE,
        FeatureToggle.YELLOW_CHAT_BOT providedBy FeaturevisorToggle.YELLOW_CHAT_BOT forceTo FeatureToggleStatus.DISABLED,
        FeatureToggle.PLAYER_TUNNELING forceTo FeatureToggleStatus.DISABLED,
        FeatureToggle.COMPETITION_ITS_TABS providedBy FeaturevisorToggle.COMPETITION_ITS_TABS forceTo FeatureToggleStatus.DISABLED,
        FeatureToggle.COMPETITOR_ITS_TABS providedBy FeaturevisorToggle.COMPETITOR_ITS_TABS forceTo FeatureToggleStatus.DISABLED,
        FeatureToggle.SMARTLIB_LOGGER forceTo FeatureToggleStatus.DISABLED,

        FeatureToggle.DAI_DVRWINDOW providedBy FeaturevisorToggle.DAI_DVRWINDOW,
        FeatureToggle.FE_EVENTS providedBy FeaturevisorToggle.FE_EVENTS forceTo FeatureToggleStatus.DISABLED,

        FeatureToggle.EXIT_3PP providedBy FeaturevisorToggle.EXIT_3PP,
        FeatureToggle.PUBBY_CONFIG providedBy FeaturevisorToggle.PUBBY_CONFIG,

        FeatureToggle.REMOTE_SIGNOUT_REDESIGN providedBy FeaturevisorToggle.REMOTE_SIGNOUT_REDESIGN,

        FeatureToggle.PROFILE_POPUP providedBy FeaturevisorToggle.PROFILE_POPUP,
        FeatureToggle.SUBSCRIPTIONS_STATUS_LIST providedBy FeaturevisorToggle.SUBSCRIPTIONS_STATUS_LIST,

        FeatureToggle.TENNIS_TV providedBy FeaturevisorToggle.TENNIS_TV,
        FeatureToggle.SLIM_BREATHER providedBy FeaturevisorToggle.SLIM_BREATHER forceTo FeatureToggleStatus.DISABLED,

        FeatureToggle.GENERIC_PROFILE_POPUP providedBy FeaturevisorToggle.GENERIC_PROFILE_POPUP,
        FeatureToggle.HOME_OF_SPORT providedBy FeaturevisorToggle.HOME_OF_SPORT,
        FeatureToggle.MY_ACCOUNT_LITE providedBy FeaturevisorToggle.MY_ACCOUNT_LITE,

        FeatureToggle.NFL_TRAVEL_PASS providedBy FeaturevisorToggle.NFL_TRAVEL_PASS forceTo FeatureToggleStatus.DISABLED
    )
}
