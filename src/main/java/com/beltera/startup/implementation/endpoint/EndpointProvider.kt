/*
 * Resolves named endpoints to Endpoint objects for the app's network layer. Resolution in get
 * follows a fixed order: developer overrides by enum name first, then external URLs for items
 * outside the service dictionary, and finally the versioned service path from the dictionary
 * installed by initialize. External URLs are either constants or chosen by build type. Overrides
 * are read once at construction, while the dictionary and player config URL are mutable state that
 * stays unset until initialize runs, so dictionary lookups return INVALID_ENDPOINT before then.
 * Every URL passes through the injected converter, which for dictionary entries also receives the
 * configured timeout.
 */
package com.beltera.startup.implementation.endpoint

import com.beltera.developer.api.DeveloperApi
import com.beltera.environment.api.BuildType
import com.beltera.environment.api.BuildTypeResolverApi
import com.beltera.environment.api.DocomoRedirectUrl
import com.beltera.environment.api.DocomoSignOutUrl
import com.beltera.environment.api.EnvironmentApi
import com.beltera.environment.api.PrototypeRailUrl
import com.beltera.environment.api.StartupUrl
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.safemode.api.SafeModeResourcesProviderApi
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.EndpointVersion
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.startup.api.endpoint.UrlToEndpointConverterApi
import com.beltera.startup.api.startup.ServiceDictionaryItem
import com.beltera.startup.api.startup.ServicePath

import javax.inject.Inject

