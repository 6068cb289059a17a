/*
 * Gson maps the JSON field "token" into JWTtoken, which may be null.
 */
package com.beltera.privacyconsent.api.model

import com.google.gson.annotations.SerializedName

data class PartnerTokenResponse(
    @SerializedName("token")
    val JWTtoken: String?,
)
