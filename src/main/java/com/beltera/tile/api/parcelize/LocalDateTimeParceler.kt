package com.beltera.tile.api.parcelize

import android.os.Parcel
import com.beltera.viewextensions.DateTimeExtensions
import com.beltera.viewextensions.getMillis
import java.time.LocalDateTime

/**
 * Non-null counterpart of LocalDateTimeNullableParceler: the date is stored as epoch millis, with
 * no null marker.
 */
@Suppress("ObjectName")
object LocalDateTimeParceler {
    /**
     * Reads the long written by write, so both must stay in the same order.
     */
    fun create(parcel: Parcel): LocalDateTime = DateTimeExtensions.fromMillis(parcel.readLong())

    fun LocalDateTime.write(parcel: Parcel, flags: Int) {
        parcel.writeLong(getMillis())
    }
}
