/*
 * Gson-read list of rail id entries plus the RefreshInterval number from the reply.
 */
package com.beltera.tvapp.data.source.model.rails

import com.google.gson.annotations.SerializedName

data class RailsResponse(
    @SerializedName("Rails") val railIds: List<RailIdModel>,
    @SerializedName("RefreshInterval") val refreshInterval: Int
)
