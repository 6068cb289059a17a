/*
 * Declares the lookup that places an event start in a relative timeline segment.
 */
package com.beltera.ppv.eventdate

import java.time.LocalDateTime

interface PpvEventTimelineSegmentResolverApi {

    fun getSegment(eventStartDate: LocalDateTime): PpvEventTimelineSegment
}
