/*
 * Reads live pre-roll settings from the live pre-roll toggle's JSON variables on every property
 * access. It returns raw strings for callers to parse, or untyped values for the tag settings.
 * Nothing is cached, so a change in the variable source shows on the next read, and null means the
 * source returned no value.
 */
package com.beltera.player.ads.preroll

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.variables.api.CommonVariableApi
import javax.inject.Inject
import javax.inject.Singleton
import com.beltera.variables.LivePreRollFeatureVariables as LivePreRollVariables

/**
 * One shared instance that holds no state beyond the injected variable source.
 */
@Singleton
class LivePreRollFeatureVariables @Inject constructor(
    private val commonVariableApi: CommonVariableApi
) : LivePreRollFeatureVariablesApi {

    /**
     * Bandwidth, frequency, duration and flag values stay unparsed strings here; callers must
     * convert and validate them.
     */
    override val minimumBandwidth: String?
        get() = getStringFromJson(LivePreRollVariables.MINIMUM_BANDWIDTH)

    override val frequency: String?
        get() = getStringFromJson(LivePreRollVariables.FREQUENCY)

    override val events: String?
        get() = getStringFromJson(LivePreRollVariables.EVENTS)

    override val rights: String?
        get() = getStringFromJson(LivePreRollVariables.RIGHTS)

    override val duration: String?
        get() = getStringFromJson(LivePreRollVariables.DURATION)

    override val count: String?
        get() = getStringFromJson(LivePreRollVariables.COUNT)

    /**
     * Tag settings come back as whatever structure the JSON source yields, so callers must check
     * the type before use.
     */
    override val standardTags: Any?
        get() = getAnyFromJson(LivePreRollVariables.STANDARD_TAGS)

    override val customTags: Any?
        get() = getAnyFromJson(LivePreRollVariables.CUSTOM_TAGS)

    override val hideUiOnSting: String?
        get() = getStringFromJson(LivePreRollVariables.HIDE_UI_ON_STING)

    override val livePrerollAdsLinearEnabled: String?
        get() = getStringFromJson(LivePreRollVariables.LINEAR_ENABLED)

    override val livePreRollFrequencyCapResetIntervalInMinutes: String?
        get() = getStringFromJson(LivePreRollVariables.LIVE_PREROLL_FREQUENCY_CAP_RESET_INTERVAL_IN_MINUTES)

    override val livePrerollOnePerFixture: String?
        get() = getStringFromJson(LivePreRollVariables.ONE_PER_FIXTURE)

    override val livePrerollWatchedDuration: String?
        get() = getStringFromJson(LivePreRollVariables.WATCHED_DURATION)

    /**
     * Every lookup is scoped to the LIVE_PREROLL_ADS toggle.
     */
    private fun getStringFromJson(variable: LivePreRollVariables): String? = commonVariableApi.getStringFromJson(FeaturevisorToggle.LIVE_PREROLL_ADS, variable)

    private fun getAnyFromJson(variable: LivePreRollVariables): Any? = commonVariableApi.getAnyFromJson(FeaturevisorToggle.LIVE_PREROLL_ADS, variable)
}
