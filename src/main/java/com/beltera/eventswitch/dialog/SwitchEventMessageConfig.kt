/*
 * Carries the options dialog's inputs inside a fragment arguments Bundle as a Parcelable: the
 * candidate tiles, the tile already selected and the screen orientation at opening. Equality and
 * hashing are hand-written over those three fields. writeToParcel and Creator.createFromParcel
 * must keep the same order: tile count, each tile, the selection, then an orientation presence
 * flag followed by its enum name.
 */
package com.beltera.eventswitch.dialog

import android.os.Parcel
import android.os.Parcelable

import com.beltera.orientation.Orientation
import com.beltera.tile.api.model.Tile

/**
 * With all defaults this is the empty config the dialog falls back to when its arguments hold
 * none.
 */
class SwitchEventMessageConfig(val options: List<Tile> = emptyList(),
                               val currentSelection: Tile? = null,
                               val openingScreenOrientation: Orientation? = null) : Parcelable {

    override fun describeContents() = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwitchEventMessageConfig) return false

        if (options != other.options) return false
        if (currentSelection != other.currentSelection) return false
        if (openingScreenOrientation != other.openingScreenOrientation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = options.hashCode()
        result = 31 * result + (currentSelection?.hashCode() ?: 0)
        result = 31 * result + (openingScreenOrientation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "SwitchEventMessageConfig(options=$options, currentSelection=$currentSelection, openingScreenOrientation=$openingScreenOrientation)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(options.size)
        options.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeParcelable(currentSelection, flags)
        // Writes flag 1 and then the name, or flag 0 alone for null, so the reader knows whether a
        // string follows; a config without orientation is written as count, tiles, selection, 0.
        openingScreenOrientation?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<SwitchEventMessageConfig> {
        override fun createFromParcel(parcel: Parcel): SwitchEventMessageConfig {
            val optionsSize = parcel.readInt()
            val options = ArrayList<Tile>(optionsSize)
            for (i in 0 until optionsSize) {
                // Each stored tile is asserted non-null, so a list entry that reads back as null
                // throws here.
                options.add(parcel.readParcelable<Tile>(SwitchEventMessageConfig::class.java.classLoader)!!)
            }
            val currentSelection = parcel.readParcelable<Tile?>(SwitchEventMessageConfig::class.java.classLoader)
            val hasOrientation = parcel.readInt()
            // valueOf throws IllegalArgumentException if the stored name matches no Orientation
            // constant.
            val orientation = if (hasOrientation == 0) null else Orientation.valueOf(parcel.readString()!!)
            return SwitchEventMessageConfig(options, currentSelection, orientation)
        }

        override fun newArray(size: Int): Array<SwitchEventMessageConfig?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SwitchEventMessageConfig> = Creator()
    }
}
