/*
 * Turns Airship-related feature toggles into Availability values, re-reading them on every
 * property access. Two properties each map one toggle directly. The two message-center properties
 * are gated: when AIRSHIP_DELAYED_INITIALIZATION is on, they return NotAvailable before their own
 * toggle is checked.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.AirshipAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class AirshipAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : AirshipAvailabilityApi {

    override val airshipAvailability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.AIRSHIP).toAvailability()

    /**
     * This is the same toggle that, when on, forces both message-center properties below to
     * NotAvailable.
     */
    override val airshipDelayedInitializationAvailability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.AIRSHIP_DELAYED_INITIALIZATION).toAvailability()

    /**
     * Example: delayed initialization on with the toolbar toggle on gives NotAvailable; delayed
     * initialization off with the toolbar toggle on gives Available.
     */
    override val toolbarMessagesCenterAvailability: Availability
        get() = if (featureToggleApi.getStatus(FeatureToggle.AIRSHIP_DELAYED_INITIALIZATION)) {
            Availability.NotAvailable()
        } else {
            if (featureToggleApi.getStatus(FeatureToggle.TOOLBAR_MESSAGES_CENTER)) {
                Availability.Available
            } else {
                Availability.NotAvailable()
            }
        }

    /**
     * Uses the same gate as the toolbar property but then reads DRAWER_MESSAGES_CENTER, so the two
     * centers can differ only when delayed initialization is off.
     */
    override val drawerMessagesCenterAvailability: Availability
        get() = if (featureToggleApi.getStatus(FeatureToggle.AIRSHIP_DELAYED_INITIALIZATION)) {
            Availability.NotAvailable()
        } else {
            if (featureToggleApi.getStatus(FeatureToggle.DRAWER_MESSAGES_CENTER)) {
                Availability.Available
            } else {
                Availability.NotAvailable()
            }
        }
}
