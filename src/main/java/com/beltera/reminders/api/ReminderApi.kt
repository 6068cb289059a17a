/*
 * Contract for refreshing stored reminders, retrying by default, and for clearing them.
 */
package com.beltera.reminders.api

interface ReminderApi {

    fun updateReminders(withRetry: Boolean = true)

    fun clearReminders()
}
