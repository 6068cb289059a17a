/*
 * Stores a nullable OffsetDateTime in a Parcel as a single long of millis; create must be called
 * at the same position write used.
 */
package com.beltera.payments.api

import android.os.Parcel

import com.beltera.viewextensions.DateTimeExtensions
import com.beltera.viewextensions.millis
import com.beltera.viewextensions.toDateTime

import java.time.OffsetDateTime

object OffsetDateTimeNullableParceler {
    // 0 marks a null date
    fun create(parcel: Parcel): OffsetDateTime? {
        // A date whose millis are exactly 0 also reads back as null.
        return parcel.readLong().takeIf { it != 0L }?.let { DateTimeExtensions.fromMillis(it) }?.toDateTime()
    }

    fun write(time: OffsetDateTime?, parcel: Parcel, flags: Int) {
        // A null date is written as 0L, which create turns back into null.
        parcel.writeLong(time?.millis ?: 0L)
    }
}
