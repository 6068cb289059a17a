/*
 * Contract for playback deep links: handleDeepLink reports a tile result or a miss through
 * callbacks, cacheDeepLink returns a Completable, and a flag reports the cached link's type.
 */
package com.beltera.deeplink.implementation.handler

import com.beltera.deeplink.model.DeepLinkCallbackResult
import com.beltera.deeplink.model.TileDeepLinkData
import io.reactivex.rxjava3.core.Completable

interface PlaybackDeepLinkHandlerApi {
    fun handleDeepLink(
        doOnResolved: (DeepLinkCallbackResult<TileDeepLinkData>) -> Unit,
        doOnMissed: () -> Unit,
        doAnyway: () -> Unit,
        subscriber: Any? = null,
    )

    fun cacheDeepLink(): Completable
    val isCachedDeeplinkPlaybackType: Boolean
}
