/*
 * Shared hot stream of focus results, fed by both request outcomes and listener callbacks.
 * Subscribers receive only the results published after they subscribe.
 */
package com.beltera.player.audiofocus

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject

class AudioFocusResultDispatcher @Inject constructor() {

    private val audioFocusProcessor = PublishProcessor.create<AudioFocusResult>()

    fun dispatch(audioFocusResult: AudioFocusResult) {
        audioFocusProcessor.onNext(audioFocusResult)
    }

    fun observeFocus(): Flowable<AudioFocusResult> = audioFocusProcessor

}
