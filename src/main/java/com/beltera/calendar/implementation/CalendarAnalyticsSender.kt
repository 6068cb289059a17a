/*
 * Reports the outcomes of removing a batch of reminders from the calendar to the mobile analytics
 * sender, turning each failure reason into a fixed snake_case error string and reporting success
 * without any of the result's counts.
 */
package com.beltera.calendar.implementation

import com.beltera.favourites.api.calendar.model.CalendarResult
import com.beltera.mobile.analytics.MobileAnalyticsSender

import javax.inject.Inject

class CalendarAnalyticsSender @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender,
) : CalendarAnalyticsSenderApi {

    override fun onBatchRemoveFailed(reason: CalendarResult.FailureReason) {
        mobileAnalyticsSender.onCalendarBatchRemoveFailed(reason.toErrorDescription())
    }

    override fun onBatchRemoveSuccess(result: CalendarResult.BatchRemoveResult.Success) {
        mobileAnalyticsSender.onCalendarBatchRemoveSuccess()
    }

    /**
     * The when has no else branch and is used as a value, so it must cover every failure reason,
     * and a new reason will not compile until it gets a string here.
     */
    private fun CalendarResult.FailureReason.toErrorDescription(): String {
        return when (this) {
            CalendarResult.FailureReason.MissingPermissions -> "missing_permission"
            CalendarResult.FailureReason.MissingStartDate -> "reminder_missing_start_date"
            CalendarResult.FailureReason.FailedToCreateCalendar -> "failed_to_create_calendar"
            CalendarResult.FailureReason.EventAlreadyAdded -> "event_already_created"
            CalendarResult.FailureReason.EventNotExists -> "event_does_not_exists"
            CalendarResult.FailureReason.FailedToAddEvent -> "failed_to_add_event"
        }
    }
}
