/*
 * Limits the shared handler base to cached MessagesCenterDeepLink instances: shouldBeHandled is
 * true only for that type and false for null or any other link.
 */
package com.beltera.deeplink.implementation.handler

import com.beltera.deeplink.implementation.DeepLinkCache
import com.beltera.deeplink.implementation.model.DeepLink
import com.beltera.deeplink.implementation.model.MessagesCenterDeepLink
import javax.inject.Inject

class MessagesCenterDeepLinkHandlerService @Inject constructor(deepLinkCache: DeepLinkCache) : AbstractDefaultDeepLinkHandlerService(deepLinkCache) {
    override fun shouldBeHandled(deepLink: DeepLink?): Boolean {
        return deepLink is MessagesCenterDeepLink
    }
}
