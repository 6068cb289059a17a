/*
 * Maintains device channel tags: country and language, the current sign-in status, and a
 * conditional never-signed-in marking.
 */
package com.beltera.airship.api.service

import com.beltera.airship.api.model.DeviceSignInStatus

interface DeviceChannelApi {

    fun updateDeviceTags(contentCountry: String, deviceLanguage: String)
    fun tagAsNeverSignedInIfNeeded()
    fun updateSignInStatus(signInStatus: DeviceSignInStatus)
}
