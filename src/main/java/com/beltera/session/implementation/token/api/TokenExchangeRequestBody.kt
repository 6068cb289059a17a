/*
 * Token exchange body; Gson writes the device id under lower-case deviceId, unlike
 * LoginRenewRequestBody.
 */
package com.beltera.session.implementation.token.api

import com.google.gson.annotations.SerializedName

class TokenExchangeRequestBody(
    @SerializedName("deviceId")
    private val deviceId: String,
)
