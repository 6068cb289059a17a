/*
 * Holds the current playback tile in memory. On each set it notifies CurrentPlayerStateProvider
 * and publishes the change through a BehaviorSubject, so a new subscriber first receives the
 * latest tile (initially Empty).
 */
package com.beltera.tile.implementation

import com.beltera.core.Optional
import com.beltera.tile.api.CurrentPlayerStateProvider
import com.beltera.tile.api.CurrentTileProvider
import com.beltera.tile.api.model.Tile
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class CurrentTileProviderService @Inject constructor(
        private val currentPlayerStateProvider: CurrentPlayerStateProvider
) : CurrentTileProvider
{

    private var currentPlaybackTile: Optional<Tile> = Optional.Empty()
    // Seeded with Empty, so subscribers get a value immediately even before any set call.
    private val onPlaybackTileChanged = BehaviorSubject.createDefault(currentPlaybackTile)

    override fun getCurrentPlaybackTile(): Optional<Tile> = currentPlaybackTile

    override fun setCurrentPlaybackTile(value: Optional<Tile>) {
        // Emit only when either the old or the new tile is present
        val wasCurrentPlaybackTileSet = currentPlaybackTile is Optional.Value || value is Optional.Value
        currentPlaybackTile = value
        // Runs on every set, including Empty to Empty, even when no emission follows.
        currentPlayerStateProvider.onPlaybackTileChanged(value)
        // Empty then Empty emits nothing; a Value followed by the same Value emits again, because
        // there is no equality check.
        if (wasCurrentPlaybackTileSet) {
            onPlaybackTileChanged.onNext(value)
        }
    }

    override fun onPlaybackTileChanged(): Observable<Optional<Tile>> {
        return onPlaybackTileChanged
    }
}
