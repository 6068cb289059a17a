/*
 * Parcelable feature set: download flag, optional resolution, and optional nested Device and
 * Concurrency. Each nested value is preceded by a 1/0 presence marker, so the reader knows whether
 * to delegate to that type's creator.
 */
package com.beltera.payments.api.model

import android.os.Parcel
import android.os.Parcelable

data class Features(val download: Boolean, val resolution: String?, val device: Device?, val concurrency: Concurrency?) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them; a zero marker yields null without
     * consuming any nested data.
     */
    private constructor(parcel: Parcel) : this(
        download = parcel.readInt() != 0,
        resolution = parcel.readString(),
        device = if (parcel.readInt() == 0) null else Device.CREATOR.createFromParcel(parcel),
        concurrency = if (parcel.readInt() == 0) null else Concurrency.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as int 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (download) 1 else 0)
        dest.writeString(resolution)
        if (device == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            device.writeToParcel(dest, flags)
        }

        if (concurrency == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            concurrency.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Features> {
        override fun createFromParcel(parcel: Parcel): Features {
            return Features(parcel)
        }

        override fun newArray(size: Int): Array<Features?> {
            return arrayOfNulls(size)
        }
    }
}
