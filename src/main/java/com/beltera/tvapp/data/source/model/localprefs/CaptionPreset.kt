/*
 * Holds a profile identifier that Gson reads from the JSON key "profileId".
 */
package com.beltera.tvapp.data.source.model.localprefs

import com.google.gson.annotations.SerializedName

data class CaptionPreset(
    @SerializedName("profileId")
    val profileId: String
)
