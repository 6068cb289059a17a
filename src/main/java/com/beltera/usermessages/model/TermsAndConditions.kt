/*
 * Wraps one string key and parcels it as a single string.
 */
package com.beltera.usermessages.model

import android.os.Parcel
import android.os.Parcelable

data class TermsAndConditions(val stringKey: String) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stringKey)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TermsAndConditions> {
        override fun createFromParcel(parcel: Parcel) = TermsAndConditions(parcel)

        override fun newArray(size: Int) = arrayOfNulls<TermsAndConditions>(size)
    }
}
