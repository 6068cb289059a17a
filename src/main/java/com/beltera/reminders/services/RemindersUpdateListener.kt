/*
 * Receives lists of user-defined reminders that the diff calculation reports as removed.
 */
package com.beltera.reminders.services

import com.beltera.favourites.api.model.Reminder

interface RemindersUpdateListener {

    fun onUserDefinedRemindersRemoved(removedReminders: List<Reminder>)

}
