/*
 * Same fields as OnboardingQrResponse, but defaulting to empty strings, so it builds without
 * arguments.
 */
package com.beltera.tvapp.data.source.model.signin

import com.google.gson.annotations.SerializedName

data class SignInQrData(
    @SerializedName("imageBase64")
    var imageBase64: String = "",
    @SerializedName("secondScreenId")
    var secondScreenId: String = ""
)
