package com.beltera.featuretoggle.implementation.resolver

import com.beltera.environment.api.EnvironmentApi
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleStatus
import com.beltera.featuretoggle.api.resolver.FeatureToggleResolver

import javax.inject.Inject

/**
 * Resolves toggle value from a build parameter, passed to the app at build time.
 *
 * Example build parameter entry: ChoronicleUseAdvancedClosedCaptions=true
 * Since example toggle is of a [FeatureToggle] type, it will be resolved by this resolver.
 */
class BuildParameterToggleResolver @Inject constructor(
        private val environmentApi: EnvironmentApi
) : FeatureToggleResolver<FeatureToggle> {

    override fun resolve(toggle: FeatureToggle): FeatureToggleStatus? {
        // Entries are comma separated "Name=bool" pairs; a null or empty parameter yields no
        // toggles.
        val toggles = environmentApi.buildParameterToggles
            ?.takeIf { it.isNotEmpty() }
            ?.split(",")
            ?.map { it.split("=", limit = 2) }
            ?.mapNotNull { entry ->
                FeatureToggle.values().firstOrNull { it.name == entry.first().trim() }
                    ?.let { it to entry.last().trim().toBoolean() }
            }
            ?.toMap()

        // Toggles missing from the parameter return null so lower priority overrides can apply.
        return toggles?.get(toggle)?.let { FeatureToggleStatus.fromNullableBoolean(it) }
    }

}
