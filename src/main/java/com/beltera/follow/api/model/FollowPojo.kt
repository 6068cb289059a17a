/*
 * Holds one follow as read from JSON by Gson, with rail and pulse as nullable flags beside its
 * notification preferences and sport details.
 */
package com.beltera.follow.api.model

import com.google.gson.annotations.SerializedName

/**
 * sourceName is private, so code outside the class cannot read it.
 */
data class FollowPojo(
    @SerializedName("id") val id: String,
    @SerializedName("rail") val rail: Boolean?,
    @SerializedName("pulse") val pulse: Boolean?,
    @SerializedName("notificationPreferences") val notificationPreferences: NotificationPreferencesPojo?,
    @SerializedName("name") val name: String?,
    @SerializedName("sportId") val sportId: String?,
    @SerializedName("sportName") val sportName: String?,
    @SerializedName("imageId") val imageId: String?,
    @SerializedName("source") val source: String?,
    @SerializedName("sourceName") private val sourceName: String?
)
