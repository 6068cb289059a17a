/*
 * Default handler: when a subclass predicate accepts the cached link, it clears the link and calls
 * doOnResolved; otherwise it calls doOnMissed. doAnyway always runs last.
 */
package com.beltera.deeplink.implementation.handler

import com.beltera.deeplink.implementation.DeepLinkCache
import com.beltera.deeplink.implementation.model.DeepLink

abstract class AbstractDefaultDeepLinkHandlerService(private val deepLinkCache: DeepLinkCache) : DeepLinkHandlerApi<Unit> {
    override fun handleDeepLink(doOnResolved: (Unit) -> Unit, doOnMissed: () -> Unit, doAnyway: () -> Unit) {
        if (shouldBeHandled(deepLinkCache.deepLink)) {
            // The link is cleared before the callback so the same link is handled only once.
            deepLinkCache.deepLink = null
            doOnResolved(Unit)
        } else {
            doOnMissed()
        }
        doAnyway()
    }

    abstract fun shouldBeHandled(deepLink: DeepLink?): Boolean
}
