/*
 * Holds the seven registration fields sent as the JSON body of the Docomo register request. Each
 * SerializedName annotation sets the capitalized JSON key, and every field is a non-null String.
 */
package com.beltera.signup.implementation.docomo

import com.google.gson.annotations.SerializedName

data class DocomoRegisterBody(
    @SerializedName("LastName") private var lastName: String,
    @SerializedName("FirstName") private var firstName: String,
    @SerializedName("Email") private var email: String,
    @SerializedName("ExternalCode") private var externalCode: String,
    @SerializedName("LanguageCode") private var languageCode: String,
    @SerializedName("DeviceId") private var deviceId: String,
    @SerializedName("Platform") private var platform: String,
)
