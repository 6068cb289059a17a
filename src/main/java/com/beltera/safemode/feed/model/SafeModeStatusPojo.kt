/*
 * Gson model of one Safe Mode status entry; platforms is null when the key is absent.
 */
package com.beltera.safemode.feed.model

import com.google.gson.annotations.SerializedName

data class SafeModeStatusPojo(
    @SerializedName("status")
    val status: String,
    @SerializedName("platforms")
    val platforms: List<String>?
)
