/*
 * Gson model of licence settings. All three properties are private and read only through
 * reflection.
 */
package com.beltera.playback.api.model

import com.google.gson.annotations.SerializedName

data class LicensePojo(
    @SerializedName("Mode")
    private val mode: String,
    @SerializedName("Certificate")
    private val certificate: String? = null,
    @SerializedName("Pssh")
    private val pssh: String? = null
)
