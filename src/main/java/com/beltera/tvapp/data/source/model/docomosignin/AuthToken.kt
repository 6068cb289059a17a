/*
 * Gson model of an auth token: text, type, expiry, server time, refreshability, all nullable and
 * defaulting to null.
 */
package com.beltera.tvapp.data.source.model.docomosignin

import com.google.gson.annotations.SerializedName

data class AuthToken(
    @SerializedName("Expires")
    var expires: String? = null,
    @SerializedName("IsRefreshable")
    var isRefreshable: Boolean? = null,
    @SerializedName("Token")
    var token: String? = null,
    @SerializedName("TokenType")
    var tokenType: String? = null,
    @SerializedName("CurrentTime")
    var currentTime: String? = null
)
