/*
 * Maps a rail id to a rail type string by finding which list of the rail proxy config contains it,
 * or returns null when none does.
 */
package com.beltera.tvapp.data.homeofsport

import com.beltera.tvapp.domain.rails.model.RailType
import com.beltera.tvapp.truedomain.homeofsport.GetOverriddenRailTypeStringUseCase
import com.beltera.tvapp.truedomain.homeofsport.RailProxyApi

import javax.inject.Inject

class GetOverriddenRailTypeStringUseCaseImpl @Inject constructor(
    private val railProxyApi: RailProxyApi,
) : GetOverriddenRailTypeStringUseCase {

    override fun invoke(railId: String): String? {
        // The proxy is fetched and decoded again on each call.
        val railProxy = railProxyApi.getRailProxy()

        // Branches are tested in order, so an id listed under several types resolves to the first
        // match, e.g. one in both replay and fixture yields REPLAY's string; the show and upcoming
        // lists are never consulted.
        return when {
            railProxy.replay.contains(railId) -> RailType.REPLAY.railType
            railProxy.competitors.contains(railId) -> RailType.COMPETITORS.railType
            railProxy.bestOf.contains(railId) -> RailType.BEST_OF.railType
            railProxy.spotlight.contains(railId) -> RailType.SPOTLIGHT.railType
            railProxy.fixture.contains(railId) -> RailType.FIXTURE.railType
            else -> null
        }
    }
}
