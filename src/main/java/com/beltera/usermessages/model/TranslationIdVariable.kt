/*
 * Pairs a translation id with a variable string and parcels both as two strings, id first.
 */
package com.beltera.usermessages.model

import android.os.Parcel
import android.os.Parcelable

data class TranslationIdVariable(val translationId: String, val variableString: String) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(translationId)
        parcel.writeString(variableString)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TranslationIdVariable> {
        override fun createFromParcel(parcel: Parcel) = TranslationIdVariable(parcel)

        override fun newArray(size: Int) = arrayOfNulls<TranslationIdVariable>(size)
    }
}
