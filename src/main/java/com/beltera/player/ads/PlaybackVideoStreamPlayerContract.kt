/*
 * Extends IMA's VideoStreamPlayer with an init step that binds an ExoPlayer and an ActionListener.
 * The listener receives callback additions, callback removals and URL loads, which the player
 * adapter forwards instead of handling.
 */
package com.beltera.player.ads

import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer
import com.google.android.exoplayer2.ExoPlayer

interface PlaybackVideoStreamPlayerContract : VideoStreamPlayer {

    fun init(player: ExoPlayer, listener: ActionListener)

    interface ActionListener {

        fun onAddCallback(videoStreamPlayerCallback: VideoStreamPlayer.VideoStreamPlayerCallback)
        fun onLoadUrl(url: String, subtitles: List<HashMap<String, String>>?)
        fun onRemoveCallback(videoStreamPlayerCallback: VideoStreamPlayer.VideoStreamPlayerCallback)
    }
}
