/*
 * Gson model for a sign-in reply: the Result text plus an AuthTokenModel parsed from AuthToken.
 */
package com.beltera.tvapp.data.source.model.signin

import com.beltera.tvapp.data.source.model.token.AuthTokenModel
import com.google.gson.annotations.SerializedName

data class SignInResponse(
    @SerializedName("Result")
    var result: String,
    @SerializedName("AuthToken")
    var authToken: AuthTokenModel
)
