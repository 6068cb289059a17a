/*
 * Gson model of a response whose only field is the string under the key token.
 */
package com.beltera.tvapp.data.source.model.signin

import com.google.gson.annotations.SerializedName

data class OnboardingQrJsonWebTokenResponse(
    @SerializedName("token")
    val token: String
)
