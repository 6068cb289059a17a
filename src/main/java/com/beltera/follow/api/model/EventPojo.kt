/*
 * Holds one event as read from JSON by Gson, each property bound to the key in its SerializedName;
 * id is the only non-null field.
 */
package com.beltera.follow.api.model

import com.google.gson.annotations.SerializedName

data class EventPojo(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String?,
    @SerializedName("competitionId") val competitionId: String?,
    @SerializedName("competitionName") val competitionName: String?,
    @SerializedName("imageId") val imageId: String?,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("source") val source: String?,
    @SerializedName("notificationPreferences") val notificationPreferences: NotificationPreferencesPojo?,
    @SerializedName("sportId") val sportId: String?,
    @SerializedName("sourceName") private val sourceName: String? = null
)
