/*
 * Request body for login renewal; Gson writes the device id under the key DeviceId.
 */
package com.beltera.session.implementation.token.api

import com.google.gson.annotations.SerializedName

class LoginRenewRequestBody(
    @SerializedName("DeviceId")
    private val deviceId: String,
)
