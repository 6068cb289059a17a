/*
 * Turns the callback-based playback deep-link resolution into one suspending call that returns the
 * kind of start-up tile. A resolved tile is sorted by its type and then by its age restriction. A
 * failed resolution gives the error tile, and a missed link gives no tile.
 */
package com.beltera.tvapp.domain.tile.usecase

import com.beltera.deeplink.api.DeepLinkApi
import com.beltera.deeplink.model.DeepLinkCallbackResult
import com.beltera.tile.api.model.TileType

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

class GetEventIdFromDeepLink @Inject constructor(
    private val deepLinkApi: DeepLinkApi
) {

    /**
     * Suspends until one of the two deep-link callbacks resumes the continuation, so the result
     * depends only on which callback fires and on the tile data it carries.
     */
    suspend operator fun invoke(): StartUpTileType = suspendCancellableCoroutine { continuation ->

        deepLinkApi.handlePlaybackDeepLink(
            doOnResolved = { result ->
                when (result) {
                    is DeepLinkCallbackResult.Success -> {
                        val tileData = result.data.tile
                        when (tileData.tileType) {
                            // Upcoming, estimated, delayed, postponed and promo tiles all become
                            // the upcoming kind, whatever their age restriction; every other type
                            // goes on to the age check below.
                            TileType.UPCOMING,
                            TileType.UPCOMING_ESTIMATED,
                            TileType.DELAYED,
                            TileType.POSTPONED,
                            TileType.PROMO -> {
                                val upcomingTile =
                                    StartUpTileType.UpcomingEventTile(tileData.eventId)

                                continuation.resume(upcomingTile)
                            }
                            else -> {
                                if (tileData.isAgeRestricted) {
                                    continuation.resume(StartUpTileType.AgeRestrictedTile(result.data.tile.eventId))
                                } else {
                                    continuation.resume(StartUpTileType.AgeNotRestrictedTile(result.data.tile.eventId))
                                }
                            }
                        }
                    }
                    is DeepLinkCallbackResult.Error -> continuation.resume(StartUpTileType.ErrorTile)
                }
            },
            doOnMissed = { continuation.resume(StartUpTileType.NoTile) }
        )
    }
}
