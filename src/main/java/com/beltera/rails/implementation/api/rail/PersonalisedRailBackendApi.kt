/*
 * Contract for fetching a personalised rail. Unlike RailBackendApi it takes no platform argument,
 * because the implementation supplies one itself; token and userType may be null.
 */
package com.beltera.rails.implementation.api.rail

import com.beltera.rails.api.model.RailDetails
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single

interface PersonalisedRailBackendApi {

    fun getRail(endpoint: Endpoint,
                id: String,
                params: String?,
                languageCode: String,
                country: String,
                token: String?,
                userType: String?): Single<RailDetails>
}
