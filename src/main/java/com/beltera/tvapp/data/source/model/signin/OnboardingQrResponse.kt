/*
 * Gson model holding the imageBase64 string and secondScreenId of the onboarding reply.
 */
package com.beltera.tvapp.data.source.model.signin

import com.google.gson.annotations.SerializedName

data class OnboardingQrResponse(
    @SerializedName("imageBase64")
    var imageBase64: String,
    @SerializedName("secondScreenId")
    var secondScreenId: String
)
