// Stand-in for ExoPlayer's IMA extension (extension-ima, not served at the versions tried), with only the members
// the app calls. Without the IMA SDK there are no ads to fetch: each started ad source is given an ad playback state
// with no ad groups, so the content plays on its own.
package com.google.android.exoplayer2.ext.ima

import android.content.Context
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.google.ads.interactivemedia.v3.api.UiElement
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.ui.AdViewProvider
import com.google.android.exoplayer2.upstream.DataSpec
import java.io.IOException

/**
 * The listeners, UI elements, SDK settings and debug flag are only held in this stub and never
 * used, whereas the IMA extension passes IMA's ad events and errors on to the listeners.
 */
class ImaAdsLoader private constructor(
    val context: Context,
    val adEventListener: AdEvent.AdEventListener?,
    val adErrorListener: AdErrorEvent.AdErrorListener?,
    val adUiElements: Set<UiElement>,
    val imaSdkSettings: ImaSdkSettings?,
    val isDebugModeEnabled: Boolean,
) : AdsLoader {

    private var player: Player? = null
    private val started = mutableMapOf<AdsMediaSource, AdsLoader.EventListener>()

    override fun setPlayer(player: Player?) {
        this.player = player
    }

    override fun release() {
        started.clear()
        player = null
    }

    /**
     * This stub ignores these types, while the IMA extension keeps them to tell IMA which ad media
     * it can play.
     */
    override fun setSupportedContentTypes(vararg contentTypes: Int) = Unit

    override fun start(
        adsMediaSource: AdsMediaSource,
        adTagDataSpec: DataSpec,
        adsId: Any,
        adViewProvider: AdViewProvider,
        eventListener: AdsLoader.EventListener,
    ) {
        started[adsMediaSource] = eventListener
        eventListener.onAdPlaybackState(AdPlaybackState(adsId))
    }

    override fun stop(adsMediaSource: AdsMediaSource, eventListener: AdsLoader.EventListener) {
        started.remove(adsMediaSource)
    }

    override fun handlePrepareComplete(adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int) = Unit

    override fun handlePrepareError(adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int, exception: IOException) = Unit

    class Builder(context: Context) {
        private val context = context.applicationContext ?: context
        private var adEventListener: AdEvent.AdEventListener? = null
        private var adErrorListener: AdErrorEvent.AdErrorListener? = null
        private var adUiElements: Set<UiElement> = emptySet()
        private var imaSdkSettings: ImaSdkSettings? = null
        private var debugModeEnabled = false

        fun setAdEventListener(adEventListener: AdEvent.AdEventListener) = apply { this.adEventListener = adEventListener }

        fun setAdErrorListener(adErrorListener: AdErrorEvent.AdErrorListener) = apply { this.adErrorListener = adErrorListener }

        fun setAdUiElements(adUiElements: Set<UiElement>) = apply { this.adUiElements = adUiElements.toSet() }

        fun setImaSdkSettings(imaSdkSettings: ImaSdkSettings) = apply { this.imaSdkSettings = imaSdkSettings }

        fun setDebugModeEnabled(debugModeEnabled: Boolean) = apply { this.debugModeEnabled = debugModeEnabled }

        fun build() = ImaAdsLoader(context, adEventListener, adErrorListener, adUiElements, imaSdkSettings, debugModeEnabled)
    }
}
