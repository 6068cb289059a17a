/*
 * Builds an IMA-backed ExoPlayer ads loader configured with the caller's listeners and UI
 * elements, the environment's debug flag and the ads SDK's IMA settings, and wraps content in
 * ExoPlayer's AdsMediaSource. A loader made by createAdsLoader is the one expected later by
 * wrapMediaSource.
 */
package com.beltera.player.ads.preroll

import android.content.Context
import com.beltera.environment.api.EnvironmentApi
import com.beltera.player.ads.AdsSdkApi
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.UiElement
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.ui.AdViewProvider
import com.google.android.exoplayer2.upstream.DataSpec
import javax.inject.Inject

class ExoPlayerAdsSdkService @Inject constructor(
    private val adsSdkApi: AdsSdkApi,
    private val environmentApi: EnvironmentApi
) : ExoPlayerAdsSdkApi {

    override fun createAdsLoader(context: Context, renderingSettings: Set<UiElement>, adEventListener: AdEvent.AdEventListener, adErrorListener: AdErrorEvent.AdErrorListener): AdsLoader {
        return ImaAdsLoader.Builder(context)
            .setAdEventListener(adEventListener)
            .setDebugModeEnabled(environmentApi.isDebugMode())
            .setAdUiElements(renderingSettings.toMutableSet())
            .setImaSdkSettings(adsSdkApi.createImaSdkSettings())
            .setAdErrorListener(adErrorListener)
            .build()
    }

    override fun wrapMediaSource(contentMediaSource: MediaSource, adDataSpec: DataSpec, mediaSourceFactory: MediaSource.Factory, adsLoader: AdsLoader, adViewProvider: AdViewProvider): MediaSource {
        // The content item's mediaId is passed as the ads id, which ties ad playback state to that
        // content item.
        return AdsMediaSource(contentMediaSource, adDataSpec, contentMediaSource.mediaItem.mediaId, mediaSourceFactory, adsLoader, adViewProvider)
    }
}
