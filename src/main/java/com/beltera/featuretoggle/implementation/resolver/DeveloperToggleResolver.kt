/*
 * Reads a toggle override from locally saved developer toggles, keyed by the toggle's enum name.
 * It does so only in developer build types. In any other build it returns null, so the service
 * falls through to the toggle's forceTo value.
 */
package com.beltera.featuretoggle.implementation.resolver

import com.beltera.environment.api.BuildTypeResolverApi
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleStatus
import com.beltera.featuretoggle.api.resolver.FeatureToggleResolver
import com.beltera.localpreferences.api.LocalPreferencesApi

import javax.inject.Inject

/**
 * Allows dev toggle change only in developer build types
 */
class DeveloperToggleResolver @Inject constructor(
    private val localPreferences: LocalPreferencesApi,
    private val buildTypeResolver: BuildTypeResolverApi
) : FeatureToggleResolver<FeatureToggle> {

    override fun resolve(toggle: FeatureToggle): FeatureToggleStatus? {
        return when {
            // A toggle missing from the saved map also yields null rather than a status.
            buildTypeResolver.isDeveloperBuildType() -> localPreferences.getDeveloperFeatureToggles()[toggle.name]
                ?.let { FeatureToggleStatus.fromBoolean(it) }
            else -> null
        }
    }
}
