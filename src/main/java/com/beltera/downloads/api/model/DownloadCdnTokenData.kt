/*
 * Holds a name and value pair and carries it through an Android Parcel by writing both strings and
 * reading them back in the same order.
 */
package com.beltera.downloads.api.model

import android.os.Parcel
import android.os.Parcelable

data class DownloadCdnTokenData(val name: String, val value: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DownloadCdnTokenData> {
            // Reads name before value to match writeToParcel. A null string at either position
            // throws at the non-null assertion.
            override fun createFromParcel(parcel: Parcel) = DownloadCdnTokenData(
                name = parcel.readString()!!,
                value = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<DownloadCdnTokenData?> = arrayOfNulls(size)
        }

        val EMPTY = DownloadCdnTokenData("", "")
    }
}
