/*
 * Identifies one track by period, group and track index plus bitrate and an optional type. It
 * crosses a Parcel as four ints, then a presence flag, then the type's enum name only when a type
 * is present.
 */
package com.beltera.downloads.api.model

import android.os.Parcel
import android.os.Parcelable

data class DownloadTrackKey(
    val periodIndex: Int,
    val groupIndex: Int,
    val trackIndex: Int,
    val bitrate: Int,
    val type: DownloadTrackType?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(periodIndex)
        parcel.writeInt(groupIndex)
        parcel.writeInt(trackIndex)
        parcel.writeInt(bitrate)
        // A leading 0/1 flag marks whether a type follows
        if (type == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DownloadTrackKey> {
            // Reads the fields in the exact order writeToParcel wrote them. A nonzero flag means a
            // type name follows, and valueOf turns it back into a constant; valueOf throws if the
            // name matches no DownloadTrackType constant.
            override fun createFromParcel(parcel: Parcel) = DownloadTrackKey(
                periodIndex = parcel.readInt(),
                groupIndex = parcel.readInt(),
                trackIndex = parcel.readInt(),
                bitrate = parcel.readInt(),
                type = if (parcel.readInt() != 0) {
                    DownloadTrackType.valueOf(parcel.readString()!!)
                } else {
                    null
                }
            )

            override fun newArray(size: Int): Array<DownloadTrackKey?> = arrayOfNulls(size)
        }
    }
}
