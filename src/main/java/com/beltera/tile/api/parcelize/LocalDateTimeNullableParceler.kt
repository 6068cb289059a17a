/*
 * Writes a nullable LocalDateTime into a Parcel as one long of milliseconds and reads it back
 * through DateTimeExtensions.fromMillis.
 */
package com.beltera.tile.api.parcelize

import android.os.Parcel
import com.beltera.viewextensions.DateTimeExtensions
import com.beltera.viewextensions.getMillis
import java.time.LocalDateTime
import kotlinx.parcelize.Parceler

@Suppress("ObjectName")
object LocalDateTimeNullableParceler : Parceler<LocalDateTime?> {
    // A stored value of 0 stands for a missing date
    override fun create(parcel: Parcel): LocalDateTime? = parcel.readLong().let { if (it == 0L) null else DateTimeExtensions.fromMillis(it) }

    override fun LocalDateTime?.write(parcel: Parcel, flags: Int) {
        // Any date whose getMillis() is exactly 0 is also read back as null.
        parcel.writeLong(this?.getMillis() ?: 0)
    }
}
