/*
 * Holds a container's width and height in pixels as an immutable value that can travel in a
 * Parcel, with both ints written and read in one fixed order.
 */
package com.beltera.watchparty.api.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class WatchPartyContainerSize(
    val widthInPixels: Int,
    val heightInPixels: Int
) : Parcelable {

    /**
     * Width is written before height, and createFromParcel reads them back in that order, so both
     * methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(widthInPixels)
        parcel.writeInt(heightInPixels)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WatchPartyContainerSize> {
            override fun createFromParcel(parcel: Parcel): WatchPartyContainerSize {
                return WatchPartyContainerSize(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<WatchPartyContainerSize?> {
                return arrayOfNulls(size)
            }
        }
    }
}
