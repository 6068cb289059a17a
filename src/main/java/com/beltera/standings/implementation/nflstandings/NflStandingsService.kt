/*
 * Reads NFL standings settings from variables stored under the NFL competition standings toggle.
 * getNFLRailTabs builds a PreloadedRailId from the sticky-nav rail id and params, then asks the
 * rails API for that one rail. Any variable that reads as null becomes an empty string, so the
 * request is still sent with empty values.
 */
package com.beltera.standings.implementation.nflstandings

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.rails.api.RailsApi
import com.beltera.rails.api.model.PreloadedRailId
import com.beltera.rails.api.model.RailDetails
import com.beltera.standings.api.NflStandingsApi
import com.beltera.standings.implementation.nflstandings.api.NflStandingsBackendApi
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.variables.NFLStandingsFeatureVariables
import com.beltera.variables.api.CommonVariableApi
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

open class NflStandingsService @Inject constructor(
    private val nflStandingsBackendApi: NflStandingsBackendApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val nflStandingsConverter: NflStandingsConverter,
    private val railBackEndProxyAPi: RailsApi,
    private val commonVariableApi: CommonVariableApi
) : NflStandingsApi {

    /**
     * This is a getter and caches nothing, so each access reads the variable again and reflects
     * any change.
     */
    override val nflCompetitionId: String
        get() = commonVariableApi.getString(FeaturevisorToggle.NFL_COMPETITION_STANDINGS, NFLStandingsFeatureVariables.NFL_COMPETITION_ID).orEmpty()

    /**
     * The id and params are read fresh on each call. An unset rail id variable therefore reaches
     * the rails API as an empty id.
     */
    override fun getNFLRailTabs(): Single<RailDetails> = railBackEndProxyAPi.getSingleRail(
        PreloadedRailId(
            0,
            id = getStickyNavRailId(),
            params = getStickyNavParams()
        )
    )

    /**
     * Like the other readers, this returns an empty string rather than null when the lookup gives
     * null.
     */
    fun getStickyNavRailId(): String = commonVariableApi.getString(FeaturevisorToggle.NFL_COMPETITION_STANDINGS, NFLStandingsFeatureVariables.NFL_STICKY_NAV_RAIL_ID).orEmpty()

    /**
     * The params string goes unchanged into the PreloadedRailId that getNFLRailTabs builds.
     */
    fun getStickyNavParams(): String = commonVariableApi.getString(FeaturevisorToggle.NFL_COMPETITION_STANDINGS, NFLStandingsFeatureVariables.NFL_STICKY_NAV_RAIL_NAV_PARAMS).orEmpty()
}
