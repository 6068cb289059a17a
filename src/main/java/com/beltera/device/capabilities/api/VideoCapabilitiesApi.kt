/*
 * Contract with a single call that sends the device video capabilities event.
 */
package com.beltera.device.capabilities.api

interface VideoCapabilitiesApi {
    fun sendDeviceVideoCapabilitiesEvent()
}
