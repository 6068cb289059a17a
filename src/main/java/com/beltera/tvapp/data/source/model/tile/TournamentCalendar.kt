/*
 * Gson maps the JSON Title key onto a nullable title field.
 */
package com.beltera.tvapp.data.source.model.tile

import com.google.gson.annotations.SerializedName

data class TournamentCalendar(
        @SerializedName("Title") val title: String?
)
