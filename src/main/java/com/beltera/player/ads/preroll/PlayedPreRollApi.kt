/*
 * Declares how a service decides whether a stream gets a pre-roll, records played pre-rolls per
 * tile, prepares its state through init and reacts to user profile diffs.
 */
package com.beltera.player.ads.preroll

import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.session.api.api.services.userprofile.UserProfileDiffObserver
import com.beltera.tile.api.model.Tile
import io.reactivex.rxjava3.core.Completable

interface PlayedPreRollApi : UserProfileDiffObserver {

    fun init(): Completable

    fun shouldShowPreroll(streamSpecification: StreamSpecification): Boolean

    fun markPreRollAsPlayed(tile: Tile): Completable

    fun hidePrerollForCdnRotation(hide: Boolean)

    fun setAssetId(assetId: String)
}
