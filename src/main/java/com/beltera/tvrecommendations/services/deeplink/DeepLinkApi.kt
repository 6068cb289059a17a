package com.beltera.tvrecommendations.services.deeplink

import android.net.Uri
import com.beltera.tvrecommendations.services.deeplink.model.DeepLinkParameter
import com.beltera.tvrecommendations.services.deeplink.model.DeepLinkType

/***
 * This API is used to generate a DeepLink [Uri] for playing video.
 */
interface DeepLinkApi {
    /**
     * Creates a deep link using a particular pattern
     * according to [Uri.Builder] specs.
     * @param type Type of the deep link (for example: play video).
     * @param isExternal Flag indicating if to use https as a scheme (for e.g. for external apps).
     * @param parameters Map of optional parameters passed as query parameters.
     */
    fun generateDeepLink(
        type: DeepLinkType,
        isExternal: Boolean,
        parameters: Map<DeepLinkParameter, String>
    ): Uri
}
