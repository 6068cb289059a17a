/*
 * Holds a string key, a type and optional translation variables, and writes them to a Parcel in
 * the same order its Parcel constructor reads them back.
 */
package com.beltera.usermessages.model

import android.os.Parcel
import android.os.Parcelable

data class ContentKey(val stringKey: String, val type: String, val translationVariables: TranslationVariables?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else TranslationVariables.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stringKey)
        parcel.writeString(type)

        // The writer puts 1 then the nested fields when variables are present, or just 0 when they
        // are null.
        translationVariables?.let {
            parcel.writeInt(1)
            translationVariables.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ContentKey> {
        override fun createFromParcel(parcel: Parcel) = ContentKey(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ContentKey>(size)
    }
}
