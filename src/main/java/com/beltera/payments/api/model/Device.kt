/*
 * Parcelable device access setting with a registered-device limit, serialized as a string followed
 * by an int.
 */
package com.beltera.payments.api.model

import android.os.Parcel
import android.os.Parcelable

data class Device(val accessDevice: String, val maxRegisteredDevices: Int) : Parcelable {
    /**
     * The non-null assertion holds because writeToParcel always writes the non-null accessDevice;
     * field order must match the write order.
     */
    private constructor(parcel: Parcel) : this(
        accessDevice = parcel.readString()!!,
        maxRegisteredDevices = parcel.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessDevice)
        dest.writeInt(maxRegisteredDevices)
    }

    /**
     * Features reads a nested Device through this creator.
     */
    companion object CREATOR : Parcelable.Creator<Device> {
        override fun createFromParcel(parcel: Parcel): Device {
            return Device(parcel)
        }

        override fun newArray(size: Int): Array<Device?> {
            return arrayOfNulls(size)
        }
    }
}
