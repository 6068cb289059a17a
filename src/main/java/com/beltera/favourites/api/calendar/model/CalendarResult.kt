/*
 * Models calendar outcomes as sealed hierarchies, so a `when` can match exhaustively on either
 * batch counts or one failure reason.
 */
package com.beltera.favourites.api.calendar.model

sealed class CalendarResult {
    sealed class BatchRemoveResult : CalendarResult() {
        /**
         * The three counts are carried as given; nothing here checks how total, foundInCalendar
         * and deleted relate.
         */
        data class Success(val total: Int, val foundInCalendar: Int, val deleted: Int) : BatchRemoveResult()
        data class Failure(val reason: FailureReason) : BatchRemoveResult()
    }

    sealed class FailureReason {
        object MissingPermissions : FailureReason()
        object MissingStartDate : FailureReason()
        object FailedToCreateCalendar : FailureReason()
        object EventAlreadyAdded : FailureReason()
        object EventNotExists : FailureReason()
        object FailedToAddEvent : FailureReason()
    }
}
