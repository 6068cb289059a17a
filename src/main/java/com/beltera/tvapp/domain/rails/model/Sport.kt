/*
 * Sport id and title that implements Parcelable by hand, so it can be passed through Android
 * Parcels.
 */
package com.beltera.tvapp.domain.rails.model

import android.os.Parcel
import android.os.Parcelable

data class Sport(
    val id: String,
    val title: String,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes id and then title, and createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(title)
        }
    }

    companion object {
        val EMPTY = Sport("", "")

        @JvmField
        val CREATOR: Parcelable.Creator<Sport> = object : Parcelable.Creator<Sport> {
            // Reads id and then title to match writeToParcel. The !! throws if either read returns
            // null.
            override fun createFromParcel(parcel: Parcel) =
                Sport(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<Sport?> = arrayOfNulls(size)
        }
    }
}
