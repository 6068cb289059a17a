/*
 * JSON body for token renewal; Gson writes deviceId as DeviceId.
 */
package com.beltera.tvapp.data.source.token

import com.google.gson.annotations.SerializedName

data class SignInRenewRequestBody(
    @SerializedName("DeviceId") val deviceId: String
)
