/*
 * Maps tiering-related toggles to Availability values. Tiering, checkout integration and the
 * alternative flow each read their toggle directly through toAvailability. The lock icon goes
 * through a private FeatureToggle extension that also consults OpenBrowseApi. Every member queries
 * its toggle on each access.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.TieringAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import com.beltera.openbrowse.api.OpenBrowseApi
import javax.inject.Inject

internal class TieringAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
    private val openBrowseApi: OpenBrowseApi
) : TieringAvailabilityApi {

    override fun getTieringAvailability() = featureToggleApi.getStatus(FeatureToggle.SHOW_TIERING).toAvailability()

    override fun getTierUpgradeCheckoutIntegrationAvailability(): Availability = featureToggleApi.getStatus(FeatureToggle.TIER_UPGRADE_CHECKOUT_INTEGRATION).toAvailability()

    /**
     * Uses the same SHOW_TIERING toggle as getTieringAvailability, but routes it through the
     * extension below.
     */
    override val lockIconAvailability get() = FeatureToggle.SHOW_TIERING.availability()

    override fun getTieringAlternativeFlowAvailability() = featureToggleApi.getStatus(FeatureToggle.TIERING_ALTERNATIVE_FLOW).toAvailability()

    /**
     * With the toggle on, the result is Available whether open browse is active or not; for
     * example, true with isActive false falls to the second branch. With the toggle off, the
     * result is NotAvailable with no reason.
     */
    private fun FeatureToggle.availability(): Availability = when {
            featureToggleApi.getStatus(this) && openBrowseApi.isActive() -> Availability.Available
            featureToggleApi.getStatus(this) -> Availability.Available
            else -> Availability.NotAvailable()
        }
}
