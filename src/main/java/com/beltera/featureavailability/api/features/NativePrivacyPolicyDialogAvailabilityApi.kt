package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for the native privacy policy dialog.
 */
interface NativePrivacyPolicyDialogAvailabilityApi {
    val nativePrivacyPolicyAvailability: Availability
}
