package com.beltera.tile.playback.dispatcher.api

import com.beltera.tile.api.model.Tile
import com.jakewharton.rxrelay3.Relay

interface TilePlaybackDispatcher {

    /**
     * Dispatches playback of [tile] triggered from [source]
     */
    fun dispatch(source: PlaybackDispatchSource, tile: Tile)

    /**
     * Each element pairs a source with its tile, so subscribers can tell apart playback of the
     * same tile from different sources.
     */
    fun tilePlaybackRelay(): Relay<Pair<PlaybackDispatchSource, Tile>>
}
