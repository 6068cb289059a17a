/*
 * Describes a logo with id, name and url, filled from JSON through Gson's SerializedName keys and
 * passed between Android components as a Parcelable.
 */
package com.beltera.pricerise.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only url is readable from outside; id and name still go into the parcel and into the data
 * class's equals and toString.
 */
data class LogoData(
    @SerializedName("id")
    private val id: String?,
    @SerializedName("name")
    private val name: String?,
    @SerializedName("url")
    val url: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            writeString(url)
        }
    }

    companion object CREATOR : Parcelable.Creator<LogoData> {
        /**
         * Reads in the same id, name, url order that writeToParcel writes, so any new field must
         * be added at the same place in both.
         */
        override fun createFromParcel(parcel: Parcel): LogoData {
            return LogoData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LogoData?> {
            return arrayOfNulls(size)
        }
    }
}
