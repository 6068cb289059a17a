/*
 * Holds the current playback tile, with a synchronous getter and setter plus an Observable stream
 * of its changes.
 */
package com.beltera.tile.api

import com.beltera.core.Optional
import com.beltera.tile.api.model.Tile
import io.reactivex.rxjava3.core.Observable

interface CurrentTileProvider {

    fun getCurrentPlaybackTile(): Optional<Tile>

    fun setCurrentPlaybackTile(playbackTile: Optional<Tile>)

    fun onPlaybackTileChanged(): Observable<Optional<Tile>>
}
