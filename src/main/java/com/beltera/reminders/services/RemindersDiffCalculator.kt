/*
 * Compares two reminder maps keyed by id and origin, dropping every entry whose origin is not
 * USER_DEFINED and keying the rest by id alone. Pairs found in updated with no equal pair in
 * current count as removed if the reminder is both off and unlocked. Every injected listener gets
 * that list, but only when it is non-empty.
 */
package com.beltera.reminders.services

import com.beltera.favourites.api.model.Reminder
import com.beltera.favourites.api.model.ReminderOrigin

import javax.inject.Inject

private typealias ReminderIdentifier = Pair<String, ReminderOrigin>

class RemindersDiffCalculator @Inject constructor(
    private val remindersUpdateListeners: Set<@JvmSuppressWildcards RemindersUpdateListener>
) : DiffCalculator {

    override fun calculateDiff(
        current: Map<ReminderIdentifier, Reminder>,
        updated: Map<ReminderIdentifier, Reminder>
    ) {
        val currentUserDefinedReminders = current
            .filterKeys { (_, reminderOrigin) -> reminderOrigin == ReminderOrigin.USER_DEFINED }
            .map { (pair, reminder) -> pair.first to reminder }

        val updatedUserDefinedReminders = updated
            .filterKeys { (_, reminderOrigin) -> reminderOrigin == ReminderOrigin.USER_DEFINED }
            .map { (pair, reminder) -> pair.first to reminder }

        // Pairs compare by id and Reminder equality, so a reminder turned off under an unchanged
        // id differs from its current entry and survives; subtract also merges duplicates.
        val removedUserDefinedReminders = updatedUserDefinedReminders
            .subtract(currentUserDefinedReminders)
            .filter { (_, reminder) -> !reminder.isOn && !reminder.isLocked }
            .map { (_, reminder) -> reminder }
            .takeIf { it.isNotEmpty() }

        removedUserDefinedReminders?.let {
            remindersUpdateListeners.forEach { listener ->
                listener.onUserDefinedRemindersRemoved(it)
            }
        }
    }

}
