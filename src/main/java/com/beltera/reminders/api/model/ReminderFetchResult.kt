/*
 * States of a reminder fetch: in progress, success holding reminders keyed by a string and origin
 * pair, or failure holding an error.
 */
package com.beltera.reminders.api.model

import com.beltera.error.api.model.DAZNError
import com.beltera.favourites.api.model.Reminder
import com.beltera.favourites.api.model.ReminderOrigin

sealed class ReminderFetchResult {

    object ReminderFetching : ReminderFetchResult()
    data class ReminderFetchSuccess(val reminders: Map<Pair<String, ReminderOrigin>, Reminder>) : ReminderFetchResult()
    data class ReminderFetchFailure(val error: DAZNError) : ReminderFetchResult()
}
