/*
 * Limits the shared handler base to MomentsDeepLink: shouldBeHandled returns true only for that
 * type and false for null or any other link.
 */
package com.beltera.deeplink.implementation.handler

import com.beltera.deeplink.implementation.DeepLinkCache
import com.beltera.deeplink.implementation.model.DeepLink
import com.beltera.deeplink.implementation.model.MomentsDeepLink
import javax.inject.Inject

class MomentsDeepLinkHandlerService @Inject constructor(deepLinkCache: DeepLinkCache) : AbstractDefaultDeepLinkHandlerService(deepLinkCache) {
    override fun shouldBeHandled(deepLink: DeepLink?): Boolean {
        return deepLink is MomentsDeepLink
    }
}
