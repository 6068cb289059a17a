/*
 * Gson-mapped payload; offset and minTime are null when their keys are missing.
 */
package com.beltera.streamoffset.model

import com.google.gson.annotations.SerializedName

data class StreamOffsetResponse(
    @SerializedName("offset")
    val offset: Long?,
    @SerializedName("minTime")
    val minTime: Long?
)
