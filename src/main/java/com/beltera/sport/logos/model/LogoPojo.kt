/*
 * Gson-mapped form of one logo; every field is nullable, so a key missing from the JSON leaves it
 * null.
 */
package com.beltera.sport.logos.model

import com.google.gson.annotations.SerializedName

data class LogoPojo(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null
)
