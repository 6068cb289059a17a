/*
 * Gson model of user preferences in which every field is nullable; personalisedRails carries the
 * JSON key OptedOutFromPersonalisation.
 */
package com.beltera.api.user.model

import com.google.gson.annotations.SerializedName

data class PreferencesPojo(
        @SerializedName("CaptionsPresets") val captionsPresets: List<CaptionPresetPojo>?,
        @SerializedName("MultiTrackAudioLanguage") val multiTrackAudioLanguage: String?,
        @SerializedName("OptedOutFromPersonalisation") val personalisedRails: Boolean?,
        @SerializedName("KeyMomentsDisabled") val keyMomentsDisabled: Boolean?,
        @SerializedName("DaznEmailMarketing") val daznEmailMarketing: Boolean?,
        @SerializedName("NflEmailMarketing") val nflEmailMarketing: Boolean?
)
