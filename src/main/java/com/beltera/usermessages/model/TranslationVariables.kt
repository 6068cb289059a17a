/*
 * Holds an optional user name, subscription type list and two profile scores, and parcels each so
 * that null stays distinct from a set value.
 */
package com.beltera.usermessages.model

import android.os.Parcel
import android.os.Parcelable

data class TranslationVariables(
    val username: String?,
    val subscriptionTypes: List<String>?,
    val profileCompletedScore: Int?,
    val profileTotalScore: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        // writeStringList and createStringArrayList both handle a null list, so a null list
        // returns as null.
        parcel.writeStringList(subscriptionTypes)

        profileCompletedScore?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }

        profileTotalScore?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TranslationVariables> {
        override fun createFromParcel(parcel: Parcel) = TranslationVariables(parcel)

        override fun newArray(size: Int) = arrayOfNulls<TranslationVariables>(size)
    }
}
