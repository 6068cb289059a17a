/*
 * Gson target for the precision reply. The payload is read from the capitalised
 * "PlaybackPrecision" key and stays null when that key is missing.
 */
package com.beltera.playback.implementation

import androidx.annotation.Keep
import com.beltera.playback.api.model.PlaybackPrecision
import com.google.gson.annotations.SerializedName

@Keep
data class PlaybackPrecisionResponse(

    @SerializedName("PlaybackPrecision")
    var playbackPrecision: PlaybackPrecision.PlaybackPrecisionPojo? = null

)
