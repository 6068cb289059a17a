/*
 * Ties playback lifecycle events to audio focus: becoming ready to play requests focus, while
 * pausing, stopping, ending or detaching abandons it. Before each request it drops the earlier
 * subscription and subscribes again to the focus stream through ApplicationScheduler, keyed by
 * this listener. Each result is then turned into a presenter call that resets volume, lowers it,
 * or turns play-when-ready off.
 */
package com.beltera.player.audiofocus

import com.beltera.extensions.doNothing
import com.beltera.playback.api.PlaybackListener
import com.beltera.player.presenter.PlaybackContract
import com.beltera.scheduler.ApplicationScheduler
import javax.inject.Inject

class AudioFocusPlaybackListener @Inject constructor(
    private val audioFocusApi: AudioFocusApi,
    private val playbackPresenter: PlaybackContract.Presenter,
    private val scheduler: ApplicationScheduler
) : PlaybackListener {

    override fun onPlaybackReady(playWhenReady: Boolean) {
        if (playWhenReady) {
            // Clears the subscription registered under this listener before making a new one, so
            // repeated ready-to-play events keep a single subscription.
            disposeAudioFocus()
            scheduleAudioFocus()
            // Comes after subscribing because the dispatcher keeps no past results, and the
            // request's own result would otherwise be missed.
            audioFocusApi.requestFocus()
        } else audioFocusApi.abandonFocus()
    }

    override fun onPlaybackPaused() {
        audioFocusApi.abandonFocus()
    }

    override fun onPlaybackStopped() {
        audioFocusApi.abandonFocus()
    }

    override fun onPlaybackEnded() {
        audioFocusApi.abandonFocus()
    }

    /**
     * Only detaching ends the subscription; pause, stop and end keep listening for focus changes.
     */
    override fun onPlaybackDetached() {
        disposeAudioFocus()
        audioFocusApi.abandonFocus()
    }

    private fun scheduleAudioFocus() {
        scheduler.schedule(
            flowable = audioFocusApi.observeFocus(),
            onNextAction = { audioFocusResult: AudioFocusResult -> acceptAudioFocus(audioFocusResult) },
            onErrorAction = { doNothing() },
            subscriber = this
        )
    }

    private fun disposeAudioFocus() {
        scheduler.disposeFor(this)
    }

    /**
     * Example: a transient loss that allows ducking lowers the volume, and a later CHANGE_GAIN
     * resets it. A full loss, a transient loss or a failed request sets playWhenReady to false.
     */
    private fun acceptAudioFocus(audioFocusResult: AudioFocusResult) {
        when (audioFocusResult) {
            AudioFocusResult.REQUEST_GRANTED -> playbackPresenter.resetVolume()
            AudioFocusResult.REQUEST_FAILED -> playbackPresenter.setPlayWhenReady(playWhenReady = false)
            // A delayed grant needs no action now, because the later grant arrives through the
            // listener as CHANGE_GAIN.
            AudioFocusResult.REQUEST_DELAYED -> doNothing()
            AudioFocusResult.CHANGE_GAIN -> playbackPresenter.resetVolume()
            AudioFocusResult.CHANGE_LOSS -> playbackPresenter.setPlayWhenReady(playWhenReady = false)
            AudioFocusResult.CHANGE_LOSS_TRANSIENT -> playbackPresenter.setPlayWhenReady(playWhenReady = false)
            AudioFocusResult.CHANGE_LOSS_TRANSIENT_CAN_DUCK -> playbackPresenter.lowerVolume()
            AudioFocusResult.OTHER -> playbackPresenter.resetVolume()
        }
    }

}
