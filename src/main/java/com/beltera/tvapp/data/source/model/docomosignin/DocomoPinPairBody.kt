/*
 * Request body Gson writes with DeviceId and Platform keys; both default to null.
 */
package com.beltera.tvapp.data.source.model.docomosignin

import com.google.gson.annotations.SerializedName

data class DocomoPinPairBody(
    @SerializedName("DeviceId")
    var deviceId: String? = null,
    @SerializedName("Platform")
    var platform: String? = null
)
