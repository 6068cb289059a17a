/*
 * Gson-mapped wrapper for the rail references under the Rails key.
 */
package com.beltera.tvrecommendations.services.rails.model

import com.google.gson.annotations.SerializedName

public data class RailIds(

    @SerializedName("Rails")
    val railIds: List<RailId>
)
