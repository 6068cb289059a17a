/*
 * Exercises EndpointProvider, which answers each Endpoints key with an Endpoint that
 * UrlToEndpointConverter builds from a developer override, the service dictionary given to
 * initialize, or the app's own URLs such as player config, safe-mode status and startup. Every
 * collaborator is an answering proxy, so provider's arguments alone control the overrides, build
 * type, debug mode and stored startup URL.
 */
package com.beltera.startup.implementation.endpoint

import com.beltera.analytics.api.SilentLogger
import com.beltera.analytics.api.newrelic.NewRelicApi
import com.beltera.developer.api.DeveloperApi
import com.beltera.environment.api.BuildType
import com.beltera.environment.api.BuildTypeResolverApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.environment.api.StartupUrl
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.safemode.api.SafeModeResourcesProviderApi
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.startup.api.startup.ServiceDictionaryItem
import com.beltera.testing.answering
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EndpointProviderTest {

    /**
     * Collects the throwables the converter hands to its logger. It starts empty in each test
     * because JUnit builds a fresh instance per test method.
     */
    private val logged = mutableListOf<Throwable?>()

    /**
     * A non-null debugStartup both turns debug mode on and becomes the stored startup base URL;
     * without it, debug mode is off.
     */
    private fun provider(buildType: BuildType = BuildType.RELEASE, overrides: Map<String, String> = emptyMap(), debugStartup: String? = null) =
        EndpointProvider(
            answering<DeveloperApi>("getEndpointOverrides" to overrides),
            UrlToEndpointConverter(answering<SilentLogger>("logError" to { args: Array<Any?> -> logged += args[0] as Throwable? }), answering<NewRelicApi>()),
            answering<EnvironmentApi>("isDebugMode" to (debugStartup != null)),
            answering<BuildTypeResolverApi>("getBuildType" to buildType),
            answering<LocalPreferencesApi>("getStartupBaseUrl" to debugStartup),
            answering<SafeModeResourcesProviderApi>("getSafeModeStatusUrl" to "https://status.example/safe-mode/")
        )

    /**
     * Rails holds a well-formed path with a timeout under version v7, while Rail holds a path that
     * is not a URL.
     */
    private val services: Map<String, ServiceDictionaryItem> = Gson().fromJson(
        """{"Rails":{"Versions":{"v7":{"ServicePath":"https://rails.example/eu/v7/Rails","Timeout":5000}}},
           "Rail":{"Versions":{"v2":{"ServicePath":"not a url"}}}}""",
        object : TypeToken<Map<String, ServiceDictionaryItem>>() {}.type
    )

    @Test
    fun `dictionary endpoints come from the version each endpoint names, invalid before startup or when absent`() {
        val provider = provider()
        // Before initialize there is no dictionary, so even a known key yields INVALID_ENDPOINT.
        assertEquals(EndpointProviderApi.INVALID_ENDPOINT, provider[Endpoints.RAILS])

        provider.initialize(services, "https://config.example/player")

        // The service path is split into its origin and its path, and the dictionary's Timeout of
        // 5000 is carried into the endpoint.
        assertEquals(Endpoint("https://rails.example", "/eu/v7/Rails", true, 5000), provider[Endpoints.RAILS])
        assertEquals(EndpointProviderApi.INVALID_ENDPOINT, provider[Endpoints.LANDING_PAGE])
        // The player config comes from initialize's second argument and is split the same way,
        // with no dictionary timeout.
        assertEquals(Endpoint("https://config.example", "/player", true), provider[Endpoints.PLAYER_CONFIG])
    }

    @Test
    fun `a path that is no URL is invalid and logged`() {
        val provider = provider().apply { initialize(services, "") }

        assertEquals(EndpointProviderApi.INVALID_ENDPOINT, provider[Endpoints.RAIL])
        assertEquals(1, logged.size)
    }

    @Test
    fun `a developer override wins over the dictionary and the app's own URLs`() {
        // Overrides are keyed by the endpoint's name as a string and hold a full URL each.
        val provider = provider(overrides = mapOf("RAILS" to "http://127.0.0.1:8080/rails", "SAFE_MODE_STATUS" to "http://127.0.0.1:8080/safe-mode/"))
        provider.initialize(services, "")

        assertEquals(Endpoint("http://127.0.0.1:8080", "/rails", true), provider[Endpoints.RAILS])
        // The override also beats the URL the safe-mode resources provider returns.
        assertEquals(Endpoint("http://127.0.0.1:8080", "/safe-mode/", true), provider[Endpoints.SAFE_MODE_STATUS])
    }

    @Test
    fun `the startup URL follows the build type, a stored base URL in debug mode first`() {
        // With no stored URL, release builds get the production startup URL, mock builds the mock
        // one and debug builds staging; in debug mode a stored URL comes first.
        assertEquals(StartupUrl.PROD.url, provider(BuildType.RELEASE)[Endpoints.STARTUP].url)
        assertEquals(StartupUrl.MOCK.url, provider(BuildType.MOCK)[Endpoints.STARTUP].url)
        assertEquals(StartupUrl.STAG.url, provider(BuildType.DEBUG)[Endpoints.STARTUP].url)
        assertEquals("http://127.0.0.1:9000/startup", provider(BuildType.DEBUG, debugStartup = "http://127.0.0.1:9000/startup")[Endpoints.STARTUP].url)
    }
}
