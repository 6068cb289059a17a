/*
 * Removes reminders from the device calendar inside one deferred Single. It checks write-calendar
 * permission, then for each reminder finds a matching event by title and time range, deletes it,
 * and counts how many were requested, found and deleted. An empty list gives Success with all
 * counts zero.
 */
package com.beltera.calendar.implementation

import android.Manifest

import com.beltera.favourites.api.calendar.RemindersCalendarApi
import com.beltera.favourites.api.calendar.model.CalendarResult
import com.beltera.favourites.api.model.Reminder
import com.beltera.reminders.api.RemindersMessagesPreferencesApi
import com.beltera.viewextensions.getMillis

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class RemindersCalendarService @Inject constructor(
    private val calendarContractApi: CalendarContractApi,
    private val permissionsApi: PermissionsApi,
    private val localPreferencesApi: RemindersMessagesPreferencesApi,
) : RemindersCalendarApi {

    override fun removeRemindersFromCalendar(reminders: List<Reminder>): Single<CalendarResult.BatchRemoveResult> {
        return Single.fromCallable {
            // A missing permission fails the whole batch before any lookup.
            if (calendarPermissionNotGranted())
                return@fromCallable CalendarResult.BatchRemoveResult.Failure(CalendarResult.FailureReason.MissingPermissions)

            val requested = reminders.size
            var found = 0
            var removed = 0
            reminders.forEach { reminder ->
                findEvent(reminder)?.also { eventId ->
                    found++
                    val numRowsDeleted = calendarContractApi.deleteEvent(eventId)
                    // An event that is found but deletes zero rows counts only as found; for
                    // example, three reminders with two found and one deleted give total 3,
                    // foundInCalendar 2, deleted 1.
                    if (numRowsDeleted > 0) {
                        removed++
                    }
                }
            }

            return@fromCallable CalendarResult.BatchRemoveResult.Success(
                    total = requested, foundInCalendar = found, deleted = removed
            )
        }
    }

    private fun calendarPermissionNotGranted(): Boolean =
        !permissionsApi.isPermissionGranted(Manifest.permission.WRITE_CALENDAR)

    private fun findEvent(reminder: Reminder): Long? {
        // startDate is force-unwrapped, so a reminder without one throws inside fromCallable and
        // the Single emits that error instead of a result.
        val beginTime = reminder.startDate!!.getMillis()
        val endTime = reminder.endDate.getMillis()
        val title = reminder.title

        return calendarContractApi.findEvent(title, beginTime, endTime)
    }
}
