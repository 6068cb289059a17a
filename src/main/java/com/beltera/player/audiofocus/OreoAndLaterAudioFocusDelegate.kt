/*
 * Handles audio focus on API 26 and above with an AudioFocusRequest that asks for full gain for
 * media with movie content and accepts a delayed gain. The request is built on the first
 * requestFocus and then kept, because abandonAudioFocusRequest must receive the same request
 * object.
 */
package com.beltera.player.audiofocus

import android.media.AudioAttributes.CONTENT_TYPE_MOVIE
import android.media.AudioAttributes.USAGE_MEDIA
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.AudioManager.AUDIOFOCUS_GAIN
import android.media.AudioManager.OnAudioFocusChangeListener
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.O)
class OreoAndLaterAudioFocusDelegate(
    private val audioManager: AudioManager,
    private val audioFocusFactory: AudioFocusFactory,
    audioFocusResultDispatcher: AudioFocusResultDispatcher
) : AudioFocusDelegate {

    private val onAudioFocusChangeListener: OnAudioFocusChangeListener = audioFocusFactory.createOnAudioFocusChangeListener(audioFocusResultDispatcher)
    /**
     * Stays null until the first request, so calling abandonFocus before then does nothing.
     */
    private var audioFocusRequest: AudioFocusRequest? = null

    override fun requestFocus(): Int = audioManager.requestAudioFocus(createAudioFocusRequest())

    override fun abandonFocus() {
        audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
    }

    private fun createAudioFocusRequest(): AudioFocusRequest {
        // Because delayed gain is accepted, requestAudioFocus can return
        // AUDIOFOCUS_REQUEST_DELAYED, which maps to REQUEST_DELAYED.
        return audioFocusRequest ?: audioFocusFactory.createAudioFocusRequest(
            focusGain = AUDIOFOCUS_GAIN,
            usage = USAGE_MEDIA,
            contentType = CONTENT_TYPE_MOVIE,
            acceptsDelayedFocusGain = true,
            audioFocusChangeListener = onAudioFocusChangeListener
        ).also { audioFocusRequest = it }
    }

}
