/*
 * Limits the shared handler base to PicksDeepLink: shouldBeHandled is true only for that type and
 * false for null or others.
 */
package com.beltera.deeplink.implementation.handler

import com.beltera.deeplink.implementation.DeepLinkCache
import com.beltera.deeplink.implementation.model.DeepLink
import com.beltera.deeplink.implementation.model.PicksDeepLink
import javax.inject.Inject

class PicksDeepLinkHandlerService @Inject constructor(deepLinkCache: DeepLinkCache) : AbstractDefaultDeepLinkHandlerService(deepLinkCache) {
    override fun shouldBeHandled(deepLink: DeepLink?) = deepLink is PicksDeepLink
}
