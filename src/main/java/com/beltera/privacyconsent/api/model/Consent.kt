/*
 * Carries one consent group with its cookies and parcels it by hand. The secondary constructor
 * must read in exactly the order writeToParcel writes: three strings, two enum names, the accepted
 * flag as an int, then a cookie count followed by each cookie's own fields.
 */
package com.beltera.privacyconsent.api.model

import android.os.Parcel
import android.os.Parcelable

data class Consent(
    val id: String,
    val title: String,
    val description: String,
    val status: ConsentStatus,
    val toggleStatus: ConsentToggleStatus,
    val accepted: Boolean,
    val cookies: List<Cookie>
) : Parcelable {
    /**
     * Required strings use !!, so a null there throws, and an unknown enum name makes valueOf
     * throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ConsentStatus.valueOf(parcel.readString()!!),
        ConsentToggleStatus.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        ArrayList<Cookie>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(Cookie(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(status.name)
        parcel.writeString(toggleStatus.name)
        // The flag is written as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (accepted) 1 else 0)
        parcel.writeInt(cookies.size)
        cookies.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Consent> {
        override fun createFromParcel(parcel: Parcel) = Consent(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Consent>(size)
    }
}
