/*
 * Receives focus-change codes from AudioManager, converts each through AudioFocusFactory into an
 * AudioFocusResult, and pushes it to the shared dispatcher, with unknown codes becoming OTHER.
 */
package com.beltera.player.audiofocus

import android.media.AudioManager

class AudioFocusChangeListener(
    private val audioFocusResultDispatcher: AudioFocusResultDispatcher,
    private val audioFocusFactory: AudioFocusFactory
) : AudioManager.OnAudioFocusChangeListener {

    override fun onAudioFocusChange(changeResult: Int) {
        audioFocusFactory.createAudioFocusResultFromChangeResult(changeResult).also {
            audioFocusResultDispatcher.dispatch(it)
        }
    }

}
