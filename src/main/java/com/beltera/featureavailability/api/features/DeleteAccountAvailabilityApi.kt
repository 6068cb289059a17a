package com.beltera.featureavailability.api.features

interface DeleteAccountAvailabilityApi {
    /**
     * Plain Boolean, not Availability, so no unavailability reason can accompany it.
     */
    fun getDeleteAccountAvailability(): Boolean
}
