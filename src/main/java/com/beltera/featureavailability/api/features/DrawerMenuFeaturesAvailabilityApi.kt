package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

interface DrawerMenuFeaturesAvailabilityApi {
    /**
     * Only the app report entry is exposed here, as an Availability.
     */
    fun getAppReportAvailability(): Availability
}
