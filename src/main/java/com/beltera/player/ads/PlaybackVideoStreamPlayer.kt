/*
 * Adapts an ExoPlayer to the IMA VideoStreamPlayer interface. Seek, pause, resume, volume and
 * progress read or drive the player directly. Callback registration and URL loading are forwarded
 * to an ActionListener. init must run before any other method, or the lateinit fields throw
 * UninitializedPropertyAccessException. The ad break and ad period hooks do nothing.
 */
package com.beltera.player.ads

import com.beltera.extensions.doNothing
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer
import com.google.android.exoplayer2.ExoPlayer
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.math.roundToInt

class PlaybackVideoStreamPlayer @Inject constructor() : PlaybackVideoStreamPlayerContract {

    /**
     * Held weakly so this adapter does not keep its listener alive.
     */
    private lateinit var _listener: WeakReference<PlaybackVideoStreamPlayerContract.ActionListener>
    private lateinit var player: ExoPlayer
    /**
     * Null once the listener has been collected, so forwarded calls are then silently dropped.
     */
    private val listener
        get() = _listener.get()

    override fun init(player: ExoPlayer, listener: PlaybackVideoStreamPlayerContract.ActionListener) {
        this.player = player
        this._listener = WeakReference(listener)
    }

    override fun addCallback(videoStreamPlayerCallback: VideoStreamPlayer.VideoStreamPlayerCallback) {
        listener?.onAddCallback(videoStreamPlayerCallback)
    }

    /**
     * Position and duration are passed unchanged, including ExoPlayer's unset-duration value while
     * the duration is unknown.
     */
    override fun getContentProgress(): VideoProgressUpdate =
        VideoProgressUpdate(this.player.currentPosition, this.player.duration)

    override fun seek(timeMs: Long) {
        player.seekTo(timeMs)
    }

    /**
     * Player volume is a float from 0 to 1, so it is scaled to a 0-100 level, e.g. 0.5 becomes 50.
     */
    override fun getVolume(): Int = (this.player.volume * 100).roundToInt()

    override fun loadUrl(url: String, subtitles: List<HashMap<String, String>>?) {
        listener?.onLoadUrl(url, subtitles)
    }

    override fun pause() {
        // Pausing through playWhenReady keeps the player prepared, so resume continues from the
        // same position.
        this.player.playWhenReady = false
    }

    override fun removeCallback(videoStreamPlayerCallback: VideoStreamPlayer.VideoStreamPlayerCallback) {
        listener?.onRemoveCallback(videoStreamPlayerCallback)
    }

    override fun resume() {
        this.player.playWhenReady = true
    }

    override fun onAdBreakEnded() {
        doNothing()
    }

    override fun onAdBreakStarted() {
        doNothing()
    }

    override fun onAdPeriodEnded() {
        doNothing()
    }

    override fun onAdPeriodStarted() {
        doNothing()
    }
}
