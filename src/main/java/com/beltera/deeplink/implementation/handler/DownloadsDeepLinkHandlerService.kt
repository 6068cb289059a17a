/*
 * Adds an OpenDownloadsDeepLink check to the default handler, so only that link type is taken from
 * the cache and reported as resolved.
 */
package com.beltera.deeplink.implementation.handler

import com.beltera.deeplink.implementation.DeepLinkCache
import com.beltera.deeplink.implementation.model.DeepLink
import com.beltera.deeplink.implementation.model.OpenDownloadsDeepLink
import javax.inject.Inject

internal class DownloadsDeepLinkHandlerService @Inject constructor(deepLinkCache: DeepLinkCache): AbstractDefaultDeepLinkHandlerService(deepLinkCache) {
    override fun shouldBeHandled(deepLink: DeepLink?): Boolean = deepLink is OpenDownloadsDeepLink
}
