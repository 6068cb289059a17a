/*
 * Declares the IMA SDK factory operations the player needs for stream-based ad insertion: a
 * display container bound to a ViewGroup and a VideoStreamPlayer, SDK and rendering settings, an
 * ads loader, and live or VOD stream requests. Code that depends on this interface can be handed
 * any implementation.
 */
package com.beltera.player.ads

import android.content.Context
import android.view.ViewGroup
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.google.ads.interactivemedia.v3.api.StreamDisplayContainer
import com.google.ads.interactivemedia.v3.api.StreamRequest
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer

interface AdsSdkApi {
    fun createStreamDisplayContainer(adUiContainer: ViewGroup, videoStreamPlayer: VideoStreamPlayer): StreamDisplayContainer
    fun createImaSdkSettings(): ImaSdkSettings
    fun createAdsRenderingSettings(): AdsRenderingSettings
    /**
     * Takes the settings and display container produced by the create calls above, so those calls
     * must run first.
     */
    fun createAdsLoader(context: Context, settings: ImaSdkSettings, displayContainer: StreamDisplayContainer): AdsLoader
    fun createLiveStreamRequest(assetKey: String, apiKey: String?): StreamRequest
    fun createVodStreamRequest(contentSourceId: String, videoId: String, apiKey: String?): StreamRequest
}
