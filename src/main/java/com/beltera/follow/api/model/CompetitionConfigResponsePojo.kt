package com.beltera.follow.api.model

import com.google.gson.annotations.SerializedName

/**
 * Internal model, representing response from competition config endpoint
 */
data class CompetitionConfigResponsePojo(
    @SerializedName("competition")
    val competition: FollowConfigPojo
)
