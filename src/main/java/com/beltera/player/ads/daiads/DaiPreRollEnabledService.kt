/*
 * Decides whether DAI live pre-roll is on for a stream by joining four checks: the stream's
 * live-ads flag, a feature availability check, and two fixture ID lists read from the same
 * Featurevisor feature. The public check chains them with short-circuit &&, so the two list
 * lookups run only after ads and availability both pass. Each list helper passes the string read
 * from JSON and the stream's fixture ID to the shared matcher.
 */
package com.beltera.player.ads.daiads

import com.beltera.featureavailability.api.features.PlaybackAdsAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariablesApi
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.player.ads.preroll.verification.PreRollParametersMatcher
import javax.inject.Inject

class DaiPreRollEnabledService @Inject constructor(
    private val playbackAdsAvailabilityApi: PlaybackAdsAvailabilityApi,
    private val preRollParametersMatcher: PreRollParametersMatcher,
    private val featurevisorFeatureVariablesApi: FeaturevisorFeatureVariablesApi,
) : DaiPreRollEnabledApi {

    /**
     * The disabled list wins over the enabled one: a fixture ID found in both lists gives false,
     * because the negated disabled check runs first and stops the chain.
     */
    override fun isDaiLivePreRollEnabledFixturesToggleOn(streamSpecification: StreamSpecification): Boolean =
        streamSpecification.ads.areLiveAdsAvailable() &&
            playbackAdsAvailabilityApi.getDaiLivePreRollEnabledFixturesAvailability() is Availability.Available &&
            !isDisabledLiveFixtureIdMatches(streamSpecification) &&
            isLiveFixtureIdMatches(streamSpecification)

    fun isLiveFixtureIdMatches(streamSpecification: StreamSpecification): Boolean =
        preRollParametersMatcher.isParameterMatch(
            params = featurevisorFeatureVariablesApi.getStringFromJson(
                feature = FeaturevisorToggle.DAI_LPR_ENABLED_FIXTURES,
                variable = DaiLivePreRrollEnabledFixturesFeatureVariables.ENABLED_FIXTURE_ID,
            ),
            paramToCheck = streamSpecification.ads.fixtureID,
        )

    /**
     * Reads the same feature as the enabled check; only the variable differs.
     */
    fun isDisabledLiveFixtureIdMatches(streamSpecification: StreamSpecification): Boolean =
        preRollParametersMatcher.isParameterMatch(
            params = featurevisorFeatureVariablesApi.getStringFromJson(
                feature = FeaturevisorToggle.DAI_LPR_ENABLED_FIXTURES,
                variable = DaiLivePreRrollEnabledFixturesFeatureVariables.DISABLED_FIXTURE_ID,
            ),
            paramToCheck = streamSpecification.ads.fixtureID,
        )
}
