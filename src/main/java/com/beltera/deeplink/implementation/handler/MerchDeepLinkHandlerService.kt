/*
 * Consumes a cached MerchDeepLink and hands its raw URL to doOnResolved, while an empty cache or
 * another link type calls doOnMissed; doAnyway always runs last.
 */
package com.beltera.deeplink.implementation.handler

import com.beltera.deeplink.implementation.DeepLinkCache
import com.beltera.deeplink.implementation.model.MerchDeepLink
import javax.inject.Inject

class MerchDeepLinkHandlerService @Inject constructor(private val deepLinkCache: DeepLinkCache) : DeepLinkHandlerApi<String> {

    override fun handleDeepLink(doOnResolved: (String) -> Unit, doOnMissed: () -> Unit, doAnyway: () -> Unit) {

        deepLinkCache.deepLink?.let {
            if (it is MerchDeepLink) {
                // Only a matched merch link is cleared, so a link of another type stays cached for
                // its own handler.
                deepLinkCache.deepLink = null
                doOnResolved(it.rawUrl)
                doAnyway()
            } else {
                doOnMissed()
                doAnyway()
            }
        } ?: run {
            doOnMissed()
            doAnyway()
        }
    }
}
