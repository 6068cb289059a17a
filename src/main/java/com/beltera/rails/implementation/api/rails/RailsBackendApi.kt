/*
 * Declares the backend calls that fetch rail id lists as RxJava Singles. Each call takes an
 * Endpoint, a country, and optional feature flag and entitlement strings. RailsServiceFeed maps
 * these calls onto HTTP requests.
 */
package com.beltera.rails.implementation.api.rails

import com.beltera.rails.implementation.api.model.RailIds
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Single

interface RailsBackendApi {

    fun getRails(
        endpoint: Endpoint,
        country: String,
        isOpenBrowse: Boolean,
        featureFlags: String?,
        userEntitlements: String?
    ): Single<RailIds>

    /**
     * Unlike the other two calls, this one takes no open-browse flag.
     */
    fun getFreemiumRails(
        endpoint: Endpoint,
        country: String,
        featureFlags: String?,
        userEntitlements: String?
    ): Single<RailIds>

    fun getCategoryRails(
        endpoint: Endpoint,
        groupId: String,
        params: String,
        country: String,
        isOpenBrowse: Boolean,
        featureFlags: String?,
        userEntitlements: String?
    ): Single<RailIds>
}
