/*
 * Mirrors the reminder JSON for Gson. Every field has a default, id is a non-null empty string,
 * and the JSON key competitionName fills competitionTitle.
 */
package com.beltera.favourites.api.model

import com.google.gson.annotations.SerializedName

class ReminderPojo(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("competitionName")
    val competitionTitle: String? = null,
    @SerializedName("imageId")
    val imageId: String? = null,
    @SerializedName("startDate")
    val startDate: String? = null,
    @SerializedName("endDate")
    val endDate: String? = null
)
