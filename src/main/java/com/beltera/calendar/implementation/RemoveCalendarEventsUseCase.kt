/*
 * Reacts to removed user-defined reminders by deleting their calendar events in one batch, but
 * only when the reminder-in-calendar feature is available and the list is non-empty. The removal
 * runs through the application scheduler under one fixed subscriber tag. A result is reported to
 * analytics as success or failure. The tagged subscription is disposed after either a result or an
 * error.
 */
package com.beltera.calendar.implementation

import com.beltera.favourites.api.calendar.RemindersCalendarApi
import com.beltera.favourites.api.calendar.model.CalendarResult
import com.beltera.favourites.api.model.Reminder
import com.beltera.featureavailability.api.features.ReminderInCalendarAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.reminders.services.RemindersUpdateListener
import com.beltera.scheduler.ApplicationScheduler
import javax.inject.Inject

internal class RemoveCalendarEventsUseCase @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val featureAvailabilityApi: ReminderInCalendarAvailabilityApi,
    private val remindersCalendarApi: RemindersCalendarApi,
    private val calendarAnalyticsSenderApi: CalendarAnalyticsSenderApi
) : RemindersUpdateListener {

    companion object {
        /**
         * Subscriber key shared by scheduling and both disposal paths, so they all target the same
         * subscription.
         */
        const val CALENDAR_REMOVE_REMINDERS_SCHEDULER_TAG = "CALENDAR_REMOVE_REMINDERS_SCHEDULER_TAG"
    }

    override fun onUserDefinedRemindersRemoved(removedReminders: List<Reminder>) {
        if (canRemoveEvents(removedReminders)) {
            // The removal Single is created when this call's arguments are evaluated, before
            // scheduling. On error nothing reaches analytics; the subscription is only disposed.
            scheduler.schedule(
                single = remindersCalendarApi.removeRemindersFromCalendar(removedReminders),
                onNextAction = {
                    onRemindersRemovedResult(it)
                },
                onErrorAction = {
                    scheduler.disposeFor(CALENDAR_REMOVE_REMINDERS_SCHEDULER_TAG)
                },
                subscriber = CALENDAR_REMOVE_REMINDERS_SCHEDULER_TAG
            )
        }
    }

    fun onRemindersRemovedResult(result: CalendarResult.BatchRemoveResult) {
        when (result) {
            is CalendarResult.BatchRemoveResult.Success -> calendarAnalyticsSenderApi.onBatchRemoveSuccess(result)
            is CalendarResult.BatchRemoveResult.Failure -> calendarAnalyticsSenderApi.onBatchRemoveFailed(result.reason)
        }
        // Runs after either branch, so every delivered result ends the tagged subscription.
        scheduler.disposeFor(CALENDAR_REMOVE_REMINDERS_SCHEDULER_TAG)
    }

    /**
     * An empty list returns false even with the feature available, so no empty batch is ever
     * scheduled.
     */
    fun canRemoveEvents(unsetReminders: List<Reminder>): Boolean =
        featureAvailabilityApi.getReminderInCalendarAvailability() == Availability.Available && unsetReminders.isNotEmpty()
}
