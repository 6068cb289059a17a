/*
 * Sign-in request body. Gson serializes the private fields by reflection under the capitalized
 * names, e.g. {"AuthorisationCode":…,"DeviceId":…,"Platform":…,"LanguageCode":…}.
 */
package com.beltera.authorization.implementation.docomo

import com.google.gson.annotations.SerializedName

data class DocomoSignInBody(
    @SerializedName("AuthorisationCode") private val authorisationCode: String,
    @SerializedName("DeviceId") private val deviceId: String,
    @SerializedName("Platform") private val platform: String,
    @SerializedName("LanguageCode") private val languageCode: String
)
