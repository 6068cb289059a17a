/*
 * Fetches landing configuration over a Retrofit API obtained per call from the endpoint's base URL
 * and timeout, posting the caller's language, platform and manufacturer together with a fixed page
 * key and an empty promo code.
 */
package com.beltera.landingpage.feed

import com.beltera.landingpage.api.model.LandingPageResponsePojo
import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.OkHttpClient

class LandingConfigServiceFeed @Inject constructor(
    client: OkHttpClient
) : DynamicUrlService<LandingConfigRetrofitApi>(client), LandingConfigBackendApi {

    companion object {
        private const val LANDING_PAGE_KEY_ANDROID = "android"
        private const val EMPTY_PROMO_CODE = ""
    }

    /**
     * Each call requests an adapter for this endpoint's URL and timeout and then posts to
     * endpoint.path, so different endpoints can be served by one instance.
     */
    override fun getConfig(endpoint: Endpoint, language: String, platform: String, manufacturer: String): Single<LandingPageResponsePojo> =
        restAdapter(baseUrl = endpoint.baseUrl, timeoutMillis = endpoint.timeout)
            .getConfig(
                path = endpoint.path,
                LandingPageRequestBody(
                    landingPageKey = LANDING_PAGE_KEY_ANDROID,
                    language = language,
                    platform = platform,
                    manufacturer = manufacturer,
                    promoCode = EMPTY_PROMO_CODE
                )
            )

    /**
     * Tells the base service which Retrofit interface to create.
     */
    override fun getGenericParameter(): Class<LandingConfigRetrofitApi> = LandingConfigRetrofitApi::class.java
}
