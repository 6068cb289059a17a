/*
 * Parcelable pair of device and IP limits, written and read back as two ints in the same order.
 */
package com.beltera.payments.api.model

import android.os.Parcel
import android.os.Parcelable

data class Concurrency(val maxDevices: Int, val maxIps: Int) : Parcelable {
    /**
     * Reads must follow the writeToParcel order: maxDevices, then maxIps.
     */
    private constructor(parcel: Parcel) : this(
        maxDevices = parcel.readInt(),
        maxIps = parcel.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(maxDevices)
        dest.writeInt(maxIps)
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds it as a static field.
     */
    companion object CREATOR : Parcelable.Creator<Concurrency> {
        override fun createFromParcel(parcel: Parcel): Concurrency {
            return Concurrency(parcel)
        }

        override fun newArray(size: Int): Array<Concurrency?> {
            return arrayOfNulls(size)
        }
    }
}
