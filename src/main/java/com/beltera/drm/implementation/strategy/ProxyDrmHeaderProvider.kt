/*
 * Builds the headers sent with DRM requests: an Authorization header and a session-id header on
 * every build, plus two fixed debug headers only on developer builds. getHeaders joins the two
 * pair lists and turns them into a map, so a later pair with the same name would replace an
 * earlier one.
 */
package com.beltera.drm.implementation.strategy

import com.beltera.drm.api.DrmHeaderProvider
import com.beltera.environment.api.BuildTypeResolverApi
import com.beltera.network.HeaderProvider
import com.beltera.network.HttpHeaderType
import com.beltera.session.api.AuthorizationHeaderApi
import javax.inject.Inject

class ProxyDrmHeaderProvider @Inject constructor(
    private val buildTypeResolver: BuildTypeResolverApi,
    private val headerProvider: HeaderProvider,
    private val authorizationHeaderApi: AuthorizationHeaderApi
) : DrmHeaderProvider {

    override fun getHeaders(): Map<String, String> {
        return (getProdHeaders() + getDebugHeaders()).toMap()
    }

    private fun getProdHeaders(): List<Pair<String, String>> {
        // Read again on every getHeaders call, so each request gets the current value.
        val authorizationHeader = authorizationHeaderApi.getAuthorizationHeaderSynchronously()
        val sessionIdHeader = headerProvider.provideOf(HttpHeaderType.SESSION_ID)
        // A missing authorization header is sent as an empty string rather than dropped, so the
        // Authorization key is always present.
        return listOf(
            "Authorization" to (authorizationHeader ?: ""),
            sessionIdHeader.name to sessionIdHeader.value
        )
    }

    private fun getDebugHeaders(): List<Pair<String, String>> {
        return if (buildTypeResolver.isDeveloperBuildType()) {
            listOf(
                "debug-log-enabled" to "true",
                "x-correlation-id" to "mobile-android-tests"
            )
        } else emptyList()
    }
}
