/*
 * Gson maps rail JSON here; key MinRefreshInterval fills minRefreshInterval.
 */
package com.beltera.tvapp.data.source.model.rails

import com.google.gson.annotations.SerializedName

/**
 * Params and Service are nullable despite their defaults, so readers must handle null.
 */
data class RailIdModel(
    @SerializedName("Id") val id: String,
    @SerializedName("Params") val params: String? = "",
    @SerializedName("Service") val service: String? = "",
    @SerializedName("Authorized") val authorized: Boolean = false,
    @SerializedName("MinRefreshInterval") val minRefreshInterval: Int,
    @SerializedName("IsFreeToView") val isFreeToView: Boolean?
)
