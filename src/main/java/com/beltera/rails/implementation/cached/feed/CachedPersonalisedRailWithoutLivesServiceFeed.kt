/*
 * Same adapter as the personalised cached feed, with the platform read from EnvironmentApi. It
 * depends on the RailBackendApi interface instead of a concrete feed, so whichever implementation
 * the injector binds decides the tiles returned.
 */
package com.beltera.rails.implementation.cached.feed

import com.beltera.environment.api.EnvironmentApi
import com.beltera.rails.api.model.RailDetails
import com.beltera.rails.implementation.api.rail.PersonalisedRailBackendApi
import com.beltera.rails.implementation.api.rail.RailBackendApi
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class CachedPersonalisedRailWithoutLivesServiceFeed @Inject constructor(
    private val railServiceCachedFeed: RailBackendApi,
    private val environmentApi: EnvironmentApi
) : PersonalisedRailBackendApi {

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
