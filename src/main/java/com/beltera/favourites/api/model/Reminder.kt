/*
 * Holds one event reminder that can travel between Android components as a Parcelable; endDate is
 * required and is written through LocalDateTimeParceler, while startDate and eventType may be
 * null.
 */
package com.beltera.favourites.api.model

import android.os.Parcelable
import com.beltera.tile.api.model.TileType
import com.beltera.tile.api.parcelize.LocalDateTimeParceler
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

@Parcelize
data class Reminder(
    val eventId: String,
    val origin: ReminderOrigin,
    val title: String,
    val competitionTitle: String,
    val imageId: String,
    val startDate: LocalDateTime?,
    val endDate: @WriteWith<LocalDateTimeParceler> LocalDateTime,
    val eventType: TileType?,
    val isOn: Boolean,
    val isLocked: Boolean,
) : Parcelable
