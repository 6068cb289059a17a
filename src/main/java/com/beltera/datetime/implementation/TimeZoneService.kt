/*
 * Reports the default zone's current UTC offset in minutes, daylight saving included.
 */
package com.beltera.datetime.implementation

import com.beltera.datetime.api.TimeZoneApi
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

internal class TimeZoneService @Inject constructor() : TimeZoneApi {

    /**
     * For example 7200000 ms / 60000 gives 120, and integer division truncates.
     */
    override fun getTimeZoneOffset(): Int =
        TimeZone.getDefault().getOffset(Date().time) / MILLI_SECONDS_PER_MINUTE

    companion object {
        private const val MILLI_SECONDS_PER_MINUTE = 60000
    }
}
