/*
 * Fetches playback data for an asset and event, then reshapes the returned CDN list. getPlayback
 * runs the backend call inside the token-renewal use case. When tivusat is available it renews the
 * token first and sends that token; otherwise it sends the stored authorization header. A 5xx
 * response is retried once after a configured delay. The result then gets an ad-free fallback CDN,
 * is sorted by precision, and may be filtered down to ad-carrying CDNs before errors go to the
 * error handler. The request body is built from device environment, content locale, DRM scheme and
 * feature flags.
 */
package com.beltera.playback.implementation

import com.beltera.core.getOrNull
import com.beltera.drm.api.DrmApi
import com.beltera.drm.api.DrmScheme
import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.model.BackendService
import com.beltera.featureavailability.api.features.PlaybackAdsAvailabilityApi
import com.beltera.featureavailability.api.features.PlaybackAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.playback.api.PlaybackApiDelegate
import com.beltera.playback.api.PlaybackPrecisionApi
import com.beltera.playback.api.PlaybackUnauthorizedTokenRenewalUseCase
import com.beltera.playback.api.model.PlaybackDetails
import com.beltera.playback.api.model.PlaybackPrecision
import com.beltera.playback.api.model.PlaybackResponse
import com.beltera.playback.api.model.converter.PlaybackPrecisionConverterApi
import com.beltera.playback.api.model.payload.PlaybackRequestBody
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.scheduler.withErrorHandling
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.locale.LocaleApi
import com.beltera.session.api.token.TokenRenewalApi
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.HttpException

