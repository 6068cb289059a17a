/*
 * Supplies URIs for querying events in a time range and for deleting one event by id.
 */
package com.beltera.calendar.implementation

import android.net.Uri

internal interface UriProvider {

    fun getEventsQueryUri(startTime: Long, endTime: Long): Uri

    fun getDeleteEventUri(eventId: Long): Uri
}
