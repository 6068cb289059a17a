package com.beltera.deeplink.implementation.handler

/**
 * It is used to determine if deeplink is a AlertsDeepLink
 * and its main goal is to differentiate AlertsDeepLink from other types of deeplink
 */
interface AlertsDeepLinkHandlerApi {
    /**
     * Only inspects the cached link type; it never clears the cache.
     */
    fun isCachedDeeplinkAlertsType(): Boolean
}
