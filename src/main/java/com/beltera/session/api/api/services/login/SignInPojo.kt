/*
 * Holds a sign-in response, mapping the JSON keys Result and AuthToken through Gson.
 */
package com.beltera.session.api.api.services.login

import com.beltera.session.api.token.model.AuthToken
import com.google.gson.annotations.SerializedName

data class SignInPojo(
    @SerializedName("Result") val result: String,
    @SerializedName("AuthToken") val authToken: AuthToken
)
