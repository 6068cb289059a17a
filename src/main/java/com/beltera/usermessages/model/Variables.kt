/*
 * Message variables made Parcelable by hand: the Parcel constructor must read in exactly the order
 * writeToParcel writes, the eight strings first and then abTestVariant as a count followed by key
 * and value pairs.
 */
package com.beltera.usermessages.model

import android.os.Parcel
import android.os.Parcelable

data class Variables(
    val offerId: String?,
    val skuId: String?,
    val promotionalOfferId: String?,
    val offerRenewalDate: String?,
    val offerBillingDate: String?,
    val offerBillingPeriod: String?,
    val promotionalOfferTag: String?,
    val userName: String?,
    val abTestVariant: HashMap<String, String>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        with(parcel.readInt()) {
            when (this) {
                -1 -> null
                else -> HashMap<String, String>().apply {
                    // Keys and values are non-null String by type, so data this class wrote never
                    // trips the !! here.
                    repeat(this@with) { put(parcel.readString()!!, parcel.readString()!!) }
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
        parcel.writeString(skuId)
        parcel.writeString(promotionalOfferId)
        parcel.writeString(offerRenewalDate)
        parcel.writeString(offerBillingDate)
        parcel.writeString(offerBillingPeriod)
        parcel.writeString(promotionalOfferTag)
        parcel.writeString(userName)
        // -1 marks a null map and 0 an empty one, keeping them apart; e.g. {a=1} writes 1, a, 1.
        parcel.writeInt(abTestVariant?.size ?: -1)
        abTestVariant?.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<Variables> {
        override fun createFromParcel(parcel: Parcel) = Variables(parcel)

        override fun newArray(size: Int) = arrayOfNulls<Variables>(size)
    }
}
