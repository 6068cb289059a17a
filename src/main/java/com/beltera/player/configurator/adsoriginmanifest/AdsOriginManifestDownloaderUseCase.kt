/*
 * Loads the ads (DAI) DASH manifest in a temporary ExoPlayer to learn the live window start time
 * and the time-shift buffer depth, then emits both as OriginManifestData. onTimelineChanged
 * supplies the window start, and the DashManifest seen at STATE_READY supplies the buffer depth;
 * whichever callback comes second emits the result. Errors and a 5-second timeout are logged and
 * turned into an empty value, and doFinally releases the player. When DAI is unavailable or the
 * response has no ads stream, the empty value is returned at once.
 */
package com.beltera.player.configurator.adsoriginmanifest

import android.net.Uri

import com.beltera.analytics.api.SilentLogger
import com.beltera.core.Optional
import com.beltera.featureavailability.api.features.PlaybackAdsAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.playback.api.exoplayer.OriginManifestData
import com.beltera.playback.api.model.PlaybackDetails
import com.beltera.playback.api.model.PlaybackResponse
import com.beltera.playback.api.model.toCdnTokenData
import com.beltera.player.configurator.featurevariables.AdsOriginManifestFeatureVariablesApi
import com.beltera.player.utils.appendWithCdnToken
import com.beltera.scheduler.ApplicationScheduler
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.manifest.DashManifest

