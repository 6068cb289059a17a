/*
 * Gson fills this mutable follow config from JSON; the key notificationConfig lands in the
 * notificationPreferences property.
 */
package com.beltera.follow.api.model

import com.google.gson.annotations.SerializedName

data class FollowConfigPojo(
    @SerializedName("id") var id: String,
    @SerializedName("notificationConfig") var notificationPreferences: NotificationPreferencesPojo?,
    @SerializedName("name") var name: String?,
    @SerializedName("sportId") var sportId: String?,
    @SerializedName("sportName") var sportName: String?,
    @SerializedName("imageId") var imageId: String?
)
