/*
 * Parcelable wrapper around an optional list of content entitlement strings.
 */
package com.beltera.payments.api.model

import android.os.Parcel
import android.os.Parcelable

data class Entitlements(val content: List<String>?) : Parcelable {
    /**
     * createStringArrayList returns null when a null list was written, so null content survives
     * the round trip.
     */
    private constructor(parcel: Parcel) : this(
        content = parcel.createStringArrayList()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(content)
    }

    companion object CREATOR : Parcelable.Creator<Entitlements> {
        override fun createFromParcel(parcel: Parcel): Entitlements {
            return Entitlements(parcel)
        }

        override fun newArray(size: Int): Array<Entitlements?> {
            return arrayOfNulls(size)
        }
    }
}
