/*
 * Abstracts building an ExoPlayer ads loader and wrapping content media in an ad-aware source, so
 * callers depend on this interface rather than on IMA classes directly.
 */
package com.beltera.player.ads.preroll

import android.content.Context
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.UiElement
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.ui.AdViewProvider
import com.google.android.exoplayer2.upstream.DataSpec

interface ExoPlayerAdsSdkApi {

    fun createAdsLoader(context: Context,
                        renderingSettings: Set<UiElement>,
                        adEventListener: AdEvent.AdEventListener,
                        adErrorListener: AdErrorEvent.AdErrorListener): AdsLoader

    /**
     * Returns a source that plays the ads described by adDataSpec around the content, driven by a
     * loader obtained from createAdsLoader.
     */
    fun wrapMediaSource(contentMediaSource: MediaSource,
                        adDataSpec: DataSpec,
                        mediaSourceFactory: MediaSource.Factory,
                        adsLoader: AdsLoader,
                        adViewProvider: AdViewProvider): MediaSource
}
