/*
 * Plugs into the shared handling of AbstractDefaultDeepLinkHandlerService and accepts only
 * UserProfileDeepLink values.
 */
package com.beltera.deeplink.implementation.handler

import com.beltera.deeplink.implementation.DeepLinkCache
import com.beltera.deeplink.implementation.model.DeepLink
import com.beltera.deeplink.implementation.model.UserProfileDeepLink
import javax.inject.Inject

internal class UserProfileDeepLinkHandlerService @Inject constructor(
    deepLinkCache: DeepLinkCache,
) : AbstractDefaultDeepLinkHandlerService(deepLinkCache) {

    /**
     * The is-check is false for null, so an empty cache is never handled.
     */
    override fun shouldBeHandled(deepLink: DeepLink?) = deepLink is UserProfileDeepLink
}
