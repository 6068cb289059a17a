/*
 * Holds one published watch-next click: the tile, the playback dispatch origin and what triggered
 * it.
 */
package com.beltera.event.actions.watchnext

import com.beltera.tile.api.model.PlaybackTrigger
import com.beltera.tile.api.model.Tile
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource

data class WatchNextClick(
    val tile: Tile,
    val dispatchOrigin: PlaybackDispatchSource.Origin,
    val playbackTrigger: PlaybackTrigger
)
