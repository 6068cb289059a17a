/*
 * In developer builds, adds TestMode=True to requests whose path has a "Rail" segment, unless the
 * raw query already has that pair. All other requests are rebuilt with an unchanged URL.
 */
package com.beltera.network.interceptors

import com.beltera.environment.api.BuildTypeResolverApi

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class QueryParamRequestInterceptor(private val buildTypeResolver: BuildTypeResolverApi) : Interceptor {

    companion object {
        /**
         * STAGING_TEST_MODE becomes "TestMode=True", which is what hasNotTestModeParam looks for
         * in the raw query.
         */
        val STAGING_TEST_MODE_QUERY_PARAM = "TestMode" to "True"
        val STAGING_TEST_MODE_PATH = "Rail"
        val STAGING_TEST_MODE = "${STAGING_TEST_MODE_QUERY_PARAM.first}=${STAGING_TEST_MODE_QUERY_PARAM.second}"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var urlBuilder = chain.request().url.newBuilder()

        // if staging test mode, add query param if not set yet
        if (buildTypeResolver.isDeveloperBuildType() && chain.request().url.isStagingTestModeEndpoint) {
            urlBuilder = urlBuilder.addQueryParameter(STAGING_TEST_MODE_QUERY_PARAM.first, STAGING_TEST_MODE_QUERY_PARAM.second)
        }

        val newRequest = chain.request()
            .newBuilder()
            .url(urlBuilder.build())

        return chain.proceed(newRequest.build())
    }

    /**
     * A segment must equal "Rail" exactly. For example "/v1/Rail?id=3" becomes
     * "/v1/Rail?id=3&TestMode=True", while "/v1/Rails" is left alone.
     */
    private val HttpUrl.isStagingTestModeEndpoint: Boolean
        get() = encodedPathSegments.contains(STAGING_TEST_MODE_PATH) && hasNotTestModeParam()

    /**
     * A URL with no query counts as lacking the parameter. The check is a case-sensitive substring
     * match, so "TestMode=true" does not match and a second parameter gets added.
     */
    private fun HttpUrl.hasNotTestModeParam() = query?.let { !it.contains(STAGING_TEST_MODE) } ?: true
}
