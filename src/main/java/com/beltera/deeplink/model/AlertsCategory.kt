package com.beltera.deeplink.model

/**
 * Category of deeplink
 */
enum class AlertsCategory {
    /**
     * Values mirror the CATEGORY_EVENT, CATEGORY_COMPETITION and CATEGORY_COMPETITOR parameter
     * values of alerts deep links.
     */
    EVENT, COMPETITION, COMPETITOR
}
