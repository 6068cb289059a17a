/*
 * Groups nine optional text fields describing a plan, each mutable and defaulting to null, and
 * round-trips them through a Parcel as nine strings in declaration order.
 */
package com.beltera.usermessages.model

import android.os.Parcel
import android.os.Parcelable

data class PriceRaisePlans(
    var planType: String? = null,
    var targetOfferId: String? = null,
    var planHeader: String? = null,
    var planConfirmHeader: String? = null,
    var planDescription: String? = null,
    var planDiscountTag: String? = null,
    var planPrice: String? = null,
    var planPriceBillingPeriod: String? = null,
    var planLegalText: String? = null
) : Parcelable {
    /**
     * Reads the strings in the exact order writeToParcel writes them; swapping either list shifts
     * every later field into the wrong property. Null strings read back as null, so an all-default
     * instance survives the round trip unchanged.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(planType)
        parcel.writeString(targetOfferId)
        parcel.writeString(planHeader)
        parcel.writeString(planConfirmHeader)
        parcel.writeString(planDescription)
        parcel.writeString(planDiscountTag)
        parcel.writeString(planPrice)
        parcel.writeString(planPriceBillingPeriod)
        parcel.writeString(planLegalText)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PriceRaisePlans> {
        override fun createFromParcel(parcel: Parcel) = PriceRaisePlans(parcel)

        override fun newArray(size: Int) = arrayOfNulls<PriceRaisePlans>(size)
    }
}
