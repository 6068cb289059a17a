package com.beltera.tvrecommendations.services.deeplink.model

/**
 * Optional parameters for generating a DeepLink [Uri] object.
 */
enum class DeepLinkParameter(val value: String) {
    /**
     * These values are the query parameter names written into the deep link.
     */
    EVENT_ID("eventId"),
    FROM_NOTIFICATION("fromNotification"),
    EVENT_ORIGIN("origin");
}
