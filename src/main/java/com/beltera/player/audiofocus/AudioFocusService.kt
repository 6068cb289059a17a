/*
 * Implements AudioFocusApi by choosing one delegate per instance at construction. It turns each
 * request's raw return code into an AudioFocusResult and publishes it on the same dispatcher the
 * change listener uses. Observers therefore see request outcomes and later focus changes in one
 * stream.
 */
package com.beltera.player.audiofocus

import android.annotation.SuppressLint
import android.media.AudioManager
import com.beltera.environment.api.EnvironmentApi
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class AudioFocusService @Inject constructor(
    audioManager: AudioManager,
    environmentApi: EnvironmentApi,
    private val audioFocusFactory: AudioFocusFactory,
    private val audioFocusResultDispatcher: AudioFocusResultDispatcher
) : AudioFocusApi {

    /**
     * NewApi is suppressed because the API 26 branch is taken only when isOreo() returns true.
     */
    @SuppressLint("NewApi")
    private val audioFocusDelegate: AudioFocusDelegate = if (environmentApi.isOreo()) {
        audioFocusFactory.createOreoAndLaterAudioFocusDelegate(audioManager, audioFocusResultDispatcher)
    } else {
        audioFocusFactory.createBeforeOreoAudioFocusDelegate(audioManager, audioFocusResultDispatcher)
    }

    override fun requestFocus() {
        audioFocusDelegate
            .requestFocus()
            .let { audioFocusFactory.createAudioFocusResultFromRequestResult(it) }
            .also { audioFocusResultDispatcher.dispatch(it) }
    }

    override fun abandonFocus() {
        audioFocusDelegate.abandonFocus()
    }

    override fun observeFocus(): Flowable<AudioFocusResult> {
        return audioFocusResultDispatcher.observeFocus()
    }

}
