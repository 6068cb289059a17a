/*
 * Turns a stream specification into a timed Flowable of watermark states. It first checks the
 * specification flag and feature availability, then stamps the viewer id from the user profile
 * onto watermarks emitted on a fixed interval. Each shown watermark is followed by a hidden copy,
 * with timing and placement drawn from the data factory.
 */
package com.beltera.watermark.visible

import com.beltera.featureavailability.api.features.WatermarkAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.scheduler.ApplicationScheduler
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetVisibleWatermarkUseCase @Inject constructor(private val scheduler: ApplicationScheduler,
                                                     private val watermarkDataFactory: VisibleWatermarkDataFactory,
                                                     private val featureAvailabilityApi: WatermarkAvailabilityApi,
                                                     private val localPreferencesApi: LocalPreferencesApi) {

    /**
     * The check runs inside fromCallable, so it happens on each subscription rather than when
     * invoke is called; a false result gives a Flowable that completes with no items.
     */
    operator fun invoke(specification: VisibleWatermarkSpecification): Flowable<VisibleWatermark> =
            Single.fromCallable { featureSupported(specification) }
                    .flatMapPublisher { enabled ->
                        if (enabled) generateWatermarks(specification) else Flowable.empty()
                    }

    fun generateWatermarks(specification: VisibleWatermarkSpecification): Flowable<VisibleWatermark> =
            getViewerId().flatMapPublisher { viewerId ->
                val (frequency, unit) = watermarkDataFactory.getFrequency(specification.streamType)
                Flowable.interval(frequency, frequency, unit, scheduler.timerScheduler())
                        .map { createWatermark(viewerId) }
                        .flatMap { watermark ->
                            val (duration, unit) = watermarkDataFactory.generateDuration()
                            // Emits the watermark at once and its hidden copy after the factory's
                            // delay. For LIVE the interval's initial delay equals its period, so
                            // the first show lands at 5:00 and the hide at 5:10 to 5:19.
                            Flowable.just(watermark)
                                    .concatWith(Single.timer(duration, unit, scheduler.timerScheduler()).map { hide(watermark) })
                        }
            }

    fun featureSupported(specification: VisibleWatermarkSpecification)  =
            specification.supported && featureAvailabilityApi.getClientSideVisibleWatermarkAvailability() is Availability.Available

    /**
     * A null viewerId becomes EMPTY_ID and is filtered out, so the Maybe is empty and no
     * watermarks follow.
     */
    fun getViewerId(): Maybe<String> =
            Maybe.fromCallable { localPreferencesApi.getUserProfile() }
                    .map { it.viewerId ?: EMPTY_ID }
                    .filter { it.isNotEmpty() }

    fun createWatermark(viewerId: String) =
            VisibleWatermark(
                    id = viewerId,
                    xBias = watermarkDataFactory.generateBias(),
                    yBias = watermarkDataFactory.generateBias(),
                    position = watermarkDataFactory.generatePosition(),
                    show = true)

    fun hide(watermark: VisibleWatermark) =
            watermark.copy(show = false)

    private companion object {
        const val EMPTY_ID = ""
    }
}
