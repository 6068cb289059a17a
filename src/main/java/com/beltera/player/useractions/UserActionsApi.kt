/*
 * Contract for loading and caching a user's actions, looking up the watched action for a tile, and
 * reporting watch time.
 */
package com.beltera.player.useractions

import com.beltera.player.useractions.model.TileTypeAction
import com.beltera.tile.api.model.Tile

import io.reactivex.rxjava3.core.Completable

interface UserActionsApi {
    fun getUserActions(): Completable
    fun clearUserActions()
    fun getWatchedTileTypeAction(tile: Tile): TileTypeAction?
    fun sendWatchAction(tile: Tile, action: TileTypeAction, duration: Long): Completable
}
