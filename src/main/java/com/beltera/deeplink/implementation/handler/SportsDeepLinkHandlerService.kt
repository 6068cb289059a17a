/*
 * Plugs into the shared handling of AbstractDefaultDeepLinkHandlerService and accepts only
 * SportsDeepLink values.
 */
package com.beltera.deeplink.implementation.handler

import com.beltera.deeplink.implementation.DeepLinkCache
import com.beltera.deeplink.implementation.model.DeepLink
import com.beltera.deeplink.implementation.model.SportsDeepLink
import javax.inject.Inject

internal class SportsDeepLinkHandlerService @Inject constructor(
    deepLinkCache: DeepLinkCache
) : AbstractDefaultDeepLinkHandlerService(deepLinkCache) {

    /**
     * The is-check is false for null, so an empty cache is never handled.
     */
    override fun shouldBeHandled(deepLink: DeepLink?) = deepLink is SportsDeepLink
}
