/*
 * Gson-mapped form of one logo set as received, with nullable fields and nested LogoPojo entries.
 */
package com.beltera.sport.logos.model

import com.google.gson.annotations.SerializedName

data class LogosPojo(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("typeId") val typeId: String? = null,
    @SerializedName("countries") val countries: List<String>? = null,
    @SerializedName("logos") val logos: List<LogoPojo>? = null
)
