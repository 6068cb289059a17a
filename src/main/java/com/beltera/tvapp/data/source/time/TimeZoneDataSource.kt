package com.beltera.tvapp.data.source.time

import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TimeZoneDataSource @Inject constructor() {
    /**
     * Time offset between local time and UTC time in minutes.
     */
    val timeZoneOffset: Int
        get() = TimeZone.getDefault().getOffset(Date().time) / (MILLISECONDS * SECONDS)
    //Convert to minutes

    companion object {
        const val MILLISECONDS = 1000
        const val SECONDS = 60
    }
}
