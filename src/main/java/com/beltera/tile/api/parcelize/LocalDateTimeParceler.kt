/*
 * Writes a non-null LocalDateTime into a Parcel as its getMillis() long and rebuilds it with
 * DateTimeExtensions.fromMillis.
 */
package com.beltera.tile.api.parcelize

import android.os.Parcel
import com.beltera.viewextensions.DateTimeExtensions
import com.beltera.viewextensions.getMillis
import java.time.LocalDateTime
import kotlinx.parcelize.Parceler

@Suppress("ObjectName")
object LocalDateTimeParceler : Parceler<LocalDateTime> {
    /**
     * Reads exactly one long, matching the single writeLong in write.
     */
    override fun create(parcel: Parcel): LocalDateTime = DateTimeExtensions.fromMillis(parcel.readLong())

    override fun LocalDateTime.write(parcel: Parcel, flags: Int) {
        parcel.writeLong(getMillis())
    }
}
