/*
 * Hand-written Parcelable for the badge; the write and CREATOR must agree on order, flag first and
 * text second, because a Parcel is read by position.
 */
package com.beltera.tile.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The "new" badge of a tile: whether it shows, and its translated text (null when hidden).
 */
data class NewLabel(
    val visible: Boolean,
    val text: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // visible is stored as 1 or 0 and read back as true for any non-zero int, so the text's
        // slot directly follows it.
        parcel.writeInt(if (visible) 1 else 0)
        parcel.writeString(text)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewLabel> {
            // Read in the order writeToParcel wrote them.
            override fun createFromParcel(parcel: Parcel): NewLabel = NewLabel(
                parcel.readInt() != 0,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<NewLabel?> = arrayOfNulls(size)
        }
    }
}
