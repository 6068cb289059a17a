/*
 * Turns a cached playback deep link into a tile result for the caller. cacheDeepLink can fetch the
 * event's tile ahead of time and store it in deepLinkCache.playbackTile as Loaded or Error.
 * handleDeepLink later reads that entry, fetching only when it is Empty, and then clears both the
 * link and the entry before calling back. Tiles come from tileDeepLinkApi by event id or, for
 * extra-rail links, from a search of the extra rails.
 */
package com.beltera.deeplink.implementation.handler

import com.beltera.analytics.api.SilentLogger
import com.beltera.deeplink.implementation.DeepLinkCache
import com.beltera.deeplink.implementation.DeepLinkCacheEntry
import com.beltera.deeplink.implementation.model.PlayVideoPlaybackDeepLink
import com.beltera.deeplink.implementation.model.PlaybackDeepLink
import com.beltera.deeplink.implementation.tile.TileDeepLinkApi
import com.beltera.deeplink.model.DeepLinkCallbackResult
import com.beltera.deeplink.model.TileDeepLinkData
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.rails.api.RailsApi
import com.beltera.rails.api.model.ExtraRailParams
import com.beltera.rails.api.model.Rail
import com.beltera.rails.api.model.RailOfTiles
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.tile.api.model.Tile
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class PlaybackDeepLinkHandlerService @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val deepLinkCache: DeepLinkCache,
    private val silentLogger: SilentLogger,
    private val tileDeepLinkApi: TileDeepLinkApi,
    private val errorHandlerApi: ErrorHandlerApi,
    private val railsApi: RailsApi,
) : PlaybackDeepLinkHandlerApi {

    override fun handleDeepLink(
        doOnResolved: (DeepLinkCallbackResult<TileDeepLinkData>) -> Unit,
        doOnMissed: () -> Unit,
        doAnyway: () -> Unit,
        subscriber: Any?,
    ) {

        (deepLinkCache.deepLink as? PlaybackDeepLink)?.apply {
            // The tile entry is read when this Single is built, so a prefetch finishing afterwards
            // is not seen here; Empty starts a fetch and Error reuses the stored throwable.
            scheduler.schedule(
                Single.just(deepLinkCache.playbackTile)
                    .flatMap { entity ->
                        when (entity) {
                            is DeepLinkCacheEntry.Empty -> getPlaybackTile(this)
                            is DeepLinkCacheEntry.Error -> Single.just<DeepLinkCallbackResult<TileDeepLinkData>>(DeepLinkCallbackResult.Error(errorHandlerApi.mapToDaznError(entity.throwable, null)))
                            is DeepLinkCacheEntry.Loaded -> Single.just<DeepLinkCallbackResult<TileDeepLinkData>>(
                                DeepLinkCallbackResult.Success(
                                    TileDeepLinkData(entity.data, queryParameters, rawUrl)
                                )
                            )
                        }
                    },
                {
                    // Reached for Error results too, since fetch failures are mapped to values;
                    // clearing both fields makes the next call start from an empty cache.
                    deepLinkCache.deepLink = null
                    deepLinkCache.playbackTile = DeepLinkCacheEntry.Empty()
                    doOnResolved(it)
                    doAnyway()
                },
                {
                    // The failure path resets the cache the same way but reports a miss instead of
                    // a result.
                    silentLogger.logError(it)
                    deepLinkCache.deepLink = null
                    deepLinkCache.playbackTile = DeepLinkCacheEntry.Empty()
                    doOnMissed()
                    doAnyway()
                },
                subscriber ?: this@PlaybackDeepLinkHandlerService,
            )
        } ?: run {
            // Reached for a null link or a non-playback one; the link is cleared, while the tile
            // entry is left as it is.
            deepLinkCache.deepLink = null
            doOnMissed()
            doAnyway()
        }
    }

    override fun cacheDeepLink(): Completable {
        // Without a playback link this completes at once. A fetch error is stored as an Error
        // entry and still fails the Completable.
        return deepLinkCache.deepLink?.let { deepLink ->
            (deepLink as? PlaybackDeepLink)?.run {
                tileDeepLinkApi.getPlaybackTile(eventId)
                    .doOnSuccess { deepLinkCache.playbackTile = DeepLinkCacheEntry.Loaded(it) }
                    .doOnError {
                        silentLogger.logError(it)
                        deepLinkCache.playbackTile = DeepLinkCacheEntry.Error(it)
                    }.ignoreElement()
            } ?: Completable.complete()
        } ?: Completable.complete()
    }

    override val isCachedDeeplinkPlaybackType: Boolean
        get() = deepLinkCache.deepLink is PlaybackDeepLink

    /**
     * Only a PlayVideoPlaybackDeepLink with isExtraRailTile set uses the rails search; every other
     * playback link is fetched by event id.
     */
    private fun getPlaybackTile(deepLink: PlaybackDeepLink): Single<DeepLinkCallbackResult<TileDeepLinkData>> {
        (deepLink as? PlayVideoPlaybackDeepLink)?.run {
            if (isExtraRailTile) {
                return getExtraRailTile(deepLink)
            }
        }
        return getTile(deepLink)
    }

    private fun getTile(deepLink: PlaybackDeepLink): Single<DeepLinkCallbackResult<TileDeepLinkData>> {
        return tileDeepLinkApi.getPlaybackTile(deepLink.eventId)
            .map { tile -> onGetTileSuccess(tile, deepLink) }
            .onErrorReturn(::onGetTileError)
    }

    private fun getExtraRailTile(deepLink: PlaybackDeepLink): Single<DeepLinkCallbackResult<TileDeepLinkData>> {
        // No rails becomes an empty list, so there is no match; a missing tile yields an Error
        // result instead of a failed Single.
        return railsApi.getExtraRails(ExtraRailParams(false))
            .defaultIfEmpty(emptyList())
            .map { rails ->
                findTile(deepLink.eventId, rails)?.let { tile ->
                    onGetTileSuccess(tile, deepLink)
                } ?: onGetTileError(IllegalStateException())
            }
            .onErrorReturn(::onGetTileError)
    }

    private fun onGetTileSuccess(tile: Tile, deepLink: PlaybackDeepLink): DeepLinkCallbackResult<TileDeepLinkData> {
        return DeepLinkCallbackResult.Success(
            TileDeepLinkData(tile, deepLink.queryParameters, deepLink.rawUrl)
        )
    }

    /**
     * Both fetch paths pass this to onErrorReturn, so a failed lookup reaches handleDeepLink as a
     * value.
     */
    private fun onGetTileError(throwable: Throwable): DeepLinkCallbackResult<TileDeepLinkData> {
        silentLogger.logError(throwable)
        return DeepLinkCallbackResult.Error(errorHandlerApi.mapToDaznError(throwable, null))
    }

    /**
     * Non-tile rails are skipped and the first eventId match in rail order wins; for example, if
     * rails A and B both hold tile e1, A's tile is returned.
     */
    private fun findTile(eventId: String, rails: List<Rail>): Tile? {
        return rails.filterIsInstance<RailOfTiles>()
            .flatMap { it.tiles }
            .firstOrNull { it.eventId == eventId }
    }
}
