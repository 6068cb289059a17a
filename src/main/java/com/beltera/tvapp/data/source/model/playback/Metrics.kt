/*
 * Gson reads the metrics Enabled flag and Interval number from JSON into this class.
 */
package com.beltera.tvapp.data.source.model.playback

import com.google.gson.annotations.SerializedName

data class Metrics(
        @SerializedName("Enabled")
        val enabled: Boolean,
        @SerializedName("Interval")
        val interval: Int
    )
