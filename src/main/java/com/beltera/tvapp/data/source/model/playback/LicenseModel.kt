/*
 * Gson reads a license's Mode and optional Certificate from JSON here.
 */
package com.beltera.tvapp.data.source.model.playback

import com.google.gson.annotations.SerializedName

data class LicenseModel(
    @SerializedName("Mode")
        val mode: String,
    @SerializedName("Certificate")
        val certificate: String?
)
