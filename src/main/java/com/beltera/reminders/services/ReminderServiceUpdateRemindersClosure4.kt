/*
 * Wraps ReminderService so each DAZNError passed to invoke goes to its
 * onFetchRemindersRequestFailure.
 */
package com.beltera.reminders.services

import com.beltera.error.api.model.DAZNError

class ReminderServiceUpdateRemindersClosure4(
    private val receiver: ReminderService
) : Function1<DAZNError, Unit> {
    override fun invoke(error: DAZNError): Unit = receiver.onFetchRemindersRequestFailure(error)
}
