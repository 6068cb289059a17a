/*
 * Carries a product's id, key, name and weight, which can be parcelled and built from the
 * data-layer product value.
 */
package com.beltera.tvapp.domain.rails.model

import android.os.Parcel
import android.os.Parcelable

class ProductValue(val id: String?, val key: String?, val name: String?, val weight: String?) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in the same order createFromParcel reads them back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(key)
        out.writeString(name)
        out.writeString(weight)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductValue> {
            // Unlike fromData, null strings read from the parcel stay null.
            override fun createFromParcel(parcel: Parcel) = ProductValue(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<ProductValue?> = arrayOfNulls(size)
        }

        /**
         * A null input or null field becomes an empty string, so a null product yields four ""
         * fields.
         */
        fun fromData(productValue: com.beltera.tvapp.data.source.model.tile.ProductValue?) =
            ProductValue(productValue?.id ?: "", productValue?.key ?: "", productValue?.name
                ?: "", productValue?.weight ?: "")
    }
}
