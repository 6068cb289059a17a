/*
 * Declares the calendar side for removing reminders; one Rx Single emits the outcome of the whole
 * batch.
 */
package com.beltera.favourites.api.calendar

import com.beltera.favourites.api.calendar.model.CalendarResult
import com.beltera.favourites.api.model.Reminder
import io.reactivex.rxjava3.core.Single

interface RemindersCalendarApi {

    fun removeRemindersFromCalendar(reminders: List<Reminder>): Single<CalendarResult.BatchRemoveResult>
}
