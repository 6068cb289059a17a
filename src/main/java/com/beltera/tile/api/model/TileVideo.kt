/*
 * Holds one video reference decoded from JSON and lets Android components pass it around as a
 * Parcelable. writeToParcel writes id and then format, and createFromParcel reads them back in
 * that same order, so the two must always change together.
 */
package com.beltera.tile.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TileVideo(
    @SerializedName("Id")
    val id: String?,

    @SerializedName("Format")
    val format: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(format)
    }

    companion object CREATOR : Parcelable.Creator<TileVideo> {
        override fun createFromParcel(parcel: Parcel) = TileVideo(
            id = parcel.readString(),
            format = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<TileVideo?>(size)
    }
}
