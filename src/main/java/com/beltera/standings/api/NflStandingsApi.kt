/*
 * Exposes an NFL competition id and a single fetch of rail details for NFL tabs.
 */
package com.beltera.standings.api

import com.beltera.rails.api.model.RailDetails
import io.reactivex.rxjava3.core.Single

interface NflStandingsApi {
    val nflCompetitionId: String
    fun getNFLRailTabs(): Single<RailDetails>
}
