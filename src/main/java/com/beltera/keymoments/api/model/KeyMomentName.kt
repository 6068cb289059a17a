/*
 * Pairs a key with its translated text and parcels the two strings in fixed order, key then
 * translation.
 */
package com.beltera.keymoments.api.model

import android.os.Parcel
import android.os.Parcelable

class KeyMomentName(
    val key: String,
    val translation: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(translation)
    }

    companion object CREATOR : Parcelable.Creator<KeyMomentName> {
        /**
         * Reads in the order writeToParcel wrote; KeyMoment calls this mid-parcel, so it must
         * consume exactly two strings.
         */
        override fun createFromParcel(parcel: Parcel) = KeyMomentName(
            key = parcel.readString()!!,
            translation = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<KeyMomentName?> {
            return arrayOfNulls(size)
        }
    }
}
