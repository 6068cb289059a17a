/*
 * Reads the JSON Dates object into a map from LocalDate to Boolean.
 */
package com.beltera.tvapp.data.source.model.schedule

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

data class ScheduleDatesAvailabilityResponse(
    @SerializedName("Dates")
    val dates: Map<LocalDate, Boolean>
)
