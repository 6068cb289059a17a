/*
 * Describes a request to send to a named service by relative URL with a body and method, and
 * parcels all four as strings.
 */
package com.beltera.usermessages.model

import android.os.Parcel
import android.os.Parcelable

data class RecordAction(val serviceName: String, val relativeUrl: String, val body: String, val method: Method) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        Method.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceName)
        parcel.writeString(relativeUrl)
        parcel.writeString(body)
        parcel.writeString(method.name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RecordAction> {
        override fun createFromParcel(parcel: Parcel) = RecordAction(parcel)

        override fun newArray(size: Int) = arrayOfNulls<RecordAction>(size)
    }
}
