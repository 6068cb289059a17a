/*
 * Adds a BettingDeepLink check to the default handler, so only that link type is taken from the
 * cache and reported as resolved.
 */
package com.beltera.deeplink.implementation.handler

import com.beltera.deeplink.implementation.DeepLinkCache
import com.beltera.deeplink.implementation.model.BettingDeepLink
import com.beltera.deeplink.implementation.model.DeepLink
import javax.inject.Inject

internal class BettingDeepLinkHandlerService @Inject constructor(deepLinkCache: DeepLinkCache): AbstractDefaultDeepLinkHandlerService(deepLinkCache) {
    override fun shouldBeHandled(deepLink: DeepLink?): Boolean = deepLink is BettingDeepLink
}
