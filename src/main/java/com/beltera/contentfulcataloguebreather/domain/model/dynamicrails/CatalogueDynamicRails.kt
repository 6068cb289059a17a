/*
 * Describes one dynamic rail with its id, type, position, optional position details and items, and
 * flattens it to a Parcel. The Parcel constructor reads the fields back one by one in the order
 * writeToParcel writes them.
 */
package com.beltera.contentfulcataloguebreather.domain.model.dynamicrails

import android.os.Parcel
import android.os.Parcelable
import com.beltera.rails.api.model.Rail
import com.beltera.rails.api.model.RailType

data class CatalogueDynamicRails(
    override val id: String,
    override val title: String,
    override val railType: RailType,
    override val position: Int,
    val positionDetails: DynamicRailsPositionDetails?,
    val itemDetails: List<CatalogueDynamicRailModel>
) : Rail {

    /**
     * Items are read with readValue into an ArrayList<Any?> and then cast without a check, so an
     * element of the wrong type only fails later, when that item is used.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        RailType.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readInt().let { flag -> if (flag == 0) null else DynamicRailsPositionDetails.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { size ->
            ArrayList<Any?>(size).apply {
                repeat(size) {
                    add(parcel.readValue(CatalogueDynamicRails::class.java.classLoader))
                }
            } as List<CatalogueDynamicRailModel>
        }
    )

    /**
     * For null positionDetails and two items, the write order is id, title, type name, position,
     * 0, 2, and then both items. The reader uses the flag and the count to know what follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // The type is stored by its enum name, so RailType.valueOf can only read it back while a
        // constant with that name exists.
        parcel.writeString(railType.name)
        parcel.writeInt(position)
        positionDetails.let { details ->
            if (details == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                details.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(itemDetails.size)
        itemDetails.forEach {
            parcel.writeValue(it)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CatalogueDynamicRails> {
        override fun createFromParcel(parcel: Parcel): CatalogueDynamicRails {
            return CatalogueDynamicRails(parcel)
        }

        override fun newArray(size: Int): Array<CatalogueDynamicRails?> {
            return arrayOfNulls(size)
        }
    }

}
