package com.beltera.rails.implementation.services

import com.beltera.rails.api.model.Rail
import com.beltera.rails.api.model.RailOfTiles
import io.reactivex.rxjava3.functions.Predicate

// Keeps rails that are not tile rails, and tile rails that have tiles.
object RailsServiceGetExtraRailsClosure2 : Predicate<Rail> {
    /**
     * A non-tile rail is always kept; a tile rail with an empty list is dropped.
     */
    override fun test(rail: Rail) = (rail as? RailOfTiles)?.tiles?.isNotEmpty() ?: true
}
