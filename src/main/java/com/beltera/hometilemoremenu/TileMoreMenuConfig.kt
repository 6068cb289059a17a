/*
 * Carries the settings for a tile's more-menu and makes them Parcelable so they can travel as a
 * navigation argument. The settings are the tile, optional share data, an optional current tile, a
 * header flag and an origin string. writeToParcel and the Creator must keep the same field order:
 * three parcelables, an int for the flag, then the string. Changing one side without the other
 * misreads every field after the change.
 */
package com.beltera.hometilemoremenu

import android.os.Parcel
import android.os.Parcelable
import com.beltera.share.api.model.CategoryShareData
import com.beltera.tile.api.model.Tile

data class TileMoreMenuConfig(
    val tile: Tile,
    val categoryShareData: CategoryShareData?,
    val currentTile: Tile?,
    val withHeader: Boolean,
    val actionOrigin: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TileMoreMenuConfig> = Creator()
    }

    class Creator : Parcelable.Creator<TileMoreMenuConfig> {
        override fun createFromParcel(parcel: Parcel): TileMoreMenuConfig {
            return TileMoreMenuConfig(
                parcel.readParcelable(TileMoreMenuConfig::class.java.classLoader)!!,
                parcel.readParcelable(TileMoreMenuConfig::class.java.classLoader),
                parcel.readParcelable(TileMoreMenuConfig::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TileMoreMenuConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(tile, flags)
        parcel.writeParcelable(categoryShareData, flags)
        parcel.writeParcelable(currentTile, flags)
        parcel.writeInt(if (withHeader) 1 else 0)
        parcel.writeString(actionOrigin)
    }
}