import io.reactivex.rxjava3.core.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class AdsOriginManifestDownloaderUseCase @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val playbackAdsAvailabilityApi: PlaybackAdsAvailabilityApi,
    private val silentLogger: SilentLogger,
    private val playerDependenciesFactory: AdsOriginManifestPlayerDependenciesFactory,
    private val adsOriginManifestFeatureVariablesApi: AdsOriginManifestFeatureVariablesApi
) : AdsOriginManifestDownloader {

    /**
     * The player is shared by the listener, the setMediaSource and prepare calls, and doFinally;
     * it is set inside Single.create and cleared after release.
     */
    private var player: ExoPlayer? = null

    override fun execute(playbackResponse: PlaybackResponse): Single<Optional<OriginManifestData>> {
        return if (shouldDownloadOriginManifest(playbackResponse)) {
            // Nothing runs until subscription, and subscribeOn runs this block on the application
            // scheduler.
            Single.create<Optional<OriginManifestData>> { emitter ->
                val adsStream = playbackResponse.getAdsPlaybackDetails()!!
                val adsManifestUrl = adsStream.manifestUrl
                // The ads stream's CDN token data is appended to the manifest URL before the URL
                // is parsed.
                val mediaItem = MediaItem.fromUri(
                    Uri.parse(adsManifestUrl?.appendWithCdnToken(adsStream.cdnToken.toCdnTokenData()))
                )
                val dashMediaSource = playerDependenciesFactory.createDashMediaSource(mediaItem)
                // Each value is filled by a different callback, so both are kept here until the
                // other one is present.
                var windowStartTimeMs: Long? = null
                var timeShiftBufferDepthMs: Long? = null
                player = playerDependenciesFactory.createPlayer().apply {
                    this.addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            // At STATE_READY the manifest is read; it emits here only if the
                            // timeline has already stored the window start.
                            if (playbackState == Player.STATE_READY) {
                                player?.currentManifest
                                    .let {
                                        if (it is DashManifest) {
                                            // extractTimeShiftBuffer substitutes
                                            // originDvrWindowMillis when the manifest leaves the
                                            // depth as C.TIME_UNSET.
                                            timeShiftBufferDepthMs = extractTimeShiftBuffer(it)
                                            windowStartTimeMs?.let { windowStartTimeMsValue ->
                                                emitter.onSuccess(
                                                    Optional.of(
                                                        OriginManifestData(
                                                            windowStartTimeMsValue,
                                                            timeShiftBufferDepthMs
                                                                ?: originDvrWindowMillis
                                                        )
                                                    )
                                                )
                                            }
                                        } else if (emitter.isDisposed.not()) {
                                            // A non-DASH or null manifest ends the download with
                                            // an empty Optional, unless the subscriber has already
                                            // disposed.
                                            emitter.onSuccess(Optional.Empty())
                                        }
                                    }
                            }
                        }

                        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                            // An empty timeline carries no window, so nothing is recorded until a
                            // window appears.
                            if (timeline.windowCount > 0) {
                                // The start is taken from the first window with shuffle off. Later
                                // timeline updates overwrite it, but the emitter ignores any
                                // onSuccess after the first.
                                windowStartTimeMs =
                                    timeline.getWindow(
                                        timeline.getFirstWindowIndex(false),
                                        Timeline.Window()
                                    ).windowStartTimeMs
                                // This emits only if onPlaybackStateChanged has already stored the
                                // buffer depth from a DASH manifest.
                                timeShiftBufferDepthMs?.let { timeShiftBufferDepthMsValue ->
                                    emitter.onSuccess(
                                        Optional.of(
                                            OriginManifestData(
                                                windowStartTimeMs
                                                    ?: C.TIME_UNSET,
                                                timeShiftBufferDepthMsValue
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    })
                }
                // Loading begins with prepare, and results arrive only through the listener above.
                player?.setMediaSource(dashMediaSource)
                player?.prepare()
            }.timeout(5L, TimeUnit.SECONDS)
                .onErrorReturn {
                    // This handles errors raised inside create as well as the 5-second
                    // TimeoutException, logging each one and passing the empty value downstream
                    // instead of the error.
                    val adsStream = playbackResponse.getAdsPlaybackDetails()!!
                    reportHandledException(adsStream, it)
                    emptyValue()
                }.subscribeOn(scheduler.observeOnScheduler())
                .observeOn(scheduler.observeOnScheduler())
                .doFinally {
                    // Runs on success, error or dispose, so the temporary player is released and
                    // the field is cleared.
                    player?.release()
                    player = null
                }
        } else Single.just(emptyValue())
    }

    /**
     * Both the DAI live availability flag and an ads stream in the response are required.
     */
    private fun shouldDownloadOriginManifest(playbackResponse: PlaybackResponse): Boolean {
        return playbackAdsAvailabilityApi.liveDaiAdsAvailability == Availability.Available &&
            playbackResponse.containsAdsStream()
    }

    /**
     * For example, a depth of 2 hours yields 7,200,000 ms, and an unset depth yields
     * originDvrWindowMillis.
     */
    private fun extractTimeShiftBuffer(dashManifest: DashManifest) =
        if (dashManifest.timeShiftBufferDepthMs == C.TIME_UNSET) {
            originDvrWindowMillis
        } else {
            dashManifest.timeShiftBufferDepthMs
        }

    /**
     * Used when the download is skipped or fails; the non-DASH path builds Optional.Empty()
     * instead.
     */
    private fun emptyValue(): Optional<OriginManifestData> = Optional.of(null)

    /**
     * Prints the stack trace, then logs an AdsOriginManifestException that carries the URL and
     * event code.
     */
    private fun reportHandledException(adsStream: PlaybackDetails, error: Throwable) {
        error.printStackTrace()
        silentLogger.logError(
            AdsOriginManifestException(
                adsStream.manifestUrl,
                adsStream.daiLive?.liveStreamEventCode,
                error
            )
        )
    }

    /**
     * Read on every access, so a changed feature variable applies on the next call; null falls
     * back to 5 hours.
     */
    private val originDvrWindowMillis
        get() = adsOriginManifestFeatureVariablesApi.originDvrWindowMillis?.toLong()
            ?: DEFAULT_TIME_SHIFT_BUFFER_MS

    companion object {
        /**
         * 5 × 60 × 60 × 1000 = 18,000,000 ms.
         */
        private const val DEFAULT_TIME_SHIFT_BUFFER_MS = 5 * 60 * 60 * 1000L
    }
}
