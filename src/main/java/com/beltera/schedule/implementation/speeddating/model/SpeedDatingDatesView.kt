/*
 * Holds the parsed speed-dating response as a map from date to flag.
 */
package com.beltera.schedule.implementation.speeddating.model

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

data class SpeedDatingDatesView(
    @SerializedName("Dates")
    val dates: Map<LocalDate, Boolean>,
)
