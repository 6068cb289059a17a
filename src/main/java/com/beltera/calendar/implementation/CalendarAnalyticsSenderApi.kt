/*
 * Callbacks for reporting the failure or success of removing a batch of reminders from the
 * calendar.
 */
package com.beltera.calendar.implementation

import com.beltera.favourites.api.calendar.model.CalendarResult

interface CalendarAnalyticsSenderApi {
    fun onBatchRemoveFailed(reason: CalendarResult.FailureReason)
    fun onBatchRemoveSuccess(result: CalendarResult.BatchRemoveResult.Success)
}
