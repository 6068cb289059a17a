/*
 * Creates and memoises the CDAClient on first use. Reads are serialised by @Synchronized, the
 * first client built without error is stored, and failures are swallowed, so callers see null and
 * the next read tries again.
 */
package com.beltera.contentfulclient

import android.app.Application
import com.beltera.environment.api.BuildTypeResolverApi
import com.beltera.session.api.SessionApi
import com.contentful.java.cda.CDAClient
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds the delivery client from the cdn credentials of the startup session; until that succeeds
 * each read tries again and gives null.
 */
@Singleton
class ContentfulService @Inject constructor(
    private val application: Application,
    private val sessionApi: SessionApi,
    private val buildTypeResolverApi: BuildTypeResolverApi,
) : ContentfulApi {

    private var client: CDAClient? = null

    /**
     * runCatching catches anything thrown while reading the session or building the client; client
     * is set only on success, so later reads keep retrying until one succeeds.
     */
    override val instance: CDAClient?
        @Synchronized get() = client ?: runCatching { createClient() }.getOrNull()?.also { client = it }

    private fun createClient(): CDAClient {
        val cdn = sessionApi.getSession().contentful.cdn
        return CDAClient.builder()
            .setSpace(cdn.spaceId)
            .setToken(cdn.accessToken)
            .setEndpoint(cdn.url)
            .setEnvironment(application.getString(environment()))
            .build()
    }

    /**
     * Returns a string resource id that createClient resolves through the application; production
     * backends get the prod environment, all others the stag one.
     */
    private fun environment(): Int =
        if (buildTypeResolverApi.isProductionBackendServer()) R.string.contentful_mobile_prod_environment
        else R.string.contentful_mobile_stag_environment
}
