/*
 * Gson-mapped tile image that can also be passed through an Android Parcel. Only imageId is
 * readable from outside, while both other fields still travel through the parcel.
 */
package com.beltera.tvrecommendations.services.rails.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TileImage(
    @SerializedName("ImageMimeType")
    private val mimeType: String?,

    @SerializedName("ImageType")
    private val imageType: String?,

    @SerializedName("Id")
    val imageId: String?
) : Parcelable {
    /**
     * The fields are read in the same order writeToParcel writes them, and changing either order
     * alone would swap values.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString()
    )

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(mimeType)
        writeString(imageType)
        writeString(imageId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TileImage> = object : Parcelable.Creator<TileImage> {
            override fun createFromParcel(source: Parcel): TileImage = TileImage(source)
            override fun newArray(size: Int): Array<TileImage?> = arrayOfNulls(size)
        }
    }
}
