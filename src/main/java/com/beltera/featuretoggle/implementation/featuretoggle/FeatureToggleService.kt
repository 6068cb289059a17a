/*
 * Answers feature toggle queries for the app. At construction it picks the toggle list that
 * matches the environment origin, runs each entry through the validator and indexes the entries by
 * toggle. getStatus looks the toggle up and resolves it through a fixed priority chain that stops
 * at the first non-null status: resolver overrides, then the offline key when there is no internet
 * connection, then overriddenBy, providedBy, withDefault and finally DISABLED. overriddenBy and
 * providedBy may hold a single key or nested disjunction and conjunction lists, which are
 * evaluated recursively against the resolver.
 */
package com.beltera.featuretoggle.implementation.featuretoggle

import androidx.annotation.VisibleForTesting
import com.beltera.connection.api.ConnectionApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.environment.api.Origin
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import com.beltera.featuretoggle.api.FeatureToggleData
import com.beltera.featuretoggle.api.FeatureToggleKey
import com.beltera.featuretoggle.api.FeatureToggleResolvable
import com.beltera.featuretoggle.api.FeatureToggleStatus
import com.beltera.featuretoggle.api.resolver.FeatureToggleResolverApi
import com.beltera.featuretoggle.implementation.configuration.MobileAmazonFeatureToggleConfiguration
import com.beltera.featuretoggle.implementation.configuration.MobileGoogleFeatureToggleConfiguration
import com.beltera.featuretoggle.implementation.configuration.MobileHuaweiFeatureToggleConfiguration
import com.beltera.featuretoggle.implementation.configuration.TvAmazonFeatureToggleConfiguration
import com.beltera.featuretoggle.implementation.configuration.TvGoogleFeatureToggleConfiguration
import com.beltera.featuretoggle.implementation.featuretoggle.semanthics.ConjunctionList
import com.beltera.featuretoggle.implementation.featuretoggle.semanthics.DisjunctionList
import com.beltera.featuretoggle.implementation.featuretoggle.semanthics.FeatureToggleDataValidator
import javax.inject.Inject

class FeatureToggleService @Inject constructor(
    private val connectionApi: ConnectionApi,
    private val resolver: FeatureToggleResolverApi,
    private val validator: FeatureToggleDataValidator,
    mobileGoogleFeatureToggleConfiguration: MobileGoogleFeatureToggleConfiguration,
    mobileAmazonFeatureToggleConfiguration: MobileAmazonFeatureToggleConfiguration,
    mobileHuaweiFeatureToggleConfiguration: MobileHuaweiFeatureToggleConfiguration,
    tvGoogleFeatureToggleConfiguration: TvGoogleFeatureToggleConfiguration,
    tvAmazonFeatureToggleConfiguration: TvAmazonFeatureToggleConfiguration,
    environmentApi: EnvironmentApi,
) : FeatureToggleApi {

    /**
     * Built once in init; associateBy keeps the last entry when a toggle appears more than once.
     */
    private val featureTogglesMap: MutableMap<FeatureToggle, FeatureToggleData>

    init {
        // The when has no else branch, so adding a new Origin value stops compilation until it is
        // mapped here; PARTNER reuses the Google TV list.
        featureTogglesMap = when (environmentApi.origin) {
            Origin.AMAZON_MOBILE -> mobileAmazonFeatureToggleConfiguration
            Origin.GOOGLE_MOBILE -> mobileGoogleFeatureToggleConfiguration
            Origin.HUAWEI_MOBILE -> mobileHuaweiFeatureToggleConfiguration
            Origin.GOOGLE_TV, Origin.PARTNER -> tvGoogleFeatureToggleConfiguration
            Origin.AMAZON_TV -> tvAmazonFeatureToggleConfiguration
        }.configuration.associateBy(
            keySelector = FeatureToggleData::toggle,
            valueTransform = {
                validator.validate(it)
                it
            },
        ).toMutableMap()
    }

    override fun getStatus(toggle: FeatureToggle): Boolean {
        // A toggle that is absent from the chosen list reads as false rather than causing an
        // error.
        return featureTogglesMap[toggle]?.let { resolveResolvable(it).boolean } ?: false
    }

    /**
     * For example, with no override, a connection present and overriddenBy yielding null, the
     * status comes from providedBy; if that also yields null, it comes from withDefault, and
     * otherwise it is DISABLED.
     */
    @VisibleForTesting
    fun resolveResolvable(toggleData: FeatureToggleData): FeatureToggleStatus =
        resolver.resolveToggleOverrides(toggleData)
            ?: toggleData.whenOffline(resolver::resolveToggle)
            ?: toggleData.overriddenBy.resolveResolvable()
            ?: toggleData.providedBy.resolveResolvable()
            ?: toggleData.withDefault
            ?: FeatureToggleStatus.DISABLED

    private fun FeatureToggleResolvable?.resolveResolvable(): FeatureToggleStatus? =
        FeatureToggleStatus.fromNullableBoolean(resolveNestedFeatureToggleResolvable())

    /**
     * A key resolves through the resolver and may give null. A list always gives a Boolean and
     * treats an unresolved member as false, so an empty DisjunctionList gives false and an empty
     * ConjunctionList gives true.
     */
    private fun FeatureToggleResolvable?.resolveNestedFeatureToggleResolvable(): Boolean? {
        return when (this) {
            is FeatureToggleKey -> resolver.resolveToggle(this)?.boolean
            is DisjunctionList<*> -> this.any { it.resolveNestedFeatureToggleResolvable() == true }
            is ConjunctionList<*> -> this.all { it.resolveNestedFeatureToggleResolvable() == true }
            else -> null
        }
    }

    /**
     * Yields null when the device is online or when no offline key is set, so the action runs only
     * while offline.
     */
    private infix fun FeatureToggleData.whenOffline(action: (FeatureToggleKey) -> FeatureToggleStatus?) =
        whenOffline?.takeUnless { connectionApi.hasInternetConnection() }?.let(action)
}
