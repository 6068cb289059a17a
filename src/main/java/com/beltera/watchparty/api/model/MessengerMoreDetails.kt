/*
 * Carries a room id, content id, event title and age restriction between Android components
 * through a hand-written Parcelable.
 */
package com.beltera.watchparty.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MessengerMoreDetails(
    val roomId: String,
    val contentId: String,
    val eventTitle: String,
    val ageRestricted: Int,
) : Parcelable {

    /**
     * Fields are read in the same order that writeToParcel writes them. A null string fails with a
     * NullPointerException from the !! operator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
    )

    /**
     * The write order here must match the parcel constructor, or the fields will be read back in
     * the wrong order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomId)
        parcel.writeString(contentId)
        parcel.writeString(eventTitle)
        parcel.writeInt(ageRestricted)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so that Android can find it when unparceling. newArray returns an array
     * of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<MessengerMoreDetails> {
        override fun createFromParcel(parcel: Parcel): MessengerMoreDetails {
            return MessengerMoreDetails(parcel)
        }

        override fun newArray(size: Int): Array<MessengerMoreDetails?> {
            return arrayOfNulls(size)
        }
    }
}
