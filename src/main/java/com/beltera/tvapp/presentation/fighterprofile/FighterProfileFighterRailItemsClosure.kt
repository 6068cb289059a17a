/*
 * Returns each rail's data id as its item key and ignores the index.
 */
package com.beltera.tvapp.presentation.fighterprofile

import com.beltera.tvapp.presentation.rails.mapper.RailOfTiles

object FighterProfileFighterRailItemsClosure : Function2<Int, RailOfTiles, Any> {
    override operator fun invoke(index: Int, rail: RailOfTiles): Any =
        rail.railData.id
}
