/*
 * Holds a key, value and label and makes them Parcelable by writing the three strings in a fixed
 * order that createFromParcel reads back in the same order.
 */
package com.beltera.predict.model

import android.os.Parcel
import android.os.Parcelable

data class ContentfulCommonKeyValueModel(val key: String, val value: String, val label: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentfulCommonKeyValueModel> {
        /**
         * The !! checks throw if any slot holds a null string instead of a value.
         */
        override fun createFromParcel(parcel: Parcel): ContentfulCommonKeyValueModel {
            return ContentfulCommonKeyValueModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ContentfulCommonKeyValueModel?> {
            return arrayOfNulls(size)
        }
    }
}
