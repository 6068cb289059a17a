/*
 * Top-level response whose config field is read from the capitalised Content key.
 */
package com.beltera.tvapp.data.source.model.landing

import com.google.gson.annotations.SerializedName

data class LandingPageResponse(
    @SerializedName("Content")
    val config: ConfigModel
)
