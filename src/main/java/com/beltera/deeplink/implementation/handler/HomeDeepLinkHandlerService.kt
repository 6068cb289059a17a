/*
 * Adds a HomeDeepLink check to the default handler, so only that link type is taken from the cache
 * and reported as resolved.
 */
package com.beltera.deeplink.implementation.handler

import com.beltera.deeplink.implementation.DeepLinkCache
import com.beltera.deeplink.implementation.model.DeepLink
import com.beltera.deeplink.implementation.model.HomeDeepLink
import javax.inject.Inject

internal class HomeDeepLinkHandlerService @Inject constructor(deepLinkCache: DeepLinkCache): AbstractDefaultDeepLinkHandlerService(deepLinkCache) {
    override fun shouldBeHandled(deepLink: DeepLink?): Boolean = deepLink is HomeDeepLink
}
