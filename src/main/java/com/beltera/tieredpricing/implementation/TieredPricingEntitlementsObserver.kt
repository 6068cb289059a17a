/*
 * Measures how long a tier change takes to appear in the token entitlements and reports it, using
 * a timestamp kept in local preferences. onTokenEntitlementsChanged looks for TIER entitlements
 * that are in the new set but not the old. When it finds some and a non-zero timestamp is stored,
 * it sends the elapsed seconds to mobile analytics and New Relic and clears the timestamp.
 * onUserProfileChanged clears the same timestamp on a viewer id change, and both paths do nothing
 * while tiering logic is disabled.
 */
package com.beltera.tieredpricing.implementation

import com.beltera.analytics.api.newrelic.NewRelicApi
import com.beltera.datetime.api.DateTimeApi
import com.beltera.extensions.log
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.session.api.api.services.userprofile.UserProfileDiffObserver
import com.beltera.session.api.api.services.userprofile.model.UserProfileDiff
import com.beltera.session.api.token.TokenEntitlementsObserver
import com.beltera.session.api.token.model.ProductType.TIER
import com.beltera.session.api.token.model.UserEntitlements

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class TieredPricingEntitlementsObserver @Inject constructor(
    private val newRelicApi: NewRelicApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val dateTimeApi: DateTimeApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val mobileAnalyticsSender: MobileAnalyticsSender,
) : TokenEntitlementsObserver,
    UserProfileDiffObserver {

    override fun onTokenEntitlementsChanged(oldEntitlements: UserEntitlements, newEntitlements: UserEntitlements) {
        if (!isTieringAvailable()) return

        // subtract keeps only entitlements not held before and returns a Set, so duplicates
        // collapse before the TIER filter.
        val tierEntitlementsGranted = newEntitlements.contentEntitlements
            .subtract(oldEntitlements.contentEntitlements.toSet())
            .filter { it.productType == TIER }

        if (tierEntitlementsGranted.isNotEmpty()) {
            log("Old token entitlements: $oldEntitlements\nNew token entitlements: $newEntitlements")

            log("New tier entitlements granted: $tierEntitlementsGranted")
            setNewEntitlementsGranted()
        }
    }

    // A different viewer makes any pending tier change timestamp meaningless
    override fun onUserProfileChanged(userProfileDiff: UserProfileDiff) =
        Single.just(userProfileDiff.viewerIdChanged)
            .filter { it }
            .filter { isTieringAvailable() }
            .flatMapCompletable { resetSubscriptionUpgradeTimestamp() }

    /**
     * A stored value of 0 means no pending tier change, so nothing is sent. Example: stored 10000
     * ms and now 12500 ms give 2.5 seconds. Clearing to 0 afterwards makes each stored change
     * report at most once.
     */
    private fun setNewEntitlementsGranted() {
        val tierChangeTimestamp = localPreferencesApi.getTierChangeTimestamp()
        if (tierChangeTimestamp != 0L) {
            val updateDuration = (dateTimeApi.milliTime() - tierChangeTimestamp).toDouble() / 1000

            log("Report metric UserEntitlements with category UpdateDuration and value: $updateDuration")

            mobileAnalyticsSender.onSubscriptionChangeMetric(updateDuration)
            newRelicApi.recordCustomMetric("UserEntitlements", "UpdateDuration", updateDuration)
            localPreferencesApi.saveTierChangeTimestamp(0)
        }
    }

    /**
     * fromCallable delays the write until the Completable is subscribed. If the viewer id did not
     * change or tiering is off, the filters leave the Maybe empty and the stream completes without
     * writing.
     */
    private fun resetSubscriptionUpgradeTimestamp() = Completable.fromCallable {
        log("Resetting subscription upgrade timestamp due to viewerId change")
        localPreferencesApi.saveTierChangeTimestamp(0)
    }

    /**
     * The check runs on every event, so toggling the feature takes effect on the next entitlement
     * or profile change.
     */
    private fun isTieringAvailable() = featureAvailabilityApi.getTieringAvailability().isLogicEnabled()
}
