package com.beltera.session.api.token.model

import com.google.gson.annotations.SerializedName

/**
 * The "AuthToken" object of sign-in, sign-up and checkout answers; token is the JWT itself.
 */
data class AuthToken(
    @SerializedName("Token")
    val token: String
)
