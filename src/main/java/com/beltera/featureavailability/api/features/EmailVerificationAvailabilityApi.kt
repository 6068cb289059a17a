package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for the email verification feature.
 */
interface EmailVerificationAvailabilityApi {
    fun getEmailVerificationAvailability(): Availability
}
