/*
 * Gson-mapped name and value pair from the segments response, where the value may be absent.
 */
package com.beltera.segmentationservice.implementation.pojo

import com.google.gson.annotations.SerializedName

data class Segment(
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "value")
    val value: String?
)
