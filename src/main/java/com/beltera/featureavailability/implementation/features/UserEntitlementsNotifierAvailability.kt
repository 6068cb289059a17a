/*
 * Puts the user entitlements notifier toggle behind two other availability checks. The toggle is
 * read only when pay-per-view addons or tiering is visible, and otherwise the result is
 * NotAvailable with no reason.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.PayPerViewAvailabilityApi
import com.beltera.featureavailability.api.features.TieringAvailabilityApi
import com.beltera.featureavailability.api.features.UserEntitlementsNotifierAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class UserEntitlementsNotifierAvailability @Inject constructor(
    private val payPerViewAvailabilityApi: PayPerViewAvailabilityApi,
    private val tieringAvailabilityApi: TieringAvailabilityApi,
    private val featureToggleApi: FeatureToggleApi,
) : UserEntitlementsNotifierAvailabilityApi {

    /**
     * Example: with addons hidden and tiering visible, canGetStatus is true, so the
     * USER_ENTITLEMENTS_NOTIFIER toggle decides. With both hidden, the result is NotAvailable and
     * the toggle is never read.
     */
    override fun getUserEntitlementsNotifierAvailability(): Availability =
        if (canGetStatus()) featureToggleApi.getStatus(FeatureToggle.USER_ENTITLEMENTS_NOTIFIER).toAvailability() else Availability.NotAvailable()

    /**
     * The || short-circuits, so getTieringAvailability is not called when addons are already
     * visible.
     */
    private fun canGetStatus(): Boolean =
        payPerViewAvailabilityApi.addonsAvailability.isFeatureVisible() || tieringAvailabilityApi.getTieringAvailability().isFeatureVisible()
}
