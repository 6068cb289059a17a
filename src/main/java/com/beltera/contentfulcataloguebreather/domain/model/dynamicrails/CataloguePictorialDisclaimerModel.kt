/*
 * Parcelable disclaimer that holds a name, an optional background colour and an optional logo
 * list. The Parcel constructor reads them in the same order writeToParcel writes them.
 */
package com.beltera.contentfulcataloguebreather.domain.model.dynamicrails

import android.os.Parcel
import android.os.Parcelable

data class CataloguePictorialDisclaimerModel(
    val displayName: String?,
    val backgroundColor: Int?,
    val logos: List<String>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        if (backgroundColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(backgroundColor)
        }
        // Pairs with createStringArrayList on the read side, and a null list is read back as null.
        parcel.writeStringList(logos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CataloguePictorialDisclaimerModel> {
        override fun createFromParcel(parcel: Parcel): CataloguePictorialDisclaimerModel {
            return CataloguePictorialDisclaimerModel(parcel)
        }

        override fun newArray(size: Int): Array<CataloguePictorialDisclaimerModel?> {
            return arrayOfNulls(size)
        }
    }
}
