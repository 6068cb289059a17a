/*
 * Builds deep-link URIs for the DeepLinkGeneratorApi contract. The external flag picks the scheme
 * and the format picks the host; for the WEB format the host also depends on the build type
 * reported by the injected resolver, read on each call. The path is the type followed by the extra
 * segments in list order, and each parameter becomes a query entry keyed by its value string.
 */
package com.beltera.deeplink.implementation

import android.net.Uri
import com.beltera.deeplink.api.DeepLinkGeneratorApi
import com.beltera.deeplink.model.DeepLinkFormat
import com.beltera.deeplink.model.DeepLinkParameter
import com.beltera.environment.api.BuildType
import com.beltera.environment.api.BuildTypeResolverApi
import javax.inject.Inject

internal class DeepLinkGenerator @Inject constructor(
    private val buildTypeResolver: BuildTypeResolverApi
) : DeepLinkGeneratorApi {
    override fun generateDeepLink(
        format: DeepLinkFormat,
        type: String,
        isExternal: Boolean,
        additionalPathSegments: List<String>,
        parameters: Map<DeepLinkParameter, String?>
    ): Uri {
        // External links use https; internal ones use the app's custom scheme, which is the same
        // string the fixed-host format uses as its host.
        val scheme = if (isExternal) "https" else "open.sportstream.example"

        return Uri.Builder().apply {
            scheme(scheme)
            authority(getHost(format))
            appendPath(type)
            additionalPathSegments.forEach(::appendPath)
            parameters.forEach { (deeplinkParameter, value) ->
                appendQueryParameter(deeplinkParameter.value, value)
            }
        }.build()
    }

    private fun getHost(format: DeepLinkFormat) = when (format) {
        DeepLinkFormat.OPEN_DAZN_COM -> "open.sportstream.example"
        DeepLinkFormat.WEB -> getWebHost()
    }

    /**
     * Each build type maps to one host, and this when is an expression, so it must stay
     * exhaustive: any new build type needs a host here.
     */
    private fun getWebHost() = when (buildTypeResolver.buildType) {
        BuildType.RELEASE,
        BuildType.LOCAL_RELEASE,
        BuildType.AUTOMATION_RELEASE,
        BuildType.MANUAL_RELEASE,
        BuildType.PROD_DEBUG -> "www.sportstream.example"

        BuildType.BETA -> "beta.sportstream.example"
        BuildType.DEV -> "dev.sportstream.example"
        BuildType.DEBUG,
        BuildType.NIGHTLY -> "stag.sportstream.example"
        BuildType.MOCK -> "open.sportstream.example"
    }

    companion object
}
