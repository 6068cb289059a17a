/*
 * Holds an entitlement set and makes it Parcelable by hand. writeToParcel writes setId, the
 * entitlement id list, an int flag for features (0 when null; 1 when present, followed by the
 * Features payload), then the content list. The Parcel constructor reads the same fields in the
 * same order, so the two must change together.
 */
package com.beltera.payments.api.model

import android.os.Parcel
import android.os.Parcelable

data class PurchasableEntitlement(
    val setId: String,
    val entitlementIds: List<String>,
    val features: Features?,
    val content: List<String>?,
) : Parcelable {
    /**
     * A null setId or entitlementIds in the parcel throws here, while a null content list reads
     * back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        // A leading int flag tells whether features were written
        if (parcel.readInt() == 0) null else Features.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList()
    )

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchasableEntitlement> = object : Parcelable.Creator<PurchasableEntitlement> {
            override fun createFromParcel(parcel: Parcel): PurchasableEntitlement {
                return PurchasableEntitlement(parcel)
            }

            override fun newArray(size: Int): Array<PurchasableEntitlement?> {
                return arrayOfNulls<PurchasableEntitlement?>(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(setId)
        parcel.writeStringList(entitlementIds)
        if (features == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            features.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(content)
    }
}
