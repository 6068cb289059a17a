package com.beltera.deeplink.model

/**
 * Types of supported in-app deeplinks.
 */
enum class DeepLinkType(val path: String) {
    /**
     * Deep link used to open video with specific eventId.
     */
    PLAY_VIDEO("playVideo"),

    /**
     * Deep link used to open download section.
     */
    OPEN_DOWNLOADS("openDownloads"),

    /**
     * Each path is matched against the deep link path segment, so values must stay unique.
     */
    SEARCH("search"),
    SCHEDULE("schedule"),
    HOME("home"),

    /**
     * Deep link used to open specific sport view.
     */
    SPORT("sport"),

    /**
     * Deep link used to open picks view.
     */
    PICKS("picks"),

    /**
     * Deep link used to open standings view.
     */
    STANDINGS("standings"),

    /**
     * Deeplink used to open Data tab with specified url.
     */
    SPORTS_DATA("data"),

    /**
     * Deep link to further specify where the page should take us
     */
    COMPETITION("competition"),

    /**
     * Deep link to further specify where the page should take us
     */
    COMPETITOR("competitor"),
    /**
     * Path values are case-sensitive, for example "tournamentcalendar" is all lower case.
     */
    SHOW("show"),
    TOURNAMENT("tournament"),
    TOURNAMENT_CALENDAR("tournamentcalendar"),
    MESSAGES_CENTER("messagesCenter"),

    /**
     * Deep link used to open key moment notifications management section.
     */
    MANAGE_PREFERENCES("manageKeyMomentPushPreferences"),

    /**
     * Deep link used to open merch section in top nav bar.
     */
    MERCH("merch"),

    /**
     * Deep link used to open bet in top nav bar.
     */
    BET("bet"),

    /**
     * Uses an underscore, unlike the camelCase paths around it.
     */
    NFL_SIGN_UP("nfl_signup"),

    /**
     * Key Moments feed deep link
     */
    MOMENTS("moments"),

    /**
     * User Profile deep link
     */
    USER_PROFILE("userprofile"),

    /**
     * Back to app deep link, used for linking to external apps sharing media in DAZN
     */
    BACK_TO_APP("backtoapp");
}
