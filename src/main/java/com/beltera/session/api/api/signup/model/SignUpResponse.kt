/*
 * Gson maps the reply's AuthToken and Result JSON keys onto authToken and signUpResult.
 */
package com.beltera.session.api.api.signup.model

import com.beltera.session.api.token.model.AuthToken
import com.google.gson.annotations.SerializedName

data class SignUpResponse(
    @SerializedName("AuthToken")
    val authToken: AuthToken,
    @SerializedName("Result")
    val signUpResult: String
)
