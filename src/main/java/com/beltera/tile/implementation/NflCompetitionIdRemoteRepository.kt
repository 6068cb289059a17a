/*
 * Reads the NFL competition id as a string variable of the freemium tile distinction feature
 * through CommonVariableApi. It is nullable when no value is returned.
 */
package com.beltera.tile.implementation

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.tile.api.NflCompetitionIdRepository
import com.beltera.variables.FreemiumTileDistinctionFeatureVariable
import com.beltera.variables.api.CommonVariableApi
import javax.inject.Inject

class NflCompetitionIdRemoteRepository @Inject constructor(
    private val commonVariableApi: CommonVariableApi
) : NflCompetitionIdRepository {

    /**
     * Queried on every call; nothing is cached here.
     */
    override fun getNflCompetitionId(): String? = commonVariableApi.getString(
        feature = FeaturevisorToggle.FREEMIUM_TILE_DISTINCTION,
        variable = FreemiumTileDistinctionFeatureVariable.NFL_COMPETITION_ID
    )
}
