/*
 * Writes a non-null OffsetDateTime to a Parcel as one long of millis and rebuilds it on read;
 * reads must follow the same order as writes.
 */
package com.beltera.payments.api

import android.os.Parcel

import com.beltera.viewextensions.DateTimeExtensions
import com.beltera.viewextensions.millis
import com.beltera.viewextensions.toDateTime

import java.time.OffsetDateTime

object OffsetDateTimeParceler {
    fun create(parcel: Parcel): OffsetDateTime {
        return DateTimeExtensions.fromMillis(parcel.readLong()).toDateTime()
    }

    fun write(time: OffsetDateTime, parcel: Parcel, flags: Int) {
        parcel.writeLong(time.millis)
    }
}
