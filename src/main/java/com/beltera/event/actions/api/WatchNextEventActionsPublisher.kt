/*
 * Receives a watch-next click together with its tile, the dispatch origin and the playback trigger
 * behind it.
 */
package com.beltera.event.actions.api

import com.beltera.tile.api.model.PlaybackTrigger
import com.beltera.tile.api.model.Tile
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource

interface WatchNextEventActionsPublisher {

    fun onWatchNextClick(
        tile: Tile,
        dispatchOrigin: PlaybackDispatchSource.Origin,
        playbackTrigger: PlaybackTrigger
    )
}
