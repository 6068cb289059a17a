/*
 * Holds the optional text and image strings for the landing page and makes them Parcelable by
 * hand. writeToParcel and createFromParcel must handle the seven fields in the same order, because
 * a Parcel is read back by position. Adding, removing or reordering a field means changing both
 * methods.
 */
package com.beltera.ppv.ui

import android.os.Parcel
import android.os.Parcelable

data class PpvLandingPageUiData(
    var title: String? = null,
    var acquisitionText: String? = null,
    var backgroundImage: String? = null,
    var icon: String? = null,
    var description: String? = null,
    var date: String? = null,
    var buyButtonCtaText: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(acquisitionText)
        parcel.writeString(backgroundImage)
        parcel.writeString(icon)
        parcel.writeString(description)
        parcel.writeString(date)
        parcel.writeString(buyButtonCtaText)
    }

    /**
     * Named CREATOR so that Android finds it as the Parcelable creator field.
     */
    companion object CREATOR : Parcelable.Creator<PpvLandingPageUiData> {
        override fun createFromParcel(parcel: Parcel): PpvLandingPageUiData {
            return PpvLandingPageUiData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PpvLandingPageUiData?> {
            return arrayOfNulls(size)
        }
    }
}
