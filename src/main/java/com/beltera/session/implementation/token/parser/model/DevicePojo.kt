/*
 * Holds device limits from the DEVICE feature: an access device string and a maximum count of
 * registered devices.
 */
package com.beltera.session.implementation.token.parser.model

import com.google.gson.annotations.SerializedName

class DevicePojo {

    @SerializedName("access_device")
    private var accessDevice: String? = null

    @SerializedName("max_registered_devices")
    var maxRegisteredDevices: Int? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DevicePojo) return false

        if (accessDevice != other.accessDevice) return false
        if (maxRegisteredDevices != other.maxRegisteredDevices) return false

        return true
    }

    override fun hashCode(): Int {
        // Same 31-multiplier fold as equals' field order; both null gives 0.
        var result = accessDevice?.hashCode() ?: 0
        result = 31 * result + (maxRegisteredDevices?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "DevicePojo(accessDevice=$accessDevice, maxRegisteredDevices=$maxRegisteredDevices)"
    }
}
