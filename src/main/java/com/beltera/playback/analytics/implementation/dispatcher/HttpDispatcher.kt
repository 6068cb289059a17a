/*
 * Sends heartbeats over HTTP with retries. dispatch resolves the endpoint and authorization header
 * and posts through the backend API. Errors then flow through startRetrying, which numbers them,
 * and wait, which delays each resubscription. An HTTP error, or the error after the last retry, is
 * logged and ends the Completable.
 */
package com.beltera.playback.analytics.implementation.dispatcher

import com.beltera.analytics.api.SilentLogger
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.playback.analytics.api.exception.TotalRekallReportException
import com.beltera.playback.analytics.implementation.backend.TotalRekallBackendApi
import com.beltera.playback.analytics.implementation.hearbeat.Heartbeat
import com.beltera.playback.analytics.implementation.hearbeat.HeartbeatMetadata
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import retrofit2.HttpException

class HttpDispatcher(
    private val scheduler: ApplicationScheduler,
    private val totalRekallBackendApi: TotalRekallBackendApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val silentLogger: SilentLogger,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val authorizationHeaderApi: AuthorizationHeaderApi
) : Dispatcher {

    /**
     * The endpoint and header are fetched once, when dispatch is called, so every retry
     * resubscribes to the same request with the same values.
     */
    override fun dispatch(heartbeat: Heartbeat, heartbeatMetadata: HeartbeatMetadata) =
        totalRekallBackendApi.sendHeartbeat(
            endpoint = getServiceEndpoint(),
            authorizationHeader = getAuthorizationToken(),
            heartbeat = heartbeat
        ).retryWhen { flowableError -> startRetrying(flowableError).flatMap { retryCount -> wait(retryCount) } }

    // HTTP errors are not retried; other errors are retried up to TOTAL_RETRIES times
    private fun startRetrying(flowableError: Flowable<Throwable>): Flowable<Int> {
        // The range 1..9 pairs with successive errors, and the ninth error exceeds TOTAL_RETRIES.
        // Throwing inside the zipper makes RxJava emit that error on the retry stream, so the
        // Completable fails with it.
        return flowableError.zipWith(Flowable.range(1, TOTAL_RETRIES + 1)) { error, retryCount ->
            if (error is HttpException || retryCount > TOTAL_RETRIES) {
                logError(error)
                throw error
            }
            // Emitting the count triggers wait. The 8th retry waits 2^7 * 2 = 256 s, so the eight
            // delays add up to 510 s.
            retryCount
        }
    }

    // Exponential backoff: 2, 4, 8, ... seconds
    private fun wait(retryCount: Int): Flowable<Long> = Flowable.timer(
        2.0.pow(retryCount - 1).toLong() * 2.0.toLong(),
        TimeUnit.SECONDS, scheduler.timerScheduler()
    )

    /**
     * A forced instant flag routes to the fixed collector endpoint; otherwise the provider
     * supplies the TOTAL_REKALL endpoint.
     */
    private fun getServiceEndpoint(): Endpoint = if (featureAvailabilityApi.getForceInstantRekallAvailability() is Availability.Available) {
        INSTANT_REKALL_ENDPOINT
    } else {
        endpointProviderApi.get(Endpoints.TOTAL_REKALL)
    }

    private fun getAuthorizationToken() = authorizationHeaderApi.getAuthorizationHeaderSynchronously()

    private fun logError(error: Throwable) {
        // Keeps the original error as the cause and reuses its message.
        silentLogger.logError(TotalRekallReportException(error.message, error))
    }

    companion object {
        private const val TOTAL_RETRIES = 8
        private val INSTANT_REKALL_ENDPOINT = Endpoint("https://metrics-collector.example", "/heartbeats", true)
    }
}
