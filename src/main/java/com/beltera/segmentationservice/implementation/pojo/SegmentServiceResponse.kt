/*
 * Gson-mapped body of the segments request, holding its list of segments.
 */
package com.beltera.segmentationservice.implementation.pojo

import com.google.gson.annotations.SerializedName

data class SegmentServiceResponse(
    @SerializedName(value = "segments")
    val segments: List<Segment>
)
