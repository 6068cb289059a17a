/*
 * Declares the calls a player makes into a Nielsen measurement layer: SDK setup, creating a
 * session from a playback response, metadata, pre-roll status and content duration, ad events
 * paired with ad data, and playback state changes such as buffering, scrubbing, pause, resume,
 * position, completion, stop and session end.
 */
package com.beltera.player.nielsen

import com.beltera.nielsen.api.NielsenMetaData
import com.beltera.playback.api.exoplayer.AdsData
import com.beltera.playback.api.model.PlaybackResponse
import com.google.ads.interactivemedia.v3.api.AdEvent

/**
 * Interface that should be implemented by a Nielsen Analytics Implementation
 */
interface NielsenAnalyticsApi {
    fun initNielsenSDK()
    fun setNielsenMetaData(nielsenMetaData: NielsenMetaData?)
    fun updatePreRollStatus(createPreRollRequest: Boolean)
    /**
     * The duration is given in whole seconds as an Int.
     */
    fun updateContentDuration(durationInSeconds: Int)
    fun sendPlaybackCompleted()
    fun sendPlaybackStopped()
    fun createNielsenSession(playbackResponse: PlaybackResponse)
    fun reportAdEvent(
        adEvent: AdEvent,
        adsData: AdsData,
    )

    fun onPlaybackBuffering()
    fun onScrubbingStop()
    fun onScrubbingStart()
    fun onPausePlayback()
    fun onResumePlayback()
    fun updatePlaybackPosition(currentPosition: Long)
    fun endSession()
}
