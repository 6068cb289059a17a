/*
 * Describes a tile image by MIME type, image type and id. Gson maps the JSON keys ImageMimeType,
 * ImageType and Id onto these fields. The Parcel support writes and reads the three nullable
 * strings in the same fixed order.
 */
package com.beltera.tile.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TileImage(
    @SerializedName("ImageMimeType")
    val mimeType: String?,
    @SerializedName("ImageType")
    val imageType: String?,
    @SerializedName("Id")
    val imageId: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mimeType)
        parcel.writeString(imageType)
        parcel.writeString(imageId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TileImage> = object : Parcelable.Creator<TileImage> {
            // Reads the strings in the order writeToParcel wrote them; each one may be null,
            // because all three fields are nullable.
            override fun createFromParcel(parcel: Parcel): TileImage {
                return TileImage(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TileImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
