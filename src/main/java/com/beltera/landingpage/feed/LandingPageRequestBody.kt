/*
 * Request body for the landing config call; Gson writes each private field under its capitalized
 * JSON key, for example language as Language.
 */
package com.beltera.landingpage.feed

import com.google.gson.annotations.SerializedName

class LandingPageRequestBody(
    @SerializedName("LandingPageKey")
    private val landingPageKey: String,
    @SerializedName("Language")
    private val language: String,
    @SerializedName("Platform")
    private val platform: String,
    @SerializedName("Manufacturer")
    private val manufacturer: String,
    @SerializedName("PromoCode")
    private val promoCode: String
)
