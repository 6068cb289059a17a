/*
 * Gson model of viewing and marketing preferences, where every field is nullable with no default,
 * so absent keys read as null.
 */
package com.beltera.localpreferences.api.model.profile

import com.google.gson.annotations.SerializedName

/**
 * JSON keys are capitalised, and KeyMomentsDisabled maps to spoilersDisabled.
 */
data class Preferences(
    @SerializedName("CaptionsPresets")
    val captionsPresets: List<CaptionPreset>?,

    @SerializedName("MultiTrackAudioLanguage")
    val multiTrackAudioLanguage: String?,

    @SerializedName("OptedOutFromPersonalisation")
    val optedOutFromPersonalisation: Boolean?,

    @SerializedName("KeyMomentsDisabled")
    val spoilersDisabled: Boolean?,

    @SerializedName("DaznEmailMarketing")
    val daznEmailMarketing: Boolean?,

    @SerializedName("NflEmailMarketing")
    val nflEmailMarketing: Boolean?
)
