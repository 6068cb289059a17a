/*
 * Turns each player command into a small message object with a type string and hands it to the
 * injected ChromecastTransmitter, which serialises it and sends it to the current session. The
 * transmitter is the only constructor parameter kept as a field.
 */
package com.beltera.chromecast.implementation.core

import com.beltera.analytics.api.SilentLogger
import com.beltera.chromecast.api.ChromecastSender
import com.beltera.chromecast.implementation.message.converter.DAZNMediaInfoConverter
import com.beltera.chromecast.implementation.message.converter.MessageConverter
import com.beltera.chromecast.implementation.model.common.AudioCastTrack
import com.beltera.chromecast.implementation.model.common.CaptionCastTrack
import com.beltera.chromecast.implementation.model.sender.RewindMessage
import com.beltera.chromecast.implementation.model.sender.SetActiveAudioMessage
import com.beltera.chromecast.implementation.model.sender.SetActiveTextTrackMessage
import com.beltera.chromecast.implementation.model.sender.TypeMessage
import com.beltera.chromecast.implementation.services.ChromecastAnalyticsSenderApi
import com.beltera.environment.api.EnvironmentApi
import javax.inject.Inject

/**
 * Sends the player commands to the cast receiver.
 */
class DaznChromecast @Inject constructor(
    channel: DaznChromecastMessageReceivedCallback,
    converter: MessageConverter,
    daznMediaInfoConverter: DAZNMediaInfoConverter,
    chromecastAnalyticsSenderApi: ChromecastAnalyticsSenderApi,
    silentLogger: SilentLogger,
    environmentApi: EnvironmentApi,
    private val transmitter: ChromecastTransmitter
) : ChromecastSender {

    override fun playVideo() {
        // Play and pause messages carry only their type string and no other data.
        transmitter.send(TypeMessage(PLAY_MESSAGE_TYPE))
    }

    override fun pauseVideo() {
        transmitter.send(TypeMessage(PAUSE_MESSAGE_TYPE))
    }

    override fun rewindVideo(position: Number) {
        // Any Number is converted to Float, so an Int 90 is sent as 90.0, and a Double such as
        // 12.345678 is rounded to the nearest Float.
        transmitter.send(RewindMessage(REWIND_MESSAGE_TYPE, position.toFloat()))
    }

    override fun setClosedCaptions(language: String?) {
        // The caption track is chosen by language alone, with the first constructor argument left
        // null. A null language is passed on as it is.
        transmitter.send(SetActiveTextTrackMessage(SET_ACTIVE_TEXT_TRACK_MESSAGE_TYPE, CaptionCastTrack(null, language)))
    }

    override fun setAudioTrack(language: String) {
        // Unlike setClosedCaptions, this takes a non-null language, so an audio track can't be
        // sent without one.
        transmitter.send(SetActiveAudioMessage(SET_ACTIVE_AUDIO_MESSAGE_TYPE, AudioCastTrack(null, language)))
    }

    /**
     * Type strings written into each outgoing message; changing one changes what the receiver is
     * sent.
     */
    companion object {
        const val PLAY_MESSAGE_TYPE = "Play"
        const val PAUSE_MESSAGE_TYPE = "Pause"
        const val REWIND_MESSAGE_TYPE = "Rewind"
        const val SET_ACTIVE_TEXT_TRACK_MESSAGE_TYPE = "SetActiveTextTrack"
        const val SET_ACTIVE_AUDIO_MESSAGE_TYPE = "SetActiveAudio"
    }
}
