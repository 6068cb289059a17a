/*
 * Request body for the startup call, with its JSON keys set by Gson's SerializedName. Landing page
 * key, platform and promo code have default values, so callers need to supply only languages,
 * manufacturer and version.
 */
package com.beltera.tvrecommendations.services.startup.model

import com.google.gson.annotations.SerializedName

data class StartupBody(
    @SerializedName(
        "LandingPageKey"
    )
    private val landingPageKey: String = "generic",
    @SerializedName(
        "Languages"
    )
    private val languages: String,
    @SerializedName(
        "Platform"
    )
    private val platform: String = "android",
    @SerializedName(
        "Manufacturer"
    )
    private val manufacturer: String,
    @SerializedName(
        "PromoCode"
    )
    private val promoCode: String = "",
    @SerializedName(
        "Version"
    )
    private val version: String
)
