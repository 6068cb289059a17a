/*
 * Wraps the Android calendar content provider through the injected ContentResolver. Deletion takes
 * an event URI from the injected provider and deletes it. Lookup queries event instances in a time
 * window for an exact title match and returns the first event id found.
 */
package com.beltera.calendar.implementation

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.provider.CalendarContract

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

internal class CalendarContractService @Inject constructor(
    private val contentResolver: ContentResolver,
    private val uriProvider: UriProvider,
    @ApplicationContext private val context: Context,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
) : CalendarContractApi {

    companion object {
        private val CALENDAR_PROJECTION = arrayOf(
            CalendarContract.Calendars._ID,                           // 0
            CalendarContract.Calendars.NAME,                          // 1
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME          // 2
        )

        private val EVENT_PROJECTION = arrayOf(
            CalendarContract.Instances.EVENT_ID                      // 0
        )

        private val REMINDER_PROJECTION = arrayOf(
            CalendarContract.Reminders.EVENT_ID
        )
    }

    override fun deleteEvent(eventId: Long): Int {
        // Returns the provider's count of deleted rows, where zero means no event had that id, and
        // no selection is needed because the id is already in the URI.
        return contentResolver.delete(
            uriProvider.getDeleteEventUri(eventId),
            null,
            null
        )
    }

    /**
     * Method will return null event id in case it won't be found
     */
    @SuppressLint("Recycle")
    override fun findEvent(title: String, startTime: Long, endTime: Long): Long? {
        var eventId: Long? = null
        // The title is bound as an argument rather than joined into the SQL, so quotes or other
        // special characters in a title match literally.
        val selection = "title = ?"
        val selectionArgs = arrayOf(title)

        // The query may return null, and the safe calls below then leave eventId null and skip the
        // close.
        val newCursor = contentResolver.query(
                uriProvider.getEventsQueryUri(startTime, endTime),
                EVENT_PROJECTION,
                selection,
                selectionArgs,
                null
        )

        // Only the first matching row is read, so when several instances share a title the first
        // one returned wins. The cursor is closed whether or not it has a row.
        newCursor?.takeIf { cursor ->
            cursor.moveToNext()
        }?.apply {

            val eventIdColumnIndex: Int = getColumnIndex(CalendarContract.Instances.EVENT_ID)

            // getColumnIndex returns -1 for a missing column, and this check keeps getLong from
            // being called with it, so the result stays null.
            if(eventIdColumnIndex >= 0) {
                eventId = getLong(eventIdColumnIndex)
            }

        }

        newCursor?.close()

        return eventId
    }
}