internal class PlaybackServiceDelegate @Inject constructor(
    private val playbackBackendApi: PlaybackBackendApi,
    private val apiErrorHandler: ErrorHandlerApi,
    private val playbackPrecisionApi: PlaybackPrecisionApi,
    private val environmentApi: EnvironmentApi,
    private val playbackUnauthorizedTokenRenewalUseCase: PlaybackUnauthorizedTokenRenewalUseCase,
    private val localeApi: LocaleApi,
    private val scheduler: ApplicationScheduler,
    private val playbackRetryDelayApi: PlaybackRetryDelayApi,
    private val authorizationHeaderApi: AuthorizationHeaderApi,
    private val playbackAdsAvailabilityApi: PlaybackAdsAvailabilityApi,
    private val playbackPrecisionConverterApi: PlaybackPrecisionConverterApi,
    private val drmApi: DrmApi,
    private val playbackAvailabilityApi: PlaybackAvailabilityApi,
    private val tokenRenewalApi: TokenRenewalApi
) : PlaybackApiDelegate {

    /**
     * userLocation is read as (latitude, longitude), and a null pair sends both as null. The map
     * order matters: addFakeCdns runs before sortCdns, so the ad-free copy is ranked too.
     * maybeForceAds runs last, so when DAI is forced it removes that copy again.
     */
    override fun getPlayback(
        assetId: String,
        eventId: String,
        userLocation: Pair<Double, Double>?,
        pin: String?,
        endpoint: Endpoint
    ): Single<PlaybackResponse> =

        playbackUnauthorizedTokenRenewalUseCase.renewToken {
            // The two branches differ only in how the authorization value is obtained: a freshly
            // renewed token, or the current header.
            if (isTivusatEnabled()) {
                getPlaybackWithNoRetryWhenTivusatIsEnabled(
                    assetId,
                    eventId,
                    userLocation?.first?.toString(),
                    userLocation?.second?.toString(),
                    pin,
                    endpoint
                )
            } else {
                getPlaybackWithNoRetry(
                    assetId,
                    eventId,
                    userLocation?.first?.toString(),
                    userLocation?.second?.toString(),
                    pin,
                    endpoint
                )
            }
        }.retryWhen(::maybeRetryError)
            .map(::addFakeCdns)
            .map(::sortCdns)
            .map(::maybeForceAds)
            .withErrorHandling(apiErrorHandler, BackendService.Playback)

    /**
     * take(RETRY_COUNT) lets only the first error drive a retry. For example, a 503 waits the
     * configured delay and then resubscribes the whole chain once, including token handling. A 401
     * or a network exception is passed on at once.
     */
    private fun maybeRetryError(errorPublisher: Flowable<Throwable>) =
        errorPublisher.take(RETRY_COUNT)
            .flatMap { error ->
                when {
                    // The range check is inclusive on both ends, so 500 and 599 retry, while 404
                    // or 429 do not.
                    error is HttpException && error.code() in RETRY_HTTP_CODES ->
                        playbackRetryDelayApi.getPlaybackRetryDelay().let {
                            // The delay is read again for each retryable error, and the timer runs
                            // on the application's timer scheduler rather than the caller's.
                            Flowable.timer(it.time, it.timeUnit, scheduler.timerScheduler())
                        }
                    else -> Flowable.error(error)
                }
            }

    /**
     * If the header lookup yields no value, getOrNull turns it into null and the request is sent
     * without authorization.
     */
    private fun getPlaybackWithNoRetry(
        assetId: String,
        eventId: String,
        latitude: String?,
        longitude: String?,
        pin: String?,
        endpoint: Endpoint
    ) =
        authorizationHeaderApi.getAuthorizationHeader().flatMap {
            // The device GUID is sent twice: once as its own argument and once as playerId inside
            // the body.
            playbackBackendApi.getPlayback(
                it.getOrNull(),
                environmentApi.deviceGuid,
                endpoint,
                pin,
                playbackBody(assetId, eventId, latitude, longitude)
            )
        }

    /**
     * On this path the token is renewed before every request, whether or not the current one has
     * expired.
     */
    private fun getPlaybackWithNoRetryWhenTivusatIsEnabled(
        assetId: String,
        eventId: String,
        latitude: String?,
        longitude: String?,
        pin: String?,
        endpoint: Endpoint
    ) =
        tokenRenewalApi.renewToken().flatMap {
            playbackBackendApi.getPlayback(
                it.token,
                environmentApi.deviceGuid,
                endpoint,
                pin,
                playbackBody(assetId, eventId, latitude, longitude)
            )
        }

    /**
     * Only Availability.Available counts as enabled; any other availability state takes the
     * plain-header path.
     */
    private fun isTivusatEnabled() = playbackAvailabilityApi.tivusatAvailability is Availability.Available

    /**
     * The language and capabilities are read fresh for each request, so locale or flag changes
     * apply to the next call.
     */
    private fun playbackBody(assetId: String, eventId: String, latitude: String?, longitude: String?) =
        PlaybackRequestBody(
            assetId = assetId,
            eventId = eventId,
            languageCode = localeApi.getContentLocale().language,
            playerId = environmentApi.deviceGuid,
            latitude = latitude,
            longitude = longitude,
            platform = environmentApi.platform,
            manufacturer = environmentApi.manufacturer,
            model = environmentApi.model,
            appVersion = environmentApi.versionName,
            drmType = drmType,
            capabilities = getCapabilities()
        )

    /**
     * The when is exhaustive over DrmScheme, so adding a scheme forces a mapping here before the
     * code compiles.
     */
    private val drmType: PlaybackRequestBody.DrmType
        get() =
            when (drmApi.drmScheme) {
                DrmScheme.WIDEVINE -> PlaybackRequestBody.DrmType.DRM_WIDEVINE
                DrmScheme.PLAYREADY -> PlaybackRequestBody.DrmType.DRM_PLAYREADY
            }

    // A single CDN carrying ads gets an ad-free copy appended as a fallback.
    private fun addFakeCdns(playbackResponse: PlaybackResponse): PlaybackResponse {
        // A null detail list is treated as empty, which takes the unchanged branch.
        val playbackDetails = playbackResponse.playbackDetails ?: emptyList()
        return when {
            // Only a response with exactly one CDN is expanded. For example, [A with daiLive]
            // becomes [A, A with both DAI fields cleared]. Zero or two or more CDNs are returned
            // untouched.
            playbackDetails.size == 1 -> {
                val playbackDetail = playbackDetails.first()
                if (hasAds(playbackDetail)) {
                    playbackResponse.copy(playbackDetails = listOf(playbackDetail, withoutAds(playbackDetail)))
                } else {
                    playbackResponse
                }
            }
            else -> playbackResponse
        }
    }

    /**
     * If the response has no precision, the default PlaybackPrecision() is used. Null details
     * become an empty list, so after this step playbackDetails is never null.
     */
    private fun sortCdns(playbackResponse: PlaybackResponse): PlaybackResponse {
        val precision = playbackResponse.playbackPrecision?.let {
            playbackPrecisionConverterApi.convert(it)
        } ?: PlaybackPrecision()

        return playbackResponse.copy(
            playbackDetails = playbackPrecisionApi.sortCdns(
                precision,
                playbackResponse.playbackDetails ?: emptyList()
            )
        )
    }

    /**
     * With forced DAI, only CDNs that have daiLive or daiVod are kept. If none carry ads, the list
     * ends up empty.
     */
    private fun maybeForceAds(playbackResponse: PlaybackResponse): PlaybackResponse =
        if (playbackAdsAvailabilityApi.getForceDaiCdnAvailability() == Availability.Available) {
            playbackResponse.copy(playbackDetails = (playbackResponse.playbackDetails ?: emptyList()).filter { hasAds(it) })
        } else {
            playbackResponse
        }

    /**
     * The result always starts with "mta", and each enabled flag appends a comma-prefixed token.
     * Both flags on gives "mta,50fps,lowlatency"; both off gives "mta".
     */
    private fun getCapabilities(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(MTA)
        if (playbackAvailabilityApi.highQualityMobManifestAvailability.isLogicEnabled()) {
            stringBuilder.append(COMMA)
            stringBuilder.append(REF_RATE_50FPS)
        }
        if (playbackAvailabilityApi.lowLatencyDashAvailability.isLogicEnabled()) {
            stringBuilder.append(COMMA)
            stringBuilder.append(LOW_LATENCY)
        }
        return stringBuilder.toString()
    }

    /**
     * A CDN counts as having ads if either DAI field is set.
     */
    private fun hasAds(playbackDetails: PlaybackDetails) = playbackDetails.daiLive != null || playbackDetails.daiVod != null

    private fun withoutAds(playbackDetails: PlaybackDetails) = playbackDetails.copy(daiLive = null, daiVod = null)

    companion object {
        // This caps the number of retries at one per getPlayback subscription.
        private const val RETRY_COUNT = 1L
        // This is an IntRange checked with `in`, not a list of codes.
        val RETRY_HTTP_CODES = 500..599
        private const val MTA = "mta"
        private const val COMMA = ","
        private const val REF_RATE_50FPS = "50fps"
        private const val LOW_LATENCY = "lowlatency"
    }
}
