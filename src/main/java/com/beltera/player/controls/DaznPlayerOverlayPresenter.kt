/*
 * Drives the player overlay's ad UI from IMA ad events and the playback position. isAdCountVisible
 * shows the ad UI and sets the count and the first countdown from the event's pod info and
 * duration. A null event instead hides the UI and clears the pre-roll flag. Until
 * onServerSidePreRollStarted sets that flag, updateProgress only records each position. After that
 * it counts the remaining ad time down from the last recorded position, until
 * onServerSidePreRollCompleted clears the flag.
 */
package com.beltera.player.controls

import com.beltera.player.controls.time.PlayerTimeFormatter
import com.beltera.player.controls.time.TimeFormatter
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.google.ads.interactivemedia.v3.api.AdEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DaznPlayerOverlayPresenter @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi
) : DaznPlayerOverlayContract.Presenter() {

    private val timeFormatter: TimeFormatter by lazy { PlayerTimeFormatter() }

    /**
     * Last position recorded before the pre-roll flag was set, used as the baseline for ad
     * progress.
     */
    private var videoDurationWhenAdLoaded: Long = 0

    /**
     * Ad length in milliseconds, or null when the event has no ad or duration, which leaves a null
     * argument in the countdown text.
     */
    private var adDurationMs: Double? = 0.0

    /**
     * Volatile so a flag written from one thread is seen by updateProgress on another.
     */
    @Volatile
    private var serverSidePreRollPlaying = false

    override fun attachView(view: DaznPlayerOverlayContract.View) {
        super.attachView(view)
        view.hideAdUi()
    }

    override fun detachView() {
        view.hideAdUi()
        super.detachView()
    }

    fun isAdCountVisible(adEvent: AdEvent?) {
        if (adEvent != null) {
            view.showAdUi()
            adEvent.run {
                // A missing ad or pod info makes this false, so the counted string is then
                // formatted with null values.
                val isOnlyOneAd = ad?.adPodInfo?.totalAds == 1
                if (isOnlyOneAd) {
                    view.setAdCountText(
                        translatedStringsResourceApi.getString(TranslatedStringsKeys.single_ad_count_text)
                    )
                } else {
                    view.setAdCountText(
                        String.format(
                            translatedStringsResourceApi.getString(TranslatedStringsKeys.ad_count_text),
                            ad?.adPodInfo?.adPosition, ad?.adPodInfo?.totalAds
                        )
                    )
                }

                // The duration is in seconds and is truncated before conversion, so 15.7 s becomes
                // 15000 ms.
                this@DaznPlayerOverlayPresenter.adDurationMs =
                    ad?.duration?.toLong()?.let(TimeUnit.SECONDS::toMillis)?.toDouble()

                view.setAdDurationText(
                    String.format(
                        translatedStringsResourceApi.getString(TranslatedStringsKeys.duration_countdown_text),
                        this@DaznPlayerOverlayPresenter.adDurationMs?.toLong()
                            ?.let(timeFormatter::toStringFormat)
                    )
                )
            }
        } else {
            serverSidePreRollPlaying = false
            // viewExists guards the case where a null event arrives after detachView.
            if (viewExists()) view.hideAdUi()
        }
    }

    fun updateProgress(positionMs: Long) {
        // With a recorded baseline of 60000 ms, position 62000 and a 10000 ms ad, progress is 2000
        // and the text shows 8000 ms left.
        if (serverSidePreRollPlaying) {
            val progress = positionMs - videoDurationWhenAdLoaded //eg. 2s
            val playedTilAdEnd = adDurationMs?.minus(progress) //eg. 8s duration timer should display

            view.setAdDurationText(
                String.format(
                    translatedStringsResourceApi.getString(TranslatedStringsKeys.duration_countdown_text),
                    playedTilAdEnd?.toLong()?.let(timeFormatter::toStringFormat)
                )
            )
        } else {
            videoDurationWhenAdLoaded = positionMs
        }
    }

    fun onServerSidePreRollStarted() {
        serverSidePreRollPlaying = true
    }

    fun onServerSidePreRollCompleted() {
        serverSidePreRollPlaying = false
    }
}
