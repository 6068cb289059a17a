/*
 * Gson model of a caption preset, holding only a profile id.
 */
package com.beltera.localpreferences.api.model.profile

import com.google.gson.annotations.SerializedName

data class CaptionPreset(
    @SerializedName("profileId")
    val profileId: String
)
