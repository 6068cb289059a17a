package com.beltera.tile.api.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model of a linear channel's "LinearSchedule": the programme on now and the next one;
 * either may be absent.
 */
data class LinearSchedulePojo(
    @SerializedName("Now")
    val now: LinearScheduleDetailsPojo?,
    @SerializedName("Next")
    val next: LinearScheduleDetailsPojo?
)
