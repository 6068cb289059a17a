/*
 * Holds six optional text fields for the price-rise screen and makes them Parcelable by writing
 * them as strings and reading them back in one fixed order.
 */
package com.beltera.pricerise.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ContentfulPriceRiseUiData(
    var title: String? = null,
    var buttonText: String? = null,
    var backgroundImage: String? = null,
    var icon: String? = null,
    var annualDescription: String? = null,
    var installmentDescription: String? = null
) : Parcelable {

    /**
     * Zero means no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * The write order must match the constructor argument order in createFromParcel, because a
     * parcel has no field names and swapping two lines would silently put values into the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(buttonText)
            writeString(backgroundImage)
            writeString(icon)
            writeString(annualDescription)
            writeString(installmentDescription)
        }
    }

    companion object CREATOR : Parcelable.Creator<ContentfulPriceRiseUiData> {
        override fun createFromParcel(parcel: Parcel): ContentfulPriceRiseUiData {
            return ContentfulPriceRiseUiData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls that the platform fills with unparcelled instances.
         */
        override fun newArray(size: Int): Array<ContentfulPriceRiseUiData?> {
            return arrayOfNulls(size)
        }
    }
}
