/*
 * Sealed base type for results of unsubscribing from a reminder.
 */
package com.beltera.reminders.api.model

sealed class ReminderUnsubscriptionResult
