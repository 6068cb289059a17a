/*
 * Builds calendar-provider URIs: one event's URI by id for deletion, and an Instances URI bounded
 * by a time range for lookup.
 */
package com.beltera.calendar.implementation

import android.content.ContentUris
import android.net.Uri
import android.provider.CalendarContract

import javax.inject.Inject

class CalendarUrisProvider @Inject constructor() :
    UriProvider {
    override fun getDeleteEventUri(eventId: Long): Uri {
        return ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
    }

    override fun getEventsQueryUri(startTime: Long, endTime: Long): Uri {
        val builder = CalendarContract.Instances.CONTENT_URI.buildUpon()
        // Instances URIs take begin then end millis as path segments, so the order of these two
        // appends matters.
        ContentUris.appendId(builder, startTime)
        ContentUris.appendId(builder, endTime)
        return builder.build()
    }
}
