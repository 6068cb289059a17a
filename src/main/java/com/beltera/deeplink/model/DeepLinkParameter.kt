package com.beltera.deeplink.model

/**
 * Parameter passed in deep link.
 */
enum class DeepLinkParameter(val value: String) {
    /**
     * Deeplink parameter used to identify the event (Tile Id).
     */
    EVENT_ID("eventId"),

    /**
     * Deeplink parameter used to guide to extra rail.
     */
    EXTRA_RAIL_PROTOTYPE_ID("extraRailPrototypeId"),

    /**
     * Deeplink parameter used to confirm coming from notification.
     */
    FROM_NOTIFICATION("fromNotification"),

    /**
     * Identifies from where deeplink was started.
     */
    ORIGIN("origin"),

    /**
     * Found on WebPage URLs - identifies page type e.g. sports_lp
     */
    SHARE_PAGE("share_page"),

    /**
     * Found on WebPage URLs - identifies share origin, e.g. social, email, search_result
     */
    SHARE_ORIGIN("share_origin"),

    /**
     * Found on WebPage URLs - identifies event ID of shared content
     */
    SHARE_EVENT_ID("event_id"),

    /**
     * Found on WebPage URLs - identifies shared competition ID
     */
    COMPETITION_ID("competition_id"),

    /**
     * Found on WebPage URLs - identifies shared competitor ID
     */
    COMPETITOR_ID("competitor_id"),

    /**
     * Found on WebPage URLs - identifies shared key moment ID
     */
    KEY_MOMENT_ID_PARAMETER_NAME("keymomentId"),

    /**
     * Found on WebPage URLs - use with [TARGET_LINEUPS]
     */
    TARGET_PARAMETER_NAME("target"),

    /**
     * Found on WebPage URLs - use with [TARGET_PARAMETER_NAME]
     */
    TARGET_LINEUPS("lineups"),

    /**
     * Key moments deep link origin parameter, used alongside [ID] and [CATEGORY]
     */
    ORIGIN_PARAMETER_NAME("origin"),

    /**
     * Key moments deep link origin parameter value, used alongside [ID] and [CATEGORY]
     */
    ORIGIN_KEY_MOMENTS("keymoments"),

    /**
     * Found on WebPage URLs / Alerts deep links  - identifies the entity ID (event, competition or competitor) of shared content
     */
    ID("id"),

    /**
     * Alerts deep link category parameter, used alongside [ID]
     */
    CATEGORY("category"),

    /**
     * Alerts deep link category [AlertsCategory.EVENT], used alongside [ID] and [CATEGORY]
     */
    CATEGORY_EVENT("event"),

    /**
     * Alerts deep link category [AlertsCategory.COMPETITOR], used alongside [ID] and [CATEGORY]
     */
    CATEGORY_COMPETITOR("competitor"),

    /**
     * Alerts deep link category [AlertsCategory.COMPETITION], used alongside [ID] and [CATEGORY]
     */
    CATEGORY_COMPETITION("competition"),

    /**
     * Alerts deep link origin parameter value, used alongside [ID] and [CATEGORY]
     */
    PAYWALL_ORIGIN("paywall"),

    /**
     * Back to app action
     */
    ACTION("action"),

    /**
     * Back to app short token
     */
    SHORT_TOKEN("shortToken"),

    /**
     * Back to app tracking id
     */
    TRACKING_ID("trackingId")
}
