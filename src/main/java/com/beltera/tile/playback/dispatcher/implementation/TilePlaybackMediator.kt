/*
 * Routes tile playback requests through one relay. dispatch may swap a deep-linked tile's parent,
 * then emits the source and tile as a pair to subscribers of tilePlaybackRelay. Because it is a
 * PublishRelay, it delivers only to subscribers present at dispatch time.
 */
package com.beltera.tile.playback.dispatcher.implementation

import com.beltera.tile.api.ParentTileUpdaterApi
import com.beltera.tile.api.model.Tile
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import com.beltera.tile.playback.dispatcher.api.TilePlaybackDispatcher
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import javax.inject.Inject
import kotlin.Pair

class TilePlaybackMediator @Inject constructor(
    private val parentTileUpdaterApi: ParentTileUpdaterApi,
) : TilePlaybackDispatcher {

    private var tilePlaybackRelay: PublishRelay<Pair<PlaybackDispatchSource, Tile>> = PublishRelay.create()

    override fun tilePlaybackRelay(): Relay<Pair<PlaybackDispatchSource, Tile>> {
        return tilePlaybackRelay
    }

    /**
     * Only DeepLink sources with a non-empty preference order, or with forceTileTypeSwap true, use
     * tryChangingParentFor; a null forceTileTypeSwap counts as false.
     */
    override fun dispatch(source: PlaybackDispatchSource, tile: Tile) {
        val updatedTile: Tile = when (source) {
            is PlaybackDispatchSource.DeepLink ->
                if(!source.tileTypePreferenceOrder.isNullOrEmpty() || source.forceTileTypeSwap == true) {
                        parentTileUpdaterApi.tryChangingParentFor(tile, source.tileTypePreferenceOrder)
                }
                else  tile
            else -> tile
        }
        tilePlaybackRelay.accept(Pair(source, updatedTile))
    }
}
