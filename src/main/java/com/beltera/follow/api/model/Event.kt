/*
 * Holds a followable event's data and parcels it by hand, with writeToParcel and
 * CREATOR.createFromParcel sharing one field order that must be kept in sync. isFollowed is not
 * stored or parcelled, because it is recomputed from notificationPreferences on each read. The
 * notification preferences carry a 0/1 presence flag and are written inline, while the two dates
 * travel as Serializable values.
 */
package com.beltera.follow.api.model

import android.os.Parcel
import android.os.Parcelable

import java.time.LocalDateTime
import kotlinx.parcelize.parcelableCreator

data class Event(
    override val id: String,
    override val isLocked: Boolean = false,
    val name: String?,
    val imageId: String?,
    override val notificationPreferences: NotificationPreferences?,
    override val sportId: String?,
    val competitionId: String? = null,
    val competitionName: String? = null,
    val startDate: LocalDateTime? = null,
    val endDate: LocalDateTime? = null,
    val source: String? = null,
    val sportName: String? = null,
    override val sourceName: String? = null
) : Followable, Parcelable {

    /**
     * Follow state is derived: null preferences give false, and present preferences give false
     * unless isAnyPreferenceEnabled is true.
     */
    override val isFollowed: Boolean
        get() = notificationPreferences != null && notificationPreferences.isAnyPreferenceEnabled

    companion object CREATOR : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel) = Event(
            id = parcel.readString()!!,
            isLocked = parcel.readInt() != 0,
            name = parcel.readString(),
            imageId = parcel.readString(),
            notificationPreferences = if (parcel.readInt() == 0) null else parcelableCreator<NotificationPreferences>().createFromParcel(parcel),
            sportId = parcel.readString(),
            competitionId = parcel.readString(),
            competitionName = parcel.readString(),
            startDate = parcel.readSerializable() as LocalDateTime?,
            endDate = parcel.readSerializable() as LocalDateTime?,
            source = parcel.readString(),
            sportName = parcel.readString(),
            sourceName = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Event>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (isLocked) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(imageId)
        notificationPreferences?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(sportId)
        parcel.writeString(competitionId)
        parcel.writeString(competitionName)
        // Null dates are accepted here, so an event without start or end still parcels.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeString(source)
        parcel.writeString(sportName)
        parcel.writeString(sourceName)
    }
}
