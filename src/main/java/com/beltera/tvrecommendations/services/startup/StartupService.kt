/*
 * Resolves the service base URLs the app needs. It prefers a cached startup response; otherwise it
 * waits a random 0 to 29 seconds, fetches the response from the network and caches it. Either
 * response is turned into a Startup by mapToStartup and stored in the session before it reaches
 * the subscriber.
 */
package com.beltera.tvrecommendations.services.startup

import com.beltera.tvrecommendations.services.environment.EnvironmentApi
import com.beltera.tvrecommendations.services.session.SessionApi
import com.beltera.tvrecommendations.services.startup.model.Startup
import com.beltera.tvrecommendations.services.startup.model.StartupBody
import com.beltera.tvrecommendations.services.startup.model.StartupResponse
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class StartupService(
    private val startupRetrofitApi: StartupRetrofitApi,
    private val sessionApi: SessionApi,
    private val environmentApi: EnvironmentApi,
    private val startupCacheApi: StartupCacheApi,
    private val random: Random,
    private val timerScheduler: Scheduler
) : StartupApi {

    override fun getStartup(): Single<Startup> {
        // Any error from the cache load, not just a missing entry, switches to the network path,
        // while errors from the timer, request or save reach the subscriber.
        return startupCacheApi.loadStartupPojo()
            .onErrorResumeNext { _ ->
                // No cached startup: wait a random number of seconds before fetching it from the network
                Single.timer(
                    random.nextLong(30L),
                    TimeUnit.SECONDS,
                    timerScheduler
                ).flatMap {
                    // Session and environment values are read inside flatMap, so they reflect
                    // their state when the timer fires.
                    startupRetrofitApi.getStartup(
                        sessionApi.getStartupUrl(),
                        StartupBody(
                            languages = sessionApi.getLanguageCode(),
                            manufacturer = sessionApi.getManufacturer(),
                            version = environmentApi.versionName
                        )
                    )
                }.flatMap {
                    startupCacheApi.save(it)
                }
            }
            .map { mapToStartup(it) }
            .doOnSuccess { sessionApi.setStartup(it) }
    }

    /**
     * The rails v7 and refresh-token v5 paths must be present or the !! throws, failing getStartup
     * even for a cached response, and a missing personalised rail yields an empty string.
     */
    fun mapToStartup(startupResponse: StartupResponse): Startup {
        return Startup(
            startupResponse.serviceDictionary.rails.versions.v7?.serviceUrl!!,
            startupResponse.serviceDictionary.rail.versions.v2.serviceUrl,
            startupResponse.serviceDictionary.image.versions.v2.serviceUrl,
            startupResponse.serviceDictionary.refreshToken.versions.v5?.serviceUrl!!,
            startupResponse.serviceDictionary.personalizedRail?.versions?.v1?.serviceUrl ?: ""
        )
    }

    private companion object
}
