/*
 * Pairs an access-device string with a registered-device limit read from snake_case JSON, and
 * compares them by value.
 */
package com.beltera.payments.implementation.model.offer

import com.google.gson.annotations.SerializedName

class DevicePojo {
    @SerializedName("access_device")
    val accessDevice: String
    @SerializedName("max_registered_devices")
    val maxRegisteredDevices: Int

    /**
     * Used to build instances in code. Gson can fill the fields without calling this constructor.
     */
    constructor(accessDevice: String, maxRegisteredDevices: Int) {
        this.accessDevice = accessDevice
        this.maxRegisteredDevices = maxRegisteredDevices
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DevicePojo) return false

        if (accessDevice != other.accessDevice) return false
        if (maxRegisteredDevices != other.maxRegisteredDevices) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accessDevice.hashCode()
        // Adds the raw Int limit. For example, an access-device hash h with a limit of 2 gives
        // 31*h + 2.
        result = 31 * result + maxRegisteredDevices
        return result
    }

    override fun toString(): String {
        return "DevicePojo(accessDevice=$accessDevice, maxRegisteredDevices=$maxRegisteredDevices)"
    }
}
