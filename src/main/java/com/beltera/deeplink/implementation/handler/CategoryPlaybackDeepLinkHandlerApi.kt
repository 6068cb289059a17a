/*
 * Contract for loading both tiles of a cached category playback link.
 */
package com.beltera.deeplink.implementation.handler

import io.reactivex.rxjava3.core.Completable

interface CategoryPlaybackDeepLinkHandlerApi {
    fun cacheDeepLink(): Completable
}
