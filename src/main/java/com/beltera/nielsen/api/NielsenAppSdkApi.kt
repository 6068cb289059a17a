package com.beltera.nielsen.api

import com.beltera.playback.api.exoplayer.AdsData
import com.beltera.playback.api.model.PlaybackResponse

/**
 * NielsenAppSdkApi is responsible for initialising and calling all events to Nielsen platform.
 */
interface NielsenAppSdkApi {

    /**
     * call to initialise Nielsen Sdk
     */
    fun initNielsenAppSdk()
    /**
     * call to send Channel Information,
     */
    fun sendChannelInformation(playbackResponse: PlaybackResponse)

    /**
     * call to send Meta Data of AssetType Content,
     */
    fun sendContentMetaData(nielsenMetaData: NielsenMetaData)

    /**
     * Returns the app id used to initialise the SDK.
     */
    fun getNielsenAppId(): String

    /**
     * call to update Nielsen about playback position
     */
    fun updatePlaybackPosition(currentPosition: Long)

    /**
     * call to notify Nielsen, that playback have been stopped
     */
    fun sendPlaybackStopped()
    /**
     * call to notify Nielsen, that playback have been completed
     */
    fun sendPlaybackCompleted()
    /**
     * call to notify Nielsen, that we want to stop the playback session
     */
    fun endSession()
    /**
     * call to notify Nielsen, that we starting to play an Ad
     */
    fun reportAdEvent(adId: String, adDuration: Int, adsData: AdsData, adType: String, eventId: String)
}
