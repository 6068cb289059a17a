/*
 * Shows a native ad when playback pauses and hides it when playback plays, closes, starts casting,
 * goes to the background or shows coming-up metadata. Attaching the view subscribes to playback
 * events only when pause-ads logic is enabled. Each Pause asks the pause-ads API whether to show
 * an ad, loads one no sooner than a configured delay, and reports the pause before the ad is
 * shown. The stopwatch started on show is stopped and reported on hide or onPause, and restarted
 * on onResume if the ad is still visible. Every report uses currentStreamSpecification, which the
 * last Pause event sets.
 */
package com.beltera.player.ads.pause

import com.beltera.core.Optional
import com.beltera.datetime.api.StopwatchApi
import com.beltera.error.api.model.DAZNError
import com.beltera.extensions.doNothing
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.gma.CompositeDaznNativeAds
import com.beltera.gma.DaznNativeAd
import com.beltera.gma.GmaApi
import com.beltera.gma.GmaException
import com.beltera.pauseads.PauseAdsApi
import com.beltera.pauseads.PauseAdsParametersProviderApi
import com.beltera.pauseads.reporting.AdError
import com.beltera.pauseads.reporting.PauseAdsReportingApi
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.player.ads.pause.events.PauseAdsEventPublisher
import com.beltera.player.playbackevents.ComingUpMetadataShown
import com.beltera.player.playbackevents.Pause
import com.beltera.player.playbackevents.Play
import com.beltera.player.playbackevents.PlaybackClosed
import com.beltera.player.playbackevents.PlaybackEvent
import com.beltera.player.playbackevents.PlaybackEventsSubscriber
import com.beltera.player.playbackevents.PlayerBackgrounded
import com.beltera.player.playbackevents.StartCasting
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PauseAdsPresenter @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val playbackEventsSubscriber: PlaybackEventsSubscriber,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val pauseAdsParametersProvider: PauseAdsParametersProviderApi,
    private val pauseAdsEventPublisher: PauseAdsEventPublisher,
    private val adUnitIdProvider: AdUnitIdProvider,
    private val gmaApi: GmaApi,
    private val pauseAdsApi: PauseAdsApi,
    private val pauseAdsReporting: PauseAdsReportingApi,
    private val stopwatch: StopwatchApi,
    private val translatedStrings: TranslatedStringsResourceApi,
    private val customTargetingProvider: PauseAdsCustomTargetingProvider
) : PauseAdsContract.Presenter() {

    /**
     * A tag separate from `this` lets hideAd cancel an in-flight decision or load without also
     * dropping the playback-event subscription.
     */
    private val pauseAdTag = scheduler.getSubscriberTag(this) + "playback.pause.ad"

    private val ads = CompositeDaznNativeAds()
    private var currentStreamSpecification: StreamSpecification? = null

    /**
     * Set by a thumbnail click so the next hideAd does not count the dismissal as passive;
     * reportAdPassiveDismiss clears it again.
     */
    private var wasDismissAdClicked = false

    override fun attachView(view: PauseAdsContract.View) {
        super.attachView(view)
        // Starts hidden without animation, so the view's state is known before any playback event
        // arrives.
        view.hidePauseAdView(false)
        if (featureAvailabilityApi.pauseAdsAvailability.isLogicEnabled()) observePlaybackEvents()
        view.setResumeButtonString(translatedStrings.getString(TranslatedStringsKeys.mobile_pauseads_resume_button))
    }

    override fun detachView() {
        // Both subscriptions are disposed and the held ad released before the base detach.
        scheduler.disposeFor(this)
        scheduler.disposeFor(pauseAdTag)
        ads.clear()
        super.detachView()
    }

    override fun onResume() {
        // Timing restarts only if the ad is still on screen, so coming back to the foreground with
        // no ad starts no measurement.
        if (featureAvailabilityApi.pauseAdsAvailability.isLogicEnabled() && view.isAdVisible()) {
            stopwatch.start()
        }
    }

    override fun onPause() {
        if (featureAvailabilityApi.pauseAdsAvailability.isLogicEnabled()) reportAdDisplayTime()
    }

    /**
     * Only publishes the hide and sets the flag; a later hideAd still reports display time but
     * skips the passive-dismiss report.
     */
    override fun onPlayerThumbnailClicked() {
        pauseAdsEventPublisher.onPauseAdHide()
        currentStreamSpecification?.let { pauseAdsReporting.resumeStreamClicked(it) }
        wasDismissAdClicked = true
    }

    private fun observePlaybackEvents() {
        scheduler.schedule(
            flowable = playbackEventsSubscriber.observePlaybackEvents(),
            onNextAction = {
                when (it) {
                    is Pause -> onPause(it)
                    is Play, PlaybackClosed, StartCasting, ComingUpMetadataShown, PlayerBackgrounded -> hideAd()
                }
            },
            onErrorAction = { doNothing() },
            subscriber = this
        )
    }

    private fun onPause(pauseEvent: Pause) {
        // Stored even when null, so reports made after a Pause without a specification are
        // skipped.
        currentStreamSpecification = pauseEvent.streamSpecification
        pauseEvent.streamSpecification?.let { streamSpecification ->
            scheduler.schedule(
                single = pauseAdsApi.shouldShowPauseAd(streamSpecification)
                    .flatMap { maybeLoadAd(streamSpecification, it) },
                onNextAction = ::maybeShowAd,
                onErrorAction = ::onError,
                subscriber = pauseAdTag
            )
        }
    }

    /**
     * Only GmaException causes are reported, sent to a report chosen by code; failures with any
     * other cause are dropped. A missing message becomes an empty string.
     */
    private fun onError(daznError: DAZNError) {
        val cause = daznError.cause
        val exceptionMessage = cause?.localizedMessage ?: ""
        if (cause is GmaException) {
            currentStreamSpecification?.also {
                when (cause.code) {
                    AdError.RESPONSE_FAILURE.errorCode -> pauseAdsReporting.errorAdResponseFailure(
                        it,
                        exceptionMessage,
                        cause.code
                    )

                    AdError.REQUEST_FAILURE.errorCode -> pauseAdsReporting.errorAdRequestFailure(
                        it,
                        exceptionMessage,
                        cause.code
                    )

                    AdError.TIMEOUT.errorCode -> pauseAdsReporting.errorTimeout(
                        it,
                        exceptionMessage,
                        cause.code
                    )

                    AdError.EMPTY_AD_RESPONSE.errorCode -> pauseAdsReporting.errorEmptyAdResponse(
                        it,
                        exceptionMessage,
                        cause.code
                    )

                    else -> pauseAdsReporting.errorOther(it, exceptionMessage, cause.code)
                }
            }
        }
    }

    private fun hideAd() {
        // Cancelling first stops a delayed ad from appearing after playback has already moved on.
        scheduler.disposeFor(pauseAdTag)
        if (view.isAdVisible()) {
            view.hidePauseAdView(withAnimation = true)
            reportAdDisplayTime()
            reportAdPassiveDismiss()
        }
    }

    private fun reportAdDisplayTime() {
        // A start time of zero or less is taken to mean the stopwatch was not started, so nothing
        // is reported.
        if (stopwatch.getStartTime() > 0) {
            stopwatch.stop()
            val adDisplayTimeInMilliseconds = stopwatch.getElapsedTimeInMilliseconds()
            currentStreamSpecification?.let {
                pauseAdsReporting.adDisplayTime(
                    adDisplayTimeInMilliseconds,
                    it
                )
            }
        }
    }

    private fun reportAdPassiveDismiss() {
        if (!wasDismissAdClicked) {
            currentStreamSpecification?.let { pauseAdsReporting.passiveDismiss(it) }
        }
        // Always cleared, so one click affects only one hide.
        wasDismissAdClicked = false
    }

    private fun maybeLoadAd(
        streamSpecification: StreamSpecification,
        showAd: Boolean
    ): Single<Optional<DaznNativeAd>> =
        if (showAd) {
            // zip emits once both the timer and the load finish, so the ad appears at the later of
            // the two. With delayMs 2000 and a 500 ms load, it emits at about 2000 ms; a null
            // delay means 0. A failed load fails the whole chain into onError. reportStreamPaused
            // must complete before the ad is passed on.
            Single.zip(
                Single.timer(
                    pauseAdsParametersProvider.delayMs?.toLong() ?: 0,
                    TimeUnit.MILLISECONDS, scheduler.timerScheduler()
                ),
                loadNativeAd(streamSpecification)
            ) { _, ad -> Optional.of(ad) }.flatMap { ad -> pauseAdsApi.reportStreamPaused().andThen(Single.just(ad)) }
        } else {
            // The pause is still reported when no ad is wanted, and an empty Optional makes
            // maybeShowAd do nothing.
            pauseAdsApi.reportStreamPaused().andThen(Single.just(Optional.Empty()))
        }

    private fun loadNativeAd(streamSpecification: StreamSpecification): Single<DaznNativeAd> {
        return gmaApi.loadNativeAd(
            adUnitId = adUnitIdProvider.getAdUnitId(streamSpecification),
            customTargeting = customTargetingProvider.provideCustomTargeting(streamSpecification)
        ).doOnSuccess {
            // adRequestMade is reported only when the load succeeds.
            pauseAdsReporting.adRequestMade(streamSpecification)
        }
    }

    private fun maybeShowAd(ad: Optional<DaznNativeAd>) {
        Optional.extract(ad)?.let(::showAd)
    }

    private fun showAd(ad: DaznNativeAd) {
        // Timing starts before the ad is loaded into the view and shown. The held ads are cleared
        // before adding, so only the newest ad is kept.
        stopwatch.start()
        view.loadPauseAd(ad)
        currentStreamSpecification?.also {
            pauseAdsReporting.adResponseReturned(it)
            pauseAdsReporting.adImpression(it)
        }
        view.showPauseAdView()
        ads.clear()
        ads.add(ad)
        pauseAdsEventPublisher.onPauseAdsVisible()
    }
}
