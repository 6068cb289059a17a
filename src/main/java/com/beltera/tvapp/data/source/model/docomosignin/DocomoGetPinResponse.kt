/*
 * Holds the Pin string from a Gson-parsed reply, null by default.
 */
package com.beltera.tvapp.data.source.model.docomosignin

import com.google.gson.annotations.SerializedName

data class DocomoGetPinResponse(
    @SerializedName("Pin")
    var pin: String? = null
)
