/*
 * Exposes rail loading: home and category rails stream one RailOfTiles at a time, while Nfl and
 * secondary navigation rails arrive as single details.
 */
package com.beltera.rails.api

import com.beltera.rails.api.model.RailDetails
import com.beltera.rails.api.model.RailOfTiles
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface LoadRailsUseCase {

    fun getHomeRails(): Flowable<RailOfTiles>
    fun getCategoryRails(): Flowable<RailOfTiles>
    fun getNflRails(): Single<RailDetails>
    fun getSecondaryNavRail(): Single<RailDetails>
}
