/*
 * Wraps the playback start parameters into an InitPlayback message. The caption and audio tracks
 * carry only a language, which may be null, and their first field is always null. The tracks field
 * is always left null, and nothing is validated here.
 */
package com.beltera.chromecast.implementation.message.converter

import com.beltera.chromecast.implementation.model.common.AudioCastTrack
import com.beltera.chromecast.implementation.model.common.CaptionCastTrack
import com.beltera.chromecast.implementation.model.common.InitPlaybackData
import com.beltera.chromecast.implementation.model.common.InitPlaybackMessage

object PlaybackMessageConverter {

    private const val MESSAGE_TYPE = "InitPlayback"

    fun getPlaybackMessage(
        resumePoint: Double,
        eventId: String,
        assetId: String,
        closedCaptionsLanguage: String?,
        audioLanguage: String?,
        youthProtectionPin: String?
    ): InitPlaybackMessage {
        return InitPlaybackMessage(
            MESSAGE_TYPE, InitPlaybackData(
                assetId = assetId,
                eventId = eventId,
                resumePosition = resumePoint,
                captionTrack = CaptionCastTrack(null, closedCaptionsLanguage),
                audioTrack = AudioCastTrack(null, audioLanguage),
                tracks = null,
                youthProtectionPin = youthProtectionPin
            )
        )
    }
}
