/*
 * Contract taking current and updated reminder maps; since it returns Unit, any outcome of an
 * implementation comes through side effects.
 */
package com.beltera.reminders.services

import com.beltera.favourites.api.model.Reminder
import com.beltera.favourites.api.model.ReminderOrigin

interface DiffCalculator {
    fun calculateDiff(
        current: Map<Pair<String, ReminderOrigin>, Reminder>,
        updated: Map<Pair<String, ReminderOrigin>, Reminder>
    )
}
