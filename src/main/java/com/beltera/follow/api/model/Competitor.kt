/*
 * Holds a followable competitor's data and moves it across Android Parcels with hand-written code.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in exactly that order, so adding, removing or reordering a field means changing both in step.
 * Nullable values that are not strings are preceded by an int flag, 0 for null or 1 for present,
 * with the value following only when the flag is 1.
 */
package com.beltera.follow.api.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Competitor(
    override val id: String,
    override val isFollowed: Boolean = false,
    override val isLocked: Boolean = false,
    val name: String?,
    val imageId: String?,
    override val notificationPreferences: NotificationPreferences?,
    val rail: Boolean? = null,
    val pulse: Boolean? = null,
    override val sportId: String?,
    val sportName: String?,
    val source: String? = null,
    override val sourceName: String? = null
) : Followable, Parcelable {
    companion object CREATOR : Parcelable.Creator<Competitor> {
        override fun createFromParcel(parcel: Parcel) = Competitor(
            id = parcel.readString()!!,
            isFollowed = parcel.readInt() != 0,
            isLocked = parcel.readInt() != 0,
            name = parcel.readString(),
            imageId = parcel.readString(),
            notificationPreferences = if (parcel.readInt() == 0) null else parcelableCreator<NotificationPreferences>().createFromParcel(parcel),
            rail = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            pulse = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            sportId = parcel.readString(),
            sportName = parcel.readString(),
            source = parcel.readString(),
            sourceName = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Competitor>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (isFollowed) 1 else 0)
        parcel.writeInt(if (isLocked) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(imageId)
        notificationPreferences?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // rail=true writes 1,1, rail=false writes 1,0, and rail=null writes only 0, which keeps
        // the three states apart.
        rail?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        pulse?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(sportId)
        parcel.writeString(sportName)
        parcel.writeString(source)
        parcel.writeString(sourceName)
    }
}
