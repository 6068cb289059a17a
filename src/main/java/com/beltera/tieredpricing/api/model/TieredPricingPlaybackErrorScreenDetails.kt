/*
 * Holds the content of a tiered-pricing playback error screen (status, texts, button labels,
 * optional event data and tile) and converts it to and from an Android Parcel. writeToParcel
 * writes the fields in constructor order, and Creator.createFromParcel reads them back in that
 * same order.
 */
package com.beltera.tieredpricing.api.model

import android.os.Parcel
import android.os.Parcelable
import com.beltera.tile.api.model.Tile

data class TieredPricingPlaybackErrorScreenDetails(
    val tieredPricingPlaybackErrorStatus: TieredPricingPlaybackErrorStatus,
    val title: String,
    val devicesDescription: String,
    val description: TieredPricingPlaybackErrorDescription,
    val primaryButtonText: String,
    val secondaryButtonText: String?,
    val watchPartyButtonText: String? = null,
    val eventId: String? = null,
    val eventTitle: String? = null,
    val tile: Tile? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel. A field added or moved in
     * only one of them makes every later value land in the wrong slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(tieredPricingPlaybackErrorStatus, flags)
        writeString(title)
        writeString(devicesDescription)
        writeParcelable(description, flags)
        writeString(primaryButtonText)
        writeString(secondaryButtonText)
        writeString(watchPartyButtonText)
        writeString(eventId)
        writeString(eventTitle)
        writeParcelable(tile, flags)
        Unit
    }

    class Creator : Parcelable.Creator<TieredPricingPlaybackErrorScreenDetails> {
        /**
         * The first five values are non-null in the constructor, so a null read for any of them
         * throws through !!. The trailing optional strings and tile keep null as read.
         */
        override fun createFromParcel(source: Parcel): TieredPricingPlaybackErrorScreenDetails =
            TieredPricingPlaybackErrorScreenDetails(
                source.readParcelable<TieredPricingPlaybackErrorStatus>(TieredPricingPlaybackErrorScreenDetails::class.java.classLoader)!!,
                source.readString()!!,
                source.readString()!!,
                source.readParcelable<TieredPricingPlaybackErrorDescription>(TieredPricingPlaybackErrorScreenDetails::class.java.classLoader)!!,
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readParcelable<Tile>(TieredPricingPlaybackErrorScreenDetails::class.java.classLoader)
            )

        override fun newArray(size: Int): Array<TieredPricingPlaybackErrorScreenDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TieredPricingPlaybackErrorScreenDetails> = Creator()
    }
}