class EndpointProvider @Inject constructor(developerApi: DeveloperApi,
                                           val urlToEndpointConverter: UrlToEndpointConverterApi,
                                           val environmentApi: EnvironmentApi,
                                           val buildTypeResolver: BuildTypeResolverApi,
                                           val localPreferencesApi: LocalPreferencesApi,
                                           val safeModeResourceProviderApi: SafeModeResourcesProviderApi
) : EndpointProviderApi
{
    companion object {

        private const val DOUBLECLICK_PRE_ROLL_AD_VOD_URL = "https://securepubads.g.doubleclick.net/gampad/ads"
        private const val DOUBLECLICK_PRE_ROLL_AD_LIVE_URL = "https://securepubads.g.doubleclick.net/gampad/live/ads"

        private const val STATIC_SERVER_URL = "https://static-www.media-cdn.example"
        private const val STATIC_SERVER_SPORT_ICONS_URL = "https://static.media-dev.example/chapters/web/auth/catalog_icons/png/3x/"

    }

    var dictionary: Map<String, ServiceDictionaryItem>? = null
    // Read only once in the constructor, so overrides changed later apply only to a newly created
    // provider. Keys are Endpoints enum names.
    val endpointOverrides : Map<String, String> = developerApi.getEndpointOverrides()
    // Set only by initialize. Requesting PLAYER_CONFIG before initialize throws
    // UninitializedPropertyAccessException.
    lateinit var playerConfigUrl: String

    override fun initialize(dictionary: Map<String, ServiceDictionaryItem>, playerConfigUrl: String) {
        this.dictionary = dictionary
        this.playerConfigUrl = playerConfigUrl
    }

    override fun get(item: Endpoints): Endpoint {
        // An override wins over external endpoints and the dictionary alike, and it is converted
        // as a plain URL with no timeout.
        if(endpointOverrides.containsKey(item.name)){
            return toEndpoint(endpointOverrides[item.name], item.name)
        }

        // Items not flagged as in the service dictionary never consult it, so they resolve even
        // before initialize.
        if (!item.isInServiceDictionary){
            return getExternalEndpoint(item)
        }

        // dictionary null needs to be handled here to return invalid endpoint instead of crashing the app
        val currentDictionary = dictionary ?: return EndpointProviderApi.INVALID_ENDPOINT
        // A missing key gives a null item, which getVersion turns into null, and get then returns
        // INVALID_ENDPOINT. The same happens when the requested version slot is null.
        val dictionaryItem = currentDictionary[item.key]

        // The return inside let exits get directly. A null result from the converter is also
        // mapped to INVALID_ENDPOINT.
        getVersion(dictionaryItem, item.version)?.let { endpoint ->
           return toEndpoint(endpoint, item.name) ?: EndpointProviderApi.INVALID_ENDPOINT
        }
        return EndpointProviderApi.INVALID_ENDPOINT
    }

    // Each external item maps to a build-type-dependent URL, a constant, the player config URL or
    // the safe mode status URL. Any other non-dictionary item reaching here throws, so a new such
    // Endpoints constant needs its own branch.
    fun getExternalEndpoint(item: Endpoints) : Endpoint {
        return when (item) {
            Endpoints.STARTUP -> provideStartupEndpoint()
            Endpoints.DOCOMO_REDIRECT-> provideDocomoRedirectEndpoint()
            Endpoints.DOCOMO_SIGN_OUT -> provideDocomoSignOutEndpoint()
            Endpoints.PROTOTYPE_RAIL -> providePrototypeRailEndpoint()
            Endpoints.PLAYER_CONFIG -> toEndpoint(url = playerConfigUrl, endpointName = item.name)
            Endpoints.LIVE_PRE_ROLL_AD -> toEndpoint(url = DOUBLECLICK_PRE_ROLL_AD_LIVE_URL, endpointName = item.name)
            Endpoints.SAFE_MODE_STATUS -> toEndpoint(safeModeResourceProviderApi.getSafeModeStatusUrl(), Endpoints.SAFE_MODE_STATUS.name)
            Endpoints.VOD_PRE_ROLL_AD -> toEndpoint(url = DOUBLECLICK_PRE_ROLL_AD_VOD_URL, endpointName = item.name)
            Endpoints.DTT -> toEndpoint(url = STATIC_SERVER_URL, endpointName = item.name)
            Endpoints.SPORT_ICONS -> toEndpoint(url = STATIC_SERVER_SPORT_ICONS_URL, endpointName = item.name)
            else -> throw RuntimeException("Missing endpoint declaration!")
        }
    }

    fun provideStartupEndpoint(): Endpoint {
        // In debug mode, a startup base URL stored in local preferences replaces the build-type
        // choice; a null value falls through to it.
        if (environmentApi.isDebugMode()) {
            val startupBaseUrl = localPreferencesApi.getStartupBaseUrl()
            if (startupBaseUrl != null) {
                return toEndpoint(startupBaseUrl, Endpoints.STARTUP.name)
            }
        }

        // Release-like builds and BETA use production, DEV uses the dev URL, DEBUG and NIGHTLY use
        // staging, and MOCK uses the mock URL. This when has no else branch, so every BuildType
        // value needs a branch here.
        val url = when (buildTypeResolver.buildType) {
            BuildType.RELEASE,
            BuildType.PROD_DEBUG,
            BuildType.LOCAL_RELEASE,
            BuildType.AUTOMATION_RELEASE,
            BuildType.MANUAL_RELEASE,
            BuildType.BETA -> StartupUrl.PROD.url

            BuildType.DEV -> StartupUrl.DEV.url
            BuildType.DEBUG,
            BuildType.NIGHTLY -> StartupUrl.STAG.url

            BuildType.MOCK -> StartupUrl.MOCK.url
        }
        return toEndpoint(url, Endpoints.STARTUP.name)
    }

    // Same grouping as the startup URL, except that DEV maps to the TEST redirect URL.
    fun provideDocomoRedirectEndpoint(): Endpoint {
        val url = when (buildTypeResolver.buildType) {
            BuildType.RELEASE,
            BuildType.PROD_DEBUG,
            BuildType.LOCAL_RELEASE,
            BuildType.AUTOMATION_RELEASE,
            BuildType.MANUAL_RELEASE,
            BuildType.BETA -> DocomoRedirectUrl.PROD.url

            BuildType.DEV -> DocomoRedirectUrl.TEST.url
            BuildType.DEBUG,
            BuildType.NIGHTLY -> DocomoRedirectUrl.STAG.url

            BuildType.MOCK -> DocomoRedirectUrl.MOCK.url
        }
        return toEndpoint(url, Endpoints.DOCOMO_REDIRECT.name)
    }

    // Only MOCK builds differ; every other build type, including DEV and DEBUG, signs out against
    // production.
    fun provideDocomoSignOutEndpoint(): Endpoint {
        val url = when(buildTypeResolver.buildType) {
            BuildType.MOCK -> DocomoSignOutUrl.MOCK.url
            else -> DocomoSignOutUrl.PROD.url
        }
        return toEndpoint(url, Endpoints.DOCOMO_SIGN_OUT.name)
    }

    fun providePrototypeRailEndpoint(): Endpoint {
        val url = when(buildTypeResolver.buildType){
            BuildType.MOCK -> PrototypeRailUrl.MOCK.url
            else -> PrototypeRailUrl.PROD.url
        }
        return toEndpoint(url, Endpoints.PROTOTYPE_RAIL.name)
    }

    // This overload takes a plain URL string and always passes no timeout. The ServicePath
    // overload below passes the entry's URL and timeout, both null when the path itself is null.
    fun toEndpoint(url: String?, endpointName: String) = urlToEndpointConverter.convert(endpointName, url, null)

    fun toEndpoint(rawEndpoint: ServicePath?, endpointName: String) = urlToEndpointConverter.convert(endpointName, rawEndpoint?.serviceUrl, rawEndpoint?.timeout)

    // Picks the service path field matching the requested version, so V3 reads servicePathV3. It
    // returns null when the item, its versions object or that version's path is null.
    fun getVersion(dictionaryItem: ServiceDictionaryItem?, version: EndpointVersion) = dictionaryItem?.serviceDictionaryVersions?.run {
        when (version) {
            EndpointVersion.V1 -> servicePathV1
            EndpointVersion.V2 -> servicePathV2
            EndpointVersion.V3 -> servicePathV3
            EndpointVersion.V4 -> servicePathV4
            EndpointVersion.V5 -> servicePathV5
            EndpointVersion.V6 -> servicePathV6
            EndpointVersion.V7 -> servicePathV7
            EndpointVersion.V8 -> servicePathV8
            EndpointVersion.V9 -> servicePathV9
            EndpointVersion.V10 -> servicePathV10
            EndpointVersion.V11 -> servicePathV11
            EndpointVersion.V12 -> servicePathV12
        }
    }
}
