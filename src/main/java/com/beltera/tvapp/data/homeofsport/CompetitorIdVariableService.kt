/*
 * Looks up whether the given id appears in the competitorIds list exposed by HomeOfXVariablesApi,
 * using an exact string match.
 */
package com.beltera.tvapp.data.homeofsport

import com.beltera.homeofsport.domain.HomeOfXVariablesApi
import com.beltera.tvapp.truedomain.homeofsport.CompetitorIdVariableApi

import javax.inject.Inject

class CompetitorIdVariableService @Inject constructor(
    private val homeOfXVariablesApi: HomeOfXVariablesApi,
) : CompetitorIdVariableApi {

    override fun isHomeOfSportCompetitor(competitionId: String): Boolean =
        homeOfXVariablesApi.competitorIds.contains(competitionId)
}
