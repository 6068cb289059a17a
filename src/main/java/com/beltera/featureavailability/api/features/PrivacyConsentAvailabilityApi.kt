/*
 * Exposes three read-only Availability properties, each read on its own; the interface holds no
 * state or logic.
 */
package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

interface PrivacyConsentAvailabilityApi {
    val hidePersonalisedAdsOptOutAvailability: Availability
    val privacyConsentAvailability: Availability
    val privacyConsentDialogAvailability: Availability
}
