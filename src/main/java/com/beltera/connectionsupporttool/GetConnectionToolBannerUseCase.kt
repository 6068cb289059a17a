/*
 * Turns connection-quality events into a stream of banner show/hide states, gated by a feature
 * availability check made when the stream is subscribed. If the tool is unavailable, the stream
 * emits one Hide and completes. Otherwise each event from observeConnection is mapped through
 * flatMap to Hide, to nothing, or to Show followed by a timed Hide.
 */
package com.beltera.connectionsupporttool

import com.beltera.featureavailability.api.features.PlaybackAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.scheduler.ApplicationScheduler

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class GetConnectionToolBannerUseCase @Inject constructor(
        private val connectionSupportToolApi: ConnectionSupportToolApi,
        private val playbackAvailabilityApi: PlaybackAvailabilityApi,
        private val connectionSupportDataFactory: ConnectionSupportDataFactory,
        private val scheduler: ApplicationScheduler
) {

    operator fun invoke(): Flowable<ConnectionToolBannerState> = featureSupported().flatMapPublisher { enabled ->
        if (enabled) observeBannerState()
        else hideBanner()
    }

    /**
     * fromCallable defers the availability read until subscription, so each subscriber sees the
     * value current at that moment.
     */
    private fun featureSupported(): Single<Boolean> = Single.fromCallable { playbackAvailabilityApi.connectionSupportTool is Availability.Available }

    private fun observeBannerState(): Flowable<ConnectionToolBannerState> = connectionSupportToolApi.observeConnection()
        .flatMap {
            when {
                !it.slowConnection -> hideBanner()
                // A counter above the per-session limit emits nothing and leaves the banner as it
                // is; with a limit of 1, a counter of 1 shows the banner and a counter of 2 does
                // not.
                it.slowConnectionCounter > connectionSupportDataFactory.slowConnectionsPerSession -> doNothingWithBanner()
                else -> showBannerAndDismissLater()
            }
        }

    private fun hideBanner() = Flowable.just(ConnectionToolBannerState.Hide)

    private fun doNothingWithBanner() = Flowable.empty<ConnectionToolBannerState>()

    /**
     * Emits Show at once and then Hide after bannerDurationSeconds on the timer scheduler; because
     * flatMap merges inner streams, a Hide from a later event can arrive first, and this timer's
     * Hide still follows.
     */
    private fun showBannerAndDismissLater() =
        Flowable.just<ConnectionToolBannerState>(ConnectionToolBannerState.Show)
            .concatWith(
                Single
                    .timer(connectionSupportDataFactory.bannerDurationSeconds, TimeUnit.SECONDS, scheduler.timerScheduler())
                    .map { ConnectionToolBannerState.Hide }
            )
}
