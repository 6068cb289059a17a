/*
 * Gson model of a token reply; authToken defaults to an empty AuthToken, so a no-argument instance
 * holds a non-null token object with null fields.
 */
package com.beltera.tvapp.data.source.model.docomosignin

import com.google.gson.annotations.SerializedName

data class DocomoGetTokenResponse(
    @SerializedName("Activated")
    var activated: Boolean? = null,
    @SerializedName("Result")
    var result: String? = null,
    @SerializedName("AuthToken")
    var authToken: AuthToken? = AuthToken()
)
