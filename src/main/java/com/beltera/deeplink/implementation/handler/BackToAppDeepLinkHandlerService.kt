/*
 * Handles a cached BackToAppDeepLink by clearing it and passing its data to doOnResolved. Any
 * other link, or none, calls doOnMissed, and doAnyway runs in both cases.
 */
package com.beltera.deeplink.implementation.handler

import com.beltera.deeplink.implementation.DeepLinkCache
import com.beltera.deeplink.implementation.model.BackToAppDeepLink
import com.beltera.deeplink.model.BackToAppDeepLinkData
import javax.inject.Inject

internal class BackToAppDeepLinkHandlerService @Inject constructor(private val deepLinkCache: DeepLinkCache): DeepLinkHandlerApi<BackToAppDeepLinkData> {
    override fun handleDeepLink(doOnResolved: (BackToAppDeepLinkData) -> Unit, doOnMissed: () -> Unit, doAnyway: () -> Unit) {
        (deepLinkCache.deepLink as? BackToAppDeepLink)?.let {
            // The link is cleared first so a later call does not resolve it again.
            deepLinkCache.deepLink = null
            doOnResolved(it.data)
        } ?: run {
            doOnMissed()
        }
        doAnyway()
    }
}
