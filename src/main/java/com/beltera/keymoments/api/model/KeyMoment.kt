/*
 * Carries one key moment of a stream and lets it cross Android component boundaries as a
 * Parcelable. writeToParcel and createFromParcel must agree field by field on order and encoding:
 * plain strings and longs, the nested KeyMomentName, the enum by constant name, and booleans as
 * ints.
 */
package com.beltera.keymoments.api.model

import android.os.Parcel
import android.os.Parcelable

data class KeyMoment(
    val room: String,
    val id: String,
    val assetId: String,
    val scrubTime: Long,
    val before: Long,
    val name: KeyMomentName,
    val time: String,
    val type: KeyMomentType,
    val nonSpoiler: Boolean,
    var selected: Boolean,
    val showTimestamp: Boolean,
    val timeStamp: Long,
    val matchNumber: Int,
    val periodNumber: Int,
    val label: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(room)
        parcel.writeString(id)
        parcel.writeString(assetId)
        parcel.writeLong(scrubTime)
        parcel.writeLong(before)
        // The name's two strings sit inline at this point, so createFromParcel must read them back
        // at this same position.
        name.writeToParcel(parcel, flags)
        parcel.writeString(time)
        // valueOf on read throws for an unknown name, so renaming a constant breaks parcels
        // written before the rename.
        parcel.writeString(type.name)
        // Booleans go as 1 or 0; reading treats any non-zero int as true.
        parcel.writeInt(if (nonSpoiler) 1 else 0)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(if (showTimestamp) 1 else 0)
        parcel.writeLong(timeStamp)
        parcel.writeInt(matchNumber)
        parcel.writeInt(periodNumber)
        parcel.writeString(label)
    }

    companion object CREATOR : Parcelable.Creator<KeyMoment> {
        /**
         * Each readString is forced with !!, so a null string in the parcel throws
         * NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel) = KeyMoment(
            room = parcel.readString()!!,
            id = parcel.readString()!!,
            assetId = parcel.readString()!!,
            scrubTime = parcel.readLong(),
            before = parcel.readLong(),
            name = KeyMomentName.CREATOR.createFromParcel(parcel),
            time = parcel.readString()!!,
            type = KeyMomentType.valueOf(parcel.readString()!!),
            nonSpoiler = parcel.readInt() != 0,
            selected = parcel.readInt() != 0,
            showTimestamp = parcel.readInt() != 0,
            timeStamp = parcel.readLong(),
            matchNumber = parcel.readInt(),
            periodNumber = parcel.readInt(),
            label = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<KeyMoment?> {
            return arrayOfNulls(size)
        }
    }
}
