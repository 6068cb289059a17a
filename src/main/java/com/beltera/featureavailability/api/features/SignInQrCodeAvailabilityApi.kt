package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Exposes a single Availability flag for sign-in with a QR code.
 */
interface SignInQrCodeAvailabilityApi {
    /**
     * Returns true if sign in qr code is available
     */
    val signInQrCodeAvailability: Availability
}
