/*
 * Refresh push whose optional Data comes from the JSON field "v1" and which can also be sent
 * through a parcel.
 */
package com.beltera.push.api.model.refresh

import android.os.Parcel
import android.os.Parcelable
import com.beltera.push.api.model.Push
import com.google.gson.annotations.SerializedName

data class PushRefresh(@SerializedName("v1") val data: Data?) : Push, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A presence flag comes before the Data fields so the reader knows whether any follow: 0
        // means null, and 1 means a Data name string comes next.
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<PushRefresh> {
        override fun createFromParcel(parcel: Parcel) = PushRefresh(if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int) = arrayOfNulls<PushRefresh>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushRefresh> = Creator()
    }


}
