/*
 * Maps a FeaturevisorToggle to a FeatureToggleStatus, or to null when Featurevisor gives no
 * answer. The FEATUREVISOR toggle's boolean variables act as master switches: one gates the whole
 * resolver, one allows falling back for toggles the client does not know, and one logs such
 * fallbacks through newRelicApi. A toggle with variableOf is read as a boolean variable of that
 * parent toggle. Any other toggle goes to isFeatureEnabled.
 */
package com.beltera.featurevisor

import com.beltera.analytics.api.newrelic.NewRelicApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.featuretoggle.api.FeatureToggleStatus
import com.beltera.featuretoggle.api.FeatureToggleStatus.Companion.fromBoolean
import com.beltera.featureviosr.api.FeaturevisorApi
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.featureviosr.api.FeaturevisorToggle.ENABLE_FEATUREVISOR
import com.beltera.featureviosr.api.FeaturevisorToggle.ENABLE_OPTIMIZELY_FALLBACK
import com.beltera.featureviosr.api.FeaturevisorToggle.FEATUREVISOR
import com.beltera.featureviosr.api.FeaturevisorToggle.TRACK_OPTIMIZELY_FALLBACK
import com.beltera.featureviosr.api.FeaturevisorToggleResolverApi
import javax.inject.Inject

internal class FeaturevisorToggleResolver @Inject constructor(
        private val featurevisorApi: FeaturevisorApi,
        private val newRelicApi: NewRelicApi,
        private val environment: EnvironmentApi,
) : FeaturevisorToggleResolverApi {

        override fun resolve(toggle: FeaturevisorToggle): FeatureToggleStatus? {
                // Each switch getter queries featurevisorApi again on every access, because these
                // are computed properties with no stored value.
                if (enableFeaturevisor.not()) {
                        return null
                }

                // Stays null unless a branch assigns it, so a fallback path returns null.
                var newValue: FeatureToggleStatus? = null

                return when {

                        isBooleanVariableOfOtherToggle(toggle) -> {
                                val variableOf = toggle.variableOf
                                when {
                                        // Parent toggle unknown to the client: with fallback off
                                        // the result is DISABLED; with fallback on it stays null
                                        // and may be logged.
                                        variableOf != null && variableOf.isPresentInClient.not() ->
                                                if (!enableOptimizelyFallback) {
                                                        newValue = FeatureToggleStatus.DISABLED
                                                } else if (trackOptimizelyFallback) {
                                                        logOptimizelyFallbackEventToNewRelic(toggle)
                                                }


                                        // A missing or null variable compares unequal to true, so
                                        // it resolves as fromBoolean(false).
                                        variableOf != null && variableOf.isPresentInClient ->
                                                newValue = fromBoolean(
                                                        featurevisorApi.getFeatureVariableBoolean(
                                                                featureToggle = toggle.variableOf as FeaturevisorToggle,
                                                                key = toggle.value
                                                        ) == true
                                                )

                                        else -> newValue = FeatureToggleStatus.DISABLED
                                }

                                newValue
                        }

                        // Same fallback for a plain toggle: with fallback on, an unknown toggle
                        // yields null instead of being evaluated.
                        toggle.isNotPresentInClient && enableOptimizelyFallback -> {
                                if (trackOptimizelyFallback) {
                                        logOptimizelyFallbackEventToNewRelic(toggle)
                                }
                                newValue
                        }
                        else -> {
                                val isResolved = featurevisorApi.isFeatureEnabled(toggle)
                                when {
                                        // Enabled gives fromBoolean(true). Disabled gives
                                        // fromBoolean(false) only for non-nullable toggles; a
                                        // disabled nullable toggle gives null.
                                        isResolved || !toggle.isNullable -> fromBoolean(isResolved)
                                        else -> null
                                }
                        }
                }
        }

        private fun isBooleanVariableOfOtherToggle(featureToggle: FeaturevisorToggle) =
                featureToggle.variableOf != null

        private val FeaturevisorToggle.isNotPresentInClient: Boolean
                get() = isPresentInClient.not()

        private val FeaturevisorToggle.isPresentInClient: Boolean
                get() = featurevisorApi.isFeaturePresent(this)

        /**
         * The == true comparison turns a null variable into false, so a missing switch counts as
         * off.
         */
        private val enableFeaturevisor: Boolean
                get() = featurevisorApi.getFeatureVariableBoolean(
                        featureToggle = FEATUREVISOR, key = ENABLE_FEATUREVISOR.value
                ) == true

        private val enableOptimizelyFallback: Boolean
                get() = featurevisorApi.getFeatureVariableBoolean(
                        featureToggle = FEATUREVISOR, key = ENABLE_OPTIMIZELY_FALLBACK.value
                ) == true

        private val trackOptimizelyFallback: Boolean
                get() = featurevisorApi.getFeatureVariableBoolean(
                        featureToggle = FEATUREVISOR, key = TRACK_OPTIMIZELY_FALLBACK.value
                ) == true

        private fun logOptimizelyFallbackEventToNewRelic(toggle: FeaturevisorToggle) =
                newRelicApi.logEvent(
                        event = "OptimizelyFallback",
                        params = getNewRelicEventParamsForOptimizelyFallback(toggle)
                )


        /**
         * The params carry the toggle key and the operating system reported by environment, for
         * example featureKey to toggle.value and platform to operatingSystem.
         */
        private fun getNewRelicEventParamsForOptimizelyFallback(toggle: FeaturevisorToggle): Map<String, String> =
                mapOf(
                        "featureKey" to toggle.value,
                        "platform" to environment.operatingSystem
                )

        companion object
}
