/*
 * Polls for playback precision updates and pushes re-sorted CDN lists into a CdnRotatorApi until
 * the precision stops being refreshable. execute converts the response's initial precision, then
 * builds one Completable loop: it waits for the current refreshInterval, fetches a fresh
 * precision, and acts only when that value differs from the last one held. A captured local
 * variable is the only state shared across repeats and retries. The delay, the change filter and
 * the continue conditions all read that variable.
 */
package com.beltera.player.precision

import com.beltera.cdnrotator.api.CdnRotatorApi
import com.beltera.playback.api.PlaybackPrecisionApi
import com.beltera.playback.api.model.PlaybackDetails
import com.beltera.playback.api.model.PlaybackPrecision
import com.beltera.playback.api.model.PlaybackResponse
import com.beltera.playback.api.model.converter.PlaybackPrecisionConverterApi
import com.beltera.scheduler.ApplicationScheduler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class UpdatePlaybackPrecision @Inject constructor(
    private val playbackPrecisionApi: PlaybackPrecisionApi,
    private val scheduler: ApplicationScheduler,
    private val playbackPrecisionConverterApi: PlaybackPrecisionConverterApi
) {

    /**
     * Completes at once, without polling, if the response has no precision, if conversion gives
     * null, if it has no playback details, or if the converted precision is not refreshable.
     */
    fun execute(playbackResponse: PlaybackResponse, cdnRotator: CdnRotatorApi): Completable {
        val converted = playbackResponse.playbackPrecision?.let { playbackPrecisionConverterApi.convert(it) }
                ?: return Completable.complete()
        val playbackDetails = playbackResponse.playbackDetails ?: return Completable.complete()

        if (isPrecisionRefreshable(converted).not()) return Completable.complete()

        // Holds the latest received precision; the deferred delay, the change filter and the
        // retry/repeat conditions always read the current value.
        var precision = converted

        // defer rebuilds the delay on every resubscription, so each repeat or retry waits for the
        // latest precision's interval rather than the first one.
        return Single.defer { publishPrecisionWithDelay(precision) }
                .flatMap { playbackPrecisionApi.getPlaybackPrecision(playbackResponse) }
                .filter { it != precision }
                .map {
                    // The new value is stored before the rotator is updated, so the next cycle
                    // compares against and waits on it.
                    precision = it
                    updateCdnRotator(it, playbackDetails, cdnRotator)
                }
                .retryWhen { errors -> errors.filter { isPrecisionRefreshable(precision) } }
                .repeatWhen { completions -> completions.takeWhile { isPrecisionRefreshable(precision) } }
                .ignoreElements()
    }

    /**
     * Emits the given precision after refreshInterval seconds on the timer scheduler; for example,
     * an interval of 30 delays the emission by 30 s.
     */
    fun publishPrecisionWithDelay(playbackPrecision: PlaybackPrecision): Single<PlaybackPrecision> =
            Single.just(playbackPrecision).delay(playbackPrecision.refreshInterval.toLong(), TimeUnit.SECONDS, scheduler.timerScheduler())

    /**
     * Both conditions must hold: refreshable true with an interval of 0 gives false.
     */
    fun isPrecisionRefreshable(playbackPrecision: PlaybackPrecision) =
            playbackPrecision.refreshable && playbackPrecision.refreshInterval > 0

    fun updateCdnRotator(playbackPrecision: PlaybackPrecision, playbackDetails: List<PlaybackDetails>, cdnRotator: CdnRotatorApi) {
        // The rotator receives the list that sortCdns produces from the precision and details, not
        // the raw details.
        cdnRotator.onPlaybackPrecisionUpdated(playbackPrecisionApi.sortCdns(playbackPrecision, playbackDetails))
    }
}
