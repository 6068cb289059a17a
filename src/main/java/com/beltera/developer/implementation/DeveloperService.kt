/*
 * Serves developer-tool settings, reading most of them straight from local preferences. Endpoint
 * overrides are returned as a new mutable copy of the stored map. Contentful staging is forced on
 * for debug TV builds. The debug-strings flag is read from preferences once and then served from
 * an in-memory cache, and setting it updates both the cache and preferences.
 */
package com.beltera.developer.implementation

import android.content.Context

import com.beltera.airship.api.service.DeviceChannelApi
import com.beltera.developer.api.DeveloperApi
import com.beltera.developer.api.DeveloperModeAnalyticsCapturerApi
import com.beltera.developer.api.DeveloperModeSegmentCapturerApi
import com.beltera.developer.api.TimberApi
import com.beltera.environment.api.BuildType
import com.beltera.environment.api.BuildTypeResolverApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.flagpole.api.FlagpoleApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.networkquality.api.NetworkQualityApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.SessionApi
import com.beltera.session.api.locale.LocaleApi

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class DeveloperService @Inject constructor(
    private val localPreferencesApi: LocalPreferencesApi,
    private val environmentApi: EnvironmentApi,
    private val sessionApi: SessionApi,
    private val deviceChannelApi: DeviceChannelApi,
    @ApplicationContext private val context: Context,
    private val flagpoleApi: FlagpoleApi,
    private val scheduler: ApplicationScheduler,
    private val localeApi: LocaleApi,
    private val developerModeAnalyticsCapturerApi: DeveloperModeAnalyticsCapturerApi,
    private val developerModeSegmentCapturerApi: DeveloperModeSegmentCapturerApi,
    private val networkQualityApi: NetworkQualityApi,
    private val timberApi: TimberApi,
    private val buildTypeResolverApi: BuildTypeResolverApi
) : DeveloperApi {

    /**
     * Null means not yet loaded. After the first read or any set it holds the flag, and the getter
     * stops consulting preferences.
     */
    private var debugStringsEnabled: Boolean? = null

    /**
     * toMutableMap builds a new map, so the caller gets its own instance rather than the one the
     * preferences API returned.
     */
    override fun getEndpointOverrides(): Map<String, String> {
        return localPreferencesApi.getEndpointOverrides().toMutableMap()
    }

    /**
     * A debug TV build returns true without reading preferences. Every other combination, e.g. a
     * debug phone build or a release TV build, uses the stored flag.
     */
    override fun isContentfulStagingEnabled() =
        if (environmentApi.isTv() && buildTypeResolverApi.buildType == BuildType.DEBUG)
            true
        else
            localPreferencesApi.getContentfulStagingEnabled()

    override fun isContentfulPreviewEnabled() =
        localPreferencesApi.getContentfulPreviewEnabled()

    override fun getRetentionTestOfferHeader() =
        localPreferencesApi.getRetentionOfferMessageHeader()

    override fun isDebugStringsEnabled(): Boolean {
        if (debugStringsEnabled == null) {
            debugStringsEnabled = localPreferencesApi.getDebugStrings()
        }

        return debugStringsEnabled!!
    }

    /**
     * The cache is written here, so the next isDebugStringsEnabled call returns the new value
     * without rereading preferences.
     */
    override fun setDebugStringsEnabled(enabled: Boolean) {
        debugStringsEnabled = enabled
        localPreferencesApi.saveDebugStrings(enabled)
    }
}
