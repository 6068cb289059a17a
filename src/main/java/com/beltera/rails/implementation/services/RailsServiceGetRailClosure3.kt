/*
 * Accepts a tile rail only when its tile list holds at least one tile.
 */
package com.beltera.rails.implementation.services

import com.beltera.rails.api.model.RailOfTiles
import io.reactivex.rxjava3.functions.Predicate

object RailsServiceGetRailClosure3 : Predicate<RailOfTiles> {
    override fun test(rail: RailOfTiles) = rail.tiles.isNotEmpty()
}
