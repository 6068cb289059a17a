/*
 * Carries whether a tile is an add-on and whether it is purchased, two label strings and a list of
 * entitlement ids, and moves them through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must use the same field order: two booleans as ints, two strings, then
 * a string list. default is an empty value that is neither an add-on nor purchased.
 */
package com.beltera.tile.api.model

import android.os.Parcel
import android.os.Parcelable

data class TileAddonData(
    val isAddon: Boolean,
    val isPurchased: Boolean,
    val addonLabelTranslation: String,
    val purchasedLabelTranslation: String,
    val entitlementIds: List<String>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TileAddonData> {
            // Reads fields in the order writeToParcel wrote them; the !! calls throw if a string
            // or the list comes back null.
            override fun createFromParcel(parcel: Parcel): TileAddonData = TileAddonData(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )

            override fun newArray(size: Int): Array<TileAddonData?> = arrayOfNulls(size)
        }

        val default = TileAddonData(
            isAddon = false,
            isPurchased = false,
            addonLabelTranslation = "",
            purchasedLabelTranslation = "",
            entitlementIds = emptyList()
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0, and the reader counts any nonzero int as true.
        parcel.writeInt(if (isAddon) 1 else 0)
        parcel.writeInt(if (isPurchased) 1 else 0)
        parcel.writeString(addonLabelTranslation)
        parcel.writeString(purchasedLabelTranslation)
        parcel.writeStringList(entitlementIds)
    }

    override fun describeContents(): Int = 0
}
