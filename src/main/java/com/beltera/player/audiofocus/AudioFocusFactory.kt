/*
 * Builds the audio focus objects and maps AudioManager integer codes to AudioFocusResult values.
 * Each delegate and listener it creates receives this factory, so the listener later translates
 * change codes with the same mapping. Request codes and change codes have separate mappings
 * because they come from different calls, and any code neither mapping knows becomes OTHER.
 */
package com.beltera.player.audiofocus

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import androidx.annotation.RequiresApi
import javax.inject.Inject

class AudioFocusFactory @Inject constructor() {

    /**
     * Valid only on API 26 and above, so callers must guard this call by API level.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createOreoAndLaterAudioFocusDelegate(audioManager: AudioManager, audioFocusResultDispatcher: AudioFocusResultDispatcher): AudioFocusDelegate {
        return OreoAndLaterAudioFocusDelegate(audioManager, this, audioFocusResultDispatcher)
    }

    fun createBeforeOreoAudioFocusDelegate(audioManager: AudioManager, audioFocusResultDispatcher: AudioFocusResultDispatcher): AudioFocusDelegate {
        return BeforeOreoAudioFocusDelegate(audioManager, this, audioFocusResultDispatcher)
    }

    /**
     * Returns a new listener on every call, so each delegate keeps the one it gets and abandons
     * focus with that same instance.
     */
    fun createOnAudioFocusChangeListener(audioFocusResultDispatcher: AudioFocusResultDispatcher): AudioManager.OnAudioFocusChangeListener {
        return AudioFocusChangeListener(audioFocusResultDispatcher, this)
    }

    /**
     * The listener is bound into the request, so focus changes for this request reach it without a
     * separate registration step.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createAudioFocusRequest(focusGain: Int,
                                usage: Int,
                                contentType: Int,
                                acceptsDelayedFocusGain: Boolean,
                                audioFocusChangeListener: AudioManager.OnAudioFocusChangeListener
    ): AudioFocusRequest {
        return AudioFocusRequest.Builder(focusGain)
            .setAudioAttributes(AudioAttributes.Builder().setUsage(usage).setContentType(contentType).build())
            .setAcceptsDelayedFocusGain(acceptsDelayedFocusGain)
            .setOnAudioFocusChangeListener(audioFocusChangeListener)
            .build()
    }

    /**
     * Maps the int returned by requestAudioFocus. For example, AUDIOFOCUS_REQUEST_DELAYED becomes
     * REQUEST_DELAYED, and any unlisted value becomes OTHER.
     */
    fun createAudioFocusResultFromRequestResult(result: Int): AudioFocusResult {
        return when (result) {
            AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> AudioFocusResult.REQUEST_GRANTED
            AudioManager.AUDIOFOCUS_REQUEST_FAILED -> AudioFocusResult.REQUEST_FAILED
            AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> AudioFocusResult.REQUEST_DELAYED
            else -> AudioFocusResult.OTHER
        }
    }

    /**
     * Maps codes passed to onAudioFocusChange. For example, AUDIOFOCUS_LOSS becomes CHANGE_LOSS,
     * and any code not listed becomes OTHER.
     */
    fun createAudioFocusResultFromChangeResult(result: Int): AudioFocusResult {
        return when (result) {
            AudioManager.AUDIOFOCUS_GAIN -> AudioFocusResult.CHANGE_GAIN
            AudioManager.AUDIOFOCUS_LOSS -> AudioFocusResult.CHANGE_LOSS
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> AudioFocusResult.CHANGE_LOSS_TRANSIENT
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> AudioFocusResult.CHANGE_LOSS_TRANSIENT_CAN_DUCK
            else -> AudioFocusResult.OTHER
        }
    }

}
