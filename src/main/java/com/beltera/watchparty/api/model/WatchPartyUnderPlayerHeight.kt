/*
 * Holds an under-player height both in pixels and as a percentage, and lets it travel in a Parcel
 * as an int followed by a float.
 */
package com.beltera.watchparty.api.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class WatchPartyUnderPlayerHeight(
    val heightInPixels: Int,
    val heightPercentage: Float
) : Parcelable {

    /**
     * The int is written before the float, and createFromParcel reads them back with readInt then
     * readFloat, so order and types must stay matched on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(heightInPixels)
        parcel.writeFloat(heightPercentage)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WatchPartyUnderPlayerHeight> {
            override fun createFromParcel(parcel: Parcel): WatchPartyUnderPlayerHeight {
                return WatchPartyUnderPlayerHeight(parcel.readInt(), parcel.readFloat())
            }

            override fun newArray(size: Int): Array<WatchPartyUnderPlayerHeight?> {
                return arrayOfNulls(size)
            }
        }
    }
}
