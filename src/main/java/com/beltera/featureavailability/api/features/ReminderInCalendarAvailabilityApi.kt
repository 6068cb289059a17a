package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Exposes a single Availability flag for adding reminders to a calendar app.
 */
interface ReminderInCalendarAvailabilityApi {
    /**
     *  Returns true if adding reminder in calendar app is available
     */
    fun getReminderInCalendarAvailability(): Availability
}
