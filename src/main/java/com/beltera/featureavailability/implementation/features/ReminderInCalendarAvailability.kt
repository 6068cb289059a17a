package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.ReminderInCalendarAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

/**
 * Exposes the REMINDERS_IN_CALENDAR toggle as an Availability by reading its status from
 * FeatureToggleApi and converting it with toAvailability.
 */
class ReminderInCalendarAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : ReminderInCalendarAvailabilityApi {
    /**
     * Offered as a function rather than a property. It queries the toggle fresh on every call.
     */
    override fun getReminderInCalendarAvailability(): Availability
        = featureToggleApi.getStatus(FeatureToggle.REMINDERS_IN_CALENDAR).toAvailability()
}
