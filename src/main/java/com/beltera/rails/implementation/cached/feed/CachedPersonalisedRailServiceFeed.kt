/*
 * Adapts the shared CachedRailServiceFeed singleton to PersonalisedRailBackendApi, whose getRail
 * has no platform argument. The platform is read from EnvironmentApi on each call, and every other
 * argument is forwarded unchanged.
 */
package com.beltera.rails.implementation.cached.feed

import com.beltera.environment.api.EnvironmentApi
import com.beltera.rails.api.model.RailDetails
import com.beltera.rails.implementation.api.rail.PersonalisedRailBackendApi
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CachedPersonalisedRailServiceFeed @Inject constructor(
    private val railServiceCachedFeed: CachedRailServiceFeed,
    private val environmentApi: EnvironmentApi
) : PersonalisedRailBackendApi {

    /**
     * Because the concrete CachedRailServiceFeed is injected, rails served here keep all their
     * tiles, including live ones.
     */
    override fun getRail(
        endpoint: Endpoint,
        id: String,
        params: String?,
        languageCode: String,
        country: String,
        token: String?,
        userType: String?
    ): Single<RailDetails> =
        railServiceCachedFeed
            .getRail(endpoint, id, params, languageCode, country, token, environmentApi.platform, userType)
}
