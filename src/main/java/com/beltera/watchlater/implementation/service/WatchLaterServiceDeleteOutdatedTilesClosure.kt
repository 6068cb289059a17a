/*
 * Filters watch-later entities down to those whose eventId matches no tile in the list given at
 * construction, for use as an RxJava mapping step.
 */
package com.beltera.watchlater.implementation.service

import com.beltera.tile.api.model.Tile
import com.beltera.watchlater.implementation.room.WatchLaterEntity
import io.reactivex.rxjava3.functions.Function

// Keeps only the entities whose event has no tile left
class WatchLaterServiceDeleteOutdatedTilesClosure(private val tilesWithoutOutdated: List<Tile>) :
    Function<List<WatchLaterEntity>, List<WatchLaterEntity>> {

    override fun apply(allWatchLaterEntities: List<WatchLaterEntity>): List<WatchLaterEntity> {
        val outdatedEntities = mutableListOf<WatchLaterEntity>()
        for (entity in allWatchLaterEntities) {
            // Each entity scans the whole tile list, so an empty tile list keeps every entity, and
            // duplicate entities are each kept.
            val matchingTile = tilesWithoutOutdated.firstOrNull { it.eventId == entity.eventId }
            if (matchingTile == null) {
                outdatedEntities.add(entity)
            }
        }
        return outdatedEntities
    }
}
