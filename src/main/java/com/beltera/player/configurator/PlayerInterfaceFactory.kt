/*
 * Picks which injected PlayerInterface provider supplies a player, based on feature-availability
 * flags and an optional low-latency DASH request.
 */
package com.beltera.player.configurator

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

class PlayerInterfaceFactory @Inject constructor(
    @Named("heuristic") private val heuristicPlayerProvider: Provider<PlayerInterface>,
    @Named("dazn") private val daznPlayerProvider: Provider<PlayerInterface>,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
) {

    fun create(lowLatencyDash: Boolean = false): PlayerInterface {
        // Branch order matters: the first three checks all pick the "dazn" provider, so
        // "heuristic" is used only when none of them match and magic sauce is enabled. For
        // example, lowLatencyDash=false with only magic sauce on gives heuristic.
        return when {
            featureAvailabilityApi.presentationDelaySpecifiedAvailability.isLogicEnabled() -> daznPlayerProvider.get()
            featureAvailabilityApi.playerBufferSizeAvailability.isLogicEnabled() -> daznPlayerProvider.get()
            lowLatencyDash && featureAvailabilityApi.lowLatencyDashAvailability.isLogicEnabled() -> daznPlayerProvider.get()
            featureAvailabilityApi.playerMagicSauceAvailability.isLogicEnabled() -> heuristicPlayerProvider.get()
            else -> daznPlayerProvider.get()
        }
    }
}
