/*
 * Carries a bet button's display and link settings and makes them Parcelable so they can be passed
 * through an Intent or Bundle. writeToParcel and the Parcel constructor must keep the same field
 * order, because a Parcel is read back by position and not by name.
 */
package com.beltera.contentfulcataloguebreather.domain.model.dynamicrails

import android.os.Parcel
import android.os.Parcelable

data class CatalogueBetButtonModel(
    val color: String?,
    val isSSOEnabled: Boolean?,
    val openInSameScreenInMobile: Boolean?,
    val link: String?,
    val image: String?,
    val preLoggedInLink: String?,
    val postLoggedInLink: String?,
    val betButtonLabel: String?,
    val utmParams: String?,
    val buttonMetaData: String?
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Each nullable Boolean takes
     * a presence int, and a value int follows only when the first int is not zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        // Null is written as a single int 0, true as 1 then 1, and false as 1 then 0, so null
        // stays distinct from false.
        if (isSSOEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSSOEnabled) 1 else 0)
        }
        if (openInSameScreenInMobile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (openInSameScreenInMobile) 1 else 0)
        }
        parcel.writeString(link)
        parcel.writeString(image)
        parcel.writeString(preLoggedInLink)
        parcel.writeString(postLoggedInLink)
        parcel.writeString(betButtonLabel)
        parcel.writeString(utmParams)
        parcel.writeString(buttonMetaData)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild single instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CatalogueBetButtonModel> {
        override fun createFromParcel(parcel: Parcel): CatalogueBetButtonModel {
            return CatalogueBetButtonModel(parcel)
        }

        override fun newArray(size: Int): Array<CatalogueBetButtonModel?> {
            return arrayOfNulls(size)
        }
    }
}
