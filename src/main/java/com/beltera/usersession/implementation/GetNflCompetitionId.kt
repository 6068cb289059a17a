/*
 * Supplies the NFL competition id. When the NFL standings feature's logic is enabled, the id comes
 * from the standings API; otherwise the fixed id held in this class is used.
 */
package com.beltera.usersession.implementation

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.standings.api.NflStandingsApi
import com.beltera.usersession.api.GetNflCompetitionIdUseCase
import javax.inject.Inject

class GetNflCompetitionId @Inject constructor(private val nflStandingsApi: NflStandingsApi,
                                              private val featureAvailabilityApi: FeatureAvailabilityApi): GetNflCompetitionIdUseCase {

    companion object {
        private const val NFL_COMPETITION_ID = "wy3kluvb4efae1of0d8146c1"
    }

    /**
     * The availability check runs on every call, so the result follows the feature state at call
     * time and is never cached.
     */
    override fun provide(): String = if (featureAvailabilityApi.getNFLStandingsAvailability().isLogicEnabled()) {
        nflStandingsApi.nflCompetitionId
    } else {
        NFL_COMPETITION_ID
    }
}
