/*
 * Describes one cookie and parcels it field by field. Only id and title are required, and the six
 * other strings may be null.
 */
package com.beltera.privacyconsent.api.model

import android.os.Parcel
import android.os.Parcelable

data class Cookie(
    val id: String,
    val title: String,
    val name: String?,
    val host: String?,
    val duration: String?,
    val type: String?,
    val category: String?,
    val description: String?
) : Parcelable {
    /**
     * Reads must match the order in writeToParcel, and id and title use !!, so a null in either
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Consent calls this method for each cookie after writing the count, so the fields follow one
     * another inline.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(name)
        parcel.writeString(host)
        parcel.writeString(duration)
        parcel.writeString(type)
        parcel.writeString(category)
        parcel.writeString(description)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Cookie> {
        override fun createFromParcel(parcel: Parcel) = Cookie(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Cookie>(size)
    }
}
