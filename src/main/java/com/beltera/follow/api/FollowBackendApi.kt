/*
 * Defines the backend calls behind following: reading the user's follows, reading one competitor,
 * competition or event config, and posting a follows body. Each call takes an Endpoint that says
 * where to send it, plus an optional authorization header, so one implementation can target any
 * configured server. Reads resolve as Single and the post resolves as Completable.
 */
package com.beltera.follow.api

import com.beltera.follow.api.model.EventConfigPojo
import com.beltera.follow.api.model.FollowConfigPojo
import com.beltera.follow.api.model.FollowsBody
import com.beltera.follow.api.model.FollowsResponse
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface FollowBackendApi {
    /**
     * The three booleans are sent as query flags that choose which followable kinds the request
     * asks for.
     */
    fun getFollows(endpoint: Endpoint,
                   authorizationHeader: String?,
                   languageCode: String,
                   countryCode: String,
                   competitions: Boolean,
                   competitors: Boolean,
                   events: Boolean): Single<FollowsResponse>

    fun getCompetitorConfig(endpoint: Endpoint,
                            authorizationHeader: String?,
                            languageCode: String,
                            countryCode: String,
                            id: String,
                            sourceName: String?): Single<FollowConfigPojo>

    fun getCompetitionConfig(endpoint: Endpoint,
                             authorizationHeader: String?,
                             languageCode: String,
                             countryCode: String,
                             id: String,
                             sourceName: String?): Single<FollowConfigPojo>

    fun getEventConfig(endpoint: Endpoint,
                       authorizationHeader: String?,
                       languageCode: String,
                       countryCode: String,
                       id: String,
                       sourceName: String?): Single<EventConfigPojo>

    /**
     * Language and country are not sent on the post; only the endpoint, the header and the body go
     * out.
     */
    fun postFollows(endpoint: Endpoint,
                    authorizationHeader: String?,
                    body: FollowsBody): Completable
}
