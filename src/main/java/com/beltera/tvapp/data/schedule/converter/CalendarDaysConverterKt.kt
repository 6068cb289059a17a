/*
 * Default selected day index that ScheduleAvailabilityConverter uses when no index is supplied.
 */
package com.beltera.tvapp.data.schedule.converter

internal const val NEXT_DAYS_COUNT = 30
