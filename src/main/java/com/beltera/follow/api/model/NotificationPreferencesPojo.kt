/*
 * Gson mapping of the same eight nullable flags as NotificationPreferences, which line up field by
 * field.
 */
package com.beltera.follow.api.model

import com.google.gson.annotations.SerializedName

data class NotificationPreferencesPojo(
    @SerializedName("reminder")
    val reminder: Boolean?,
    @SerializedName("kickOff")
    val matchStart: Boolean?,
    @SerializedName("goals")
    val goals: Boolean?,
    @SerializedName("lineups")
    val lineups: Boolean?,
    @SerializedName("penalties")
    val penalties: Boolean?,
    @SerializedName("redCards")
    val redCards: Boolean?,
    @SerializedName("halfTime")
    val halfTime: Boolean?,
    @SerializedName("fullTime")
    val fullTime: Boolean?,
)
