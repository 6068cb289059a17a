/*
 * Start and end times bounding schedule days; the start is not checked to come before the end.
 */
package com.beltera.schedule.implementation.schedulev2.data

import java.time.OffsetDateTime

data class ScheduleDaysRange(
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime
)
