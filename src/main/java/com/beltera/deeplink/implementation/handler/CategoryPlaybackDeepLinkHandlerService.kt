/*
 * For a cached CategoryPlaybackDeepLink, loads the category content item and then the playback
 * tile for its event id, writing each result or error into its own cache entry.
 */
package com.beltera.deeplink.implementation.handler

import com.beltera.analytics.api.SilentLogger
import com.beltera.contentitem.api.ContentItemApi
import com.beltera.deeplink.implementation.DeepLinkCache
import com.beltera.deeplink.implementation.DeepLinkCacheEntry
import com.beltera.deeplink.implementation.model.CategoryPlaybackDeepLink
import com.beltera.deeplink.implementation.tile.TileDeepLinkApi
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.scheduler.ApplicationScheduler
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

internal class CategoryPlaybackDeepLinkHandlerService @Inject constructor(
    private val contentItemApi: ContentItemApi,
    private val tileDeepLinkApi: TileDeepLinkApi,
    private val deepLinkCache: DeepLinkCache,
    private val scheduler: ApplicationScheduler,
    private val errorHandlerApi: ErrorHandlerApi,
    private val silentLogger: SilentLogger
): CategoryPlaybackDeepLinkHandlerApi {

    override fun cacheDeepLink(): Completable {
        // Any other link, or none, gives an already completed Completable and leaves both entries
        // unchanged.
        return (deepLinkCache.deepLink as? CategoryPlaybackDeepLink)?.let { playbackDeepLink ->
            contentItemApi.getContentItem(playbackDeepLink.id).doOnSuccess { tile ->
                deepLinkCache.categoryTile = DeepLinkCacheEntry.Loaded(tile)
            }.doOnError { error ->
                silentLogger.logError(error)
                // This error also reaches the second doOnError below, so playbackTile gets the
                // same error and the error is logged twice.
                deepLinkCache.categoryTile = DeepLinkCacheEntry.Error(error)
            }.flatMap {
                // Runs only after the content item loads; the loaded item is not used here beyond
                // setting the order.
                tileDeepLinkApi.getPlaybackTile(playbackDeepLink.eventId)
            }.doOnSuccess { tile ->
                deepLinkCache.playbackTile = DeepLinkCacheEntry.Loaded(tile)
            }.doOnError { error ->
                silentLogger.logError(error)
                // Either failure ends the returned Completable with an error once the cache
                // entries are written.
                deepLinkCache.playbackTile = DeepLinkCacheEntry.Error(error)
            }.ignoreElement()
        } ?: Completable.complete()
    }
}
