/*
 * Handles audio focus before API 26 through the deprecated AudioManager calls that take a listener
 * and a stream type. It requests full gain on the music stream. The listener is created once and
 * reused, because abandonAudioFocus identifies the request by that listener.
 */
package com.beltera.player.audiofocus

import android.media.AudioManager
import android.media.AudioManager.OnAudioFocusChangeListener

class BeforeOreoAudioFocusDelegate(
    private val audioManager: AudioManager,
    private val audioFocusFactory: AudioFocusFactory,
    private val audioFocusResultDispatcher: AudioFocusResultDispatcher
) : AudioFocusDelegate {

    private var onAudioFocusChangeListener: OnAudioFocusChangeListener? = null

    @Suppress("DEPRECATION")
    override fun requestFocus(): Int = audioManager.requestAudioFocus(createOnAudioFocusChangeListener(), AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)

    override fun abandonFocus() {
        // Does nothing if focus was never requested, since no listener exists yet.
        onAudioFocusChangeListener?.let { audioManager.abandonAudioFocus(it) }
    }

    private fun createOnAudioFocusChangeListener(): OnAudioFocusChangeListener {
        return onAudioFocusChangeListener ?: audioFocusFactory.createOnAudioFocusChangeListener(audioFocusResultDispatcher).also { onAudioFocusChangeListener = it }
    }

}
