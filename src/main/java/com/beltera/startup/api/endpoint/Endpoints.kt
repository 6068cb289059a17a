/*
 * Each constant pairs a dictionary key with a version, and fromString maps a dictionary service
 * name back to one constant. Several constants share one key and differ only by version, so a key
 * alone does not pick a single constant.
 */
package com.beltera.startup.api.endpoint

/**
 * The backend endpoints the app calls. [key] names the service in the startup service dictionary:
 * the constant name in PascalCase without its version suffix ("img" for the images service, as the
 * TV recommendations' startup answer reads it). [version] picks the "vN" block of that service: the
 * constant's suffix, or the version the TV recommendations read for the same service, else v1. The
 * endpoints outside the dictionary are resolved by the endpoint provider from the app's own URLs.
 */
enum class Endpoints(
    val key: String,
    val version: EndpointVersion = EndpointVersion.V1,
    val isInServiceDictionary: Boolean = true
) {
    /**
     * An entry with no extra arguments gets version V1 and counts as being in the service
     * dictionary.
     */
    CLIENT_SIDE_INVISIBLE_WATERMARK("ClientSideInvisibleWatermark"),
    CONCURRENCY("Concurrency"),
    CONTENT_ITEM("ContentItem"),
    DOCOMO_PIN_PAIR("DocomoPinPair"),
    DOWNLOAD("Download"),
    /**
     * Shares its key with the next entry. fromString("EngagementCloud") returns this V3 constant
     * because it is declared first.
     */
    ENGAGEMENT_CLOUD_V3("EngagementCloud", EndpointVersion.V3),
    ENGAGEMENT_CLOUD_V4("EngagementCloud", EndpointVersion.V4),
    EPG("Epg"),
    EVENT("Event"),
    FAVOURITES("Favourites"),
    FOLLOW("Follow"),
    /**
     * Key matching is exact and case-sensitive: fromString("img") yields IMAGE_V3, the first of
     * the pair, while fromString("Img") yields null.
     */
    IMAGE_V3("img", EndpointVersion.V3),
    IMAGE_V4("img", EndpointVersion.V4),
    LANDING_PAGE("LandingPage"),
    LP_CONTENT_PROXY("LpContentProxy"),
    MY_ACCOUNT_WEB_BFF("MyAccountWebBff"),
    /**
     * Declared after MY_ACCOUNT_WEB_BFF, so fromString never returns this V2 constant.
     */
    MY_ACCOUNT_WEB_BFF_V2("MyAccountWebBff", EndpointVersion.V2),
    OFFERS("Offers"),
    PARTNER_TOKEN("PartnerToken"),
    PASSWORD_RESET("PasswordReset"),
    PERSONALISED_RAIL("PersonalisedRail"),
    PLAYBACK_PRECISION("PlaybackPrecision"),
    PLAYBACK_V5("Playback", EndpointVersion.V5),
    PUBBY_SOCKET("PubbySocket"),
    /**
     * RAIL ("Rail", V2) and RAILS ("Rails", V7) have different keys, so fromString treats each as
     * its own service.
     */
    RAIL("Rail", EndpointVersion.V2),
    RAILS("Rails", EndpointVersion.V7),
    RANGE_EPG("RangeEpg"),
    REFRESH_ACCESS_TOKEN("RefreshAccessToken", EndpointVersion.V5),
    RESOURCE_STRINGS("ResourceStrings"),
    RESTORE_GOOGLE_SUBSCRIPTION("RestoreGoogleSubscription"),
    RESUME_POINT("ResumePoint"),
    SEGMENTATION("Segmentation"),
    SIGN_IN("SignIn"),
    SIGN_IN_QR_CODE("SignInQrCode"),
    SIGN_IN_QR_CODE_SUBSCRIBED("SignInQrCodeSubscribed"),
    SIGN_OUT("SignOut"),
    SIGN_UP("SignUp"),
    SPEED_DATING("SpeedDating"),
    SPOLO("Spolo"),
    SPORTSDATA_NFL_STANDINGS("SportsdataNflStandings"),
    STATIC_ASSETS("StaticAssets"),
    SUBSCRIBE("Subscribe"),
    TEMPORARY_TOKEN_EXCHANGE("TemporaryTokenExchange"),
    TIVUSAT_CHANNEL("TivusatChannel"),
    TOTAL_REKALL("TotalRekall"),
    USER_ACTIONS("UserActions"),
    USER_MESSAGES("UserMessages"),
    USER_PROFILE("UserProfile"),
    USER_PROFILE_V2("UserProfile", EndpointVersion.V2),
    VALIDATE_EMAIL("ValidateEmail"),
    VERIFY_GIFT_CODE("VerifyGiftCode"),
    WATCH_NEXT_TILES("WatchNextTiles"),
    YOUTH_PROTECTION("YouthProtection"),
    /**
     * Of the three YouthProtection entries, fromString only ever returns YOUTH_PROTECTION (V1).
     * Reach the V2 and V3 entries by their constants.
     */
    YOUTH_PROTECTION_V2("YouthProtection", EndpointVersion.V2),
    YOUTH_PROTECTION_V3("YouthProtection", EndpointVersion.V3),

    // Not in the service dictionary.
    STARTUP("Startup", isInServiceDictionary = false),
    /**
     * Like STARTUP, these have isInServiceDictionary false, so fromString skips them:
     * fromString("Dtt") is null even though DTT's key matches.
     */
    DOCOMO_REDIRECT("DocomoRedirect", isInServiceDictionary = false),
    DOCOMO_SIGN_OUT("DocomoSignOut", isInServiceDictionary = false),
    PROTOTYPE_RAIL("PrototypeRail", isInServiceDictionary = false),
    PLAYER_CONFIG("PlayerConfig", isInServiceDictionary = false),
    LIVE_PRE_ROLL_AD("LivePreRollAd", isInServiceDictionary = false),
    SAFE_MODE_STATUS("SafeModeStatus", isInServiceDictionary = false),
    VOD_PRE_ROLL_AD("VodPreRollAd", isInServiceDictionary = false),
    DTT("Dtt", isInServiceDictionary = false),
    SPORT_ICONS("SportIcons", isInServiceDictionary = false);

    /**
     * fromString walks values() in declaration order, building a fresh array on each call, and
     * returns the first in-dictionary entry whose key matches.
     */
    companion object {

        /**
         * The endpoint of the service the dictionary names [serviceName], or null for an unknown name.
         */
        fun fromString(serviceName: String): Endpoints? =
            values().firstOrNull { it.isInServiceDictionary && it.key == serviceName }
    }
}
