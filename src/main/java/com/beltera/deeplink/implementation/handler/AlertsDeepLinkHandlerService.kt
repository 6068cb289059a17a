/*
 * Reports whether the link now held in the cache is an AlertsDeepLink, reading it without clearing
 * it.
 */
package com.beltera.deeplink.implementation.handler

import com.beltera.deeplink.implementation.DeepLinkCache
import com.beltera.deeplink.implementation.model.AlertsDeepLink
import javax.inject.Inject

internal class AlertsDeepLinkHandlerService @Inject constructor(private val deepLinkCache: DeepLinkCache)
    : AlertsDeepLinkHandlerApi {

    override fun isCachedDeeplinkAlertsType() =
            deepLinkCache.deepLink is AlertsDeepLink
}
