/*
 * Gson model of one caption preset, read from its PresetId key.
 */
package com.beltera.api.user.model

import com.google.gson.annotations.SerializedName

data class CaptionPresetPojo(@SerializedName("PresetId") val presetId: String?)
