/*
 * Holds a tile's add-on flags and entitlement ids and carries them between components as an
 * Android Parcelable. writeToParcel writes the two booleans as ints and then the string list, and
 * the private Parcel constructor reads them back in that same order, so the two must change
 * together. equals and hashCode compare all three fields by value.
 */
package com.beltera.tvapp.domain.tile.model

import android.os.Parcel
import android.os.Parcelable

class TileAddonData(
    val isAddon: Boolean,
    val isPurchased: Boolean,
    val entitlementIds: List<String>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TileAddonData> = object : Parcelable.Creator<TileAddonData> {
            override fun createFromParcel(source: Parcel): TileAddonData {
                return TileAddonData(source)
            }

            override fun newArray(size: Int): Array<TileAddonData?> {
                return Array(size) {
                    null
                }
            }
        }
        /**
         * Shared value for a tile that is neither an add-on nor purchased and has no entitlement
         * ids.
         */
        val DEFAULT = TileAddonData(isAddon = false, isPurchased = false, entitlementIds = emptyList())
    }

    /**
     * Any nonzero int reads back as true, so a written 1 always reads back as true.
     */
    private constructor(stream: Parcel) : this(stream.readInt() != 0, stream.readInt() != 0,
        stream.createStringArrayList() as List<String>)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TileAddonData) return false

        if (isAddon != other.isAddon) return false
        if (isPurchased != other.isPurchased) return false
        if (entitlementIds != other.entitlementIds) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: isAddon=true and isPurchased=false give 31*1+0=31, then 31*31 plus the list
        // hash.
        var result = if (isAddon) 1 else 0
        result = 31 * result + (if (isPurchased) 1 else 0)
        result = 31 * result + entitlementIds.hashCode()
        return result
    }

    override fun toString(): String {
        return "TileAddonData(isAddon=$isAddon, isPurchased=$isPurchased, entitlementIds=$entitlementIds)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (isAddon) 1 else 0)
        writeInt(if (isPurchased) 1 else 0)
        writeStringList(entitlementIds)
    }
}
