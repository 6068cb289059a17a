/*
 * Bundles a manifest URL, a license URL, a status, an id, an asset id and a DownloadCdnTokenData,
 * and parcels them field by field. The token pair goes last, written by its own writeToParcel.
 */
package com.beltera.downloads.api.model

import android.os.Parcel
import android.os.Parcelable

data class DownloadsCdn(
    val manifestUrl: String,
    val licenseUrl: String,
    val status: DownloadsCdnStatus,
    val id: Long = 0,
    val assetId: String = "",
    val cdnTokenData: DownloadCdnTokenData
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(manifestUrl)
        parcel.writeString(licenseUrl)
        // The status is written as its enum name, and reading it back with valueOf throws if no
        // constant has that name.
        parcel.writeString(status.name)
        parcel.writeLong(id)
        parcel.writeString(assetId)
        cdnTokenData.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DownloadsCdn> {
            // Reading mirrors the write order. The token pair is read last through
            // DownloadCdnTokenData's CREATOR because its two strings sit at the end of what
            // writeToParcel wrote.
            override fun createFromParcel(parcel: Parcel) = DownloadsCdn(
                manifestUrl = parcel.readString()!!,
                licenseUrl = parcel.readString()!!,
                status = DownloadsCdnStatus.valueOf(parcel.readString()!!),
                id = parcel.readLong(),
                assetId = parcel.readString()!!,
                cdnTokenData = DownloadCdnTokenData.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<DownloadsCdn?> = arrayOfNulls(size)
        }
    }
}
