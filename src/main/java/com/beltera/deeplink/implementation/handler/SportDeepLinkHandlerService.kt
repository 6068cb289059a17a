/*
 * Consumes a cached SportDeepLink at most once: its id goes to doOnResolved, any other cached
 * value triggers doOnMissed, and doAnyway runs last in both branches.
 */
package com.beltera.deeplink.implementation.handler

import com.beltera.deeplink.implementation.DeepLinkCache
import com.beltera.deeplink.implementation.model.SportDeepLink
import javax.inject.Inject

internal class SportDeepLinkHandlerService @Inject constructor(private val deepLinkCache: DeepLinkCache) :
    DeepLinkHandlerApi<String?> {

    override fun handleDeepLink(doOnResolved: (String?) -> Unit, doOnMissed: () -> Unit, doAnyway: () -> Unit) {
        when (val deepLink = deepLinkCache.deepLink) {
            is SportDeepLink -> {
                // Cleared before doOnResolved runs, so a repeat call falls into the missed branch.
                deepLinkCache.deepLink = null
                doOnResolved(deepLink.id)
                doAnyway()
            }
            else -> {
                doOnMissed()
                doAnyway()
            }
        }
    }
}
