/*
 * Builds a deep link Uri with a fixed host, one path segment from the type, and one query
 * parameter for each map entry, added in the map's iteration order.
 */
package com.beltera.tvrecommendations.services.deeplink

import android.net.Uri
import com.beltera.tvrecommendations.services.deeplink.model.DeepLinkParameter
import com.beltera.tvrecommendations.services.deeplink.model.DeepLinkType

class DeepLinkService : DeepLinkApi {

    override fun generateDeepLink(
        type: DeepLinkType,
        isExternal: Boolean,
        parameters: Map<DeepLinkParameter, String>
    ): Uri {
        return with(Uri.Builder()) {
            // External links get https, and all others get a custom app scheme.
            val scheme = if (isExternal) "https" else "dazn"

            scheme(scheme)
            authority("open.beltera.com")
            appendPath(type.path)

            parameters.forEach { (key, value) ->
                appendQueryParameter(key.value, value)
            }

            build()
        }
    }

    companion object
}
