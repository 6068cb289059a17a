/*
 * Parcelable wrapper around one refresh type, written to a parcel as the enum constant name and
 * read back with valueOf.
 */
package com.beltera.push.api.model.refresh

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Data(@SerializedName("type") val type: RefreshType): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
    }

    class Creator : Parcelable.Creator<Data> {
        /**
         * Relies on the name written by writeToParcel; a missing or unknown name makes the !! or
         * valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel) = Data(RefreshType.valueOf(parcel.readString()!!))
        override fun newArray(size: Int) = arrayOfNulls<Data>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Data> = Creator()
    }
}
