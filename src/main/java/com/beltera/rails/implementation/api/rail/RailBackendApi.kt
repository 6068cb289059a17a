/*
 * Contract for fetching a regular rail with an explicit platform. params and token default to
 * null, but later parameters have no defaults, so callers must use named arguments to skip them.
 */
package com.beltera.rails.implementation.api.rail

import com.beltera.rails.api.model.RailDetails
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single

interface RailBackendApi {

    fun getRail(endpoint: Endpoint,
                id: String,
                params: String? = null,
                languageCode: String,
                country: String,
                token: String? = null,
                platform: String,
                userType: String?): Single<RailDetails>
}
