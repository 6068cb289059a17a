/*
 * Gson-serialized JSON body for the landing page request.
 */
package com.beltera.tvapp.data.source.landing

import com.google.gson.annotations.SerializedName

internal data class LandingPageRequestBody(
    @SerializedName("LandingPageKey") val landingPageKey: String,
    @SerializedName("Language") val language: String,
    @SerializedName("Platform") val platform: String,
    @SerializedName("Manufacturer") val manufacturer: String = "",
    @SerializedName("PromoCode") val promoCode: String = "",
)
