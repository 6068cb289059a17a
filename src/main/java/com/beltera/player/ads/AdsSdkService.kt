/*
 * Implements AdsSdkApi by passing each call straight to the IMA SDK factory, adding no logic or
 * state of its own. The factory singleton is fetched lazily on first use, so construction is
 * cheap. The no-argument @Inject constructor lets javax.inject-based injection build it.
 */
package com.beltera.player.ads

import android.content.Context
import android.view.ViewGroup
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.google.ads.interactivemedia.v3.api.StreamDisplayContainer
import com.google.ads.interactivemedia.v3.api.StreamRequest
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer
import javax.inject.Inject

class AdsSdkService @Inject constructor() : AdsSdkApi {
    /**
     * Resolved on first access and then reused. Kotlin's default lazy is synchronized, so
     * concurrent first calls still initialise it only once.
     */
    val sdkFactory: ImaSdkFactory by lazy { ImaSdkFactory.getInstance() }

    /**
     * Calls the static ImaSdkFactory.createStreamDisplayContainer rather than going through
     * sdkFactory, so this method never triggers the lazy lookup.
     */
    override fun createStreamDisplayContainer(adUiContainer: ViewGroup, videoStreamPlayer: VideoStreamPlayer):
            StreamDisplayContainer = ImaSdkFactory.createStreamDisplayContainer(adUiContainer, videoStreamPlayer)

    override fun createImaSdkSettings(): ImaSdkSettings = sdkFactory.createImaSdkSettings()

    override fun createAdsRenderingSettings(): AdsRenderingSettings = sdkFactory.createAdsRenderingSettings()

    override fun createAdsLoader(context: Context, settings: ImaSdkSettings, displayContainer: StreamDisplayContainer): AdsLoader =
        sdkFactory.createAdsLoader(context, settings, displayContainer)

    override fun createLiveStreamRequest(assetKey: String, apiKey: String?): StreamRequest =
        sdkFactory.createLiveStreamRequest(assetKey, apiKey)

    override fun createVodStreamRequest(contentSourceId: String, videoId: String, apiKey: String?): StreamRequest =
        sdkFactory.createVodStreamRequest(contentSourceId, videoId, apiKey)
}
