/*
 * Routes each toggle key to the resolver for its concrete type, and separately computes and
 * memoizes an override status for FeatureToggle data. resolveToggle is a plain type dispatch that
 * logs any failure and turns it into null. Callers therefore get null both for unlisted key types
 * and for resolver errors. resolveToggleOverrides asks three override sources through private
 * wrappers and stores the outcome, null included, in a map owned by this instance. Later changes
 * to launch intent, build parameters or developer preferences are not seen for a toggle that is
 * already cached.
 */
package com.beltera.featuretoggle.implementation.resolver

import com.beltera.analytics.api.SilentLogger
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleData
import com.beltera.featuretoggle.api.FeatureToggleKey
import com.beltera.featuretoggle.api.FeatureToggleStatus
import com.beltera.featuretoggle.api.abtest.MultiAbTestToggle
import com.beltera.featuretoggle.api.resolver.FeatureToggleResolverApi
import com.beltera.featuretoggle.api.resolver.LaunchIntentToggleResolverApi
import com.beltera.featuretoggle.api.resolver.MultiAbTestFeatureToggleResolverApi
import com.beltera.featuretoggle.implementation.featuretoggle.toggles.OfflineToggle
import com.beltera.featuretoggle.implementation.featuretoggle.toggles.PlayerConfigToggle
import com.beltera.featuretoggle.implementation.featuretoggle.toggles.StartupToggle
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.featureviosr.api.FeaturevisorToggleResolverApi
import com.beltera.optimizely.OptimizelyFeatureToggleResolver
import com.beltera.optimizely.OptimizelyToggle

import javax.inject.Inject

/**
 * Resolves toggle values by delegating to the resolver that matches the toggle type.
 *
 * Overrides for a FeatureToggle are looked up in the following order, the first non-null value wins:
 *
 * - launch intent
 * - build parameter
 * - developer menu
 * - forceTo value of the toggle data
 *
 * The resolved override is cached per toggle.
 */

class FeatureToggleResolverService @Inject constructor(
    private val startupFeatureToggleResolver: StartupFeatureToggleResolver,
    private val multiAbTestFeatureToggleResolver: MultiAbTestFeatureToggleResolverApi,
    private val optimizelyFeatureToggleResolver: OptimizelyFeatureToggleResolver,
    private val developerToggleResolver: DeveloperToggleResolver,
    private val playerConfigToggleResolver: PlayerConfigToggleResolver,
    private val buildParameterToggleResolver: BuildParameterToggleResolver,
    private val launchIntentToggleResolverApi: LaunchIntentToggleResolverApi,
    private val offlineToggleResolver: OfflineToggleResolver,
    private val featurevisorToggleResolver: FeaturevisorToggleResolverApi,
    private val silentLogger: SilentLogger
) : FeatureToggleResolverApi {

    /**
     * Null values are stored on purpose and mean no override was found. The map is filled only by
     * resolveToggleOverrides and never cleared in this class.
     */
    private val toggleOverridesCache = mutableMapOf<FeatureToggle, FeatureToggleStatus?>()

    /**
     * Any key whose type is not listed below falls to the else branch and yields null.
     */
    override fun resolveToggle(toggle: FeatureToggleKey): FeatureToggleStatus? {
        // Throwable is caught, so errors as well as exceptions from any delegate resolver end up
        // as null here.
        return try {
            when (toggle) {
                is StartupToggle -> startupFeatureToggleResolver.resolve(toggle)
                is MultiAbTestToggle -> multiAbTestFeatureToggleResolver.resolve(toggle)
                is PlayerConfigToggle -> playerConfigToggleResolver.resolve(toggle)
                is OptimizelyToggle -> optimizelyFeatureToggleResolver.resolve(toggle)
                is OfflineToggle -> offlineToggleResolver.resolve(toggle)
                is FeaturevisorToggle ->  featurevisorToggleResolver.resolve(toggle)
                else -> null
            }
        } catch (cause: Throwable) {
            // The failure is only logged, and the caller cannot tell it apart from "no value".
            silentLogger.logError(cause)
            null
        }
    }

    /**
     * Example: if the intent resolver returns null and the build parameters give a status for the
     * toggle, that status is returned and cached. Developer preferences are then never read for
     * it, even on later calls.
     */
    override fun resolveToggleOverrides(toggleData: FeatureToggleData): FeatureToggleStatus? {
        val toggleKey = toggleData.toggle
        // containsKey is used so that a cached null short-circuits too. The key is the toggle
        // alone, so a later call with a different forceTo for the same toggle gets the first
        // result.
        return if (toggleOverridesCache.containsKey(toggleData.toggle))
            toggleOverridesCache[toggleData.toggle] else
            (resolveIntentToggle(toggleKey)
                ?: resolveBuildParameterToggle(toggleKey)
                ?: resolveDeveloperToggle(toggleKey)
                ?: toggleData.forceTo
                )
                .also { toggleOverridesCache[toggleKey] = it }
    }

    private fun resolveIntentToggle(toggleKey: FeatureToggle): FeatureToggleStatus? = launchIntentToggleResolverApi.resolve(toggleKey)

    private fun resolveDeveloperToggle(toggleKey: FeatureToggle): FeatureToggleStatus? = developerToggleResolver.resolve(toggleKey)

    private fun resolveBuildParameterToggle(toggleKey: FeatureToggle): FeatureToggleStatus? = buildParameterToggleResolver.resolve(toggleKey)
}
