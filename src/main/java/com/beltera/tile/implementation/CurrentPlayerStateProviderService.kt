/*
 * Turns playback-tile changes into a player-open flag: a present tile means open and an empty one
 * means closed. Each change is stored and then offered to a processor.
 */
package com.beltera.tile.implementation

import com.beltera.core.Optional
import com.beltera.tile.api.CurrentPlayerStateProvider
import com.beltera.tile.api.model.Tile
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject

class CurrentPlayerStateProviderService @Inject constructor() : CurrentPlayerStateProvider {

    /**
     * Starts false and reflects only the latest onPlaybackTileChanged call.
     */
    var playerOpened = false
    private var playerStateProcessor = PublishProcessor.create<Boolean>()

    override fun onPlaybackTileChanged(value: Optional<Tile>) {
        val newPlayerState = when(value) {
            is Optional.Value -> true
            is Optional.Empty -> false
        }
        playerOpened = newPlayerState
        // With PublishProcessor.offer, the value is dropped rather than failing when any
        // subscriber has not requested items.
        playerStateProcessor.offer(newPlayerState)
    }
}
