/*
 * Declares the backend contract for fetching landing page configuration for a given endpoint,
 * language, platform and manufacturer.
 */
package com.beltera.landingpage.feed

import com.beltera.landingpage.api.model.LandingPageResponsePojo
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single

interface LandingConfigBackendApi {
    fun getConfig(endpoint: Endpoint, language: String, platform: String, manufacturer: String): Single<LandingPageResponsePojo>
}
