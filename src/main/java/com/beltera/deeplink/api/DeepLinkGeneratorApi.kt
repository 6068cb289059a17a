/*
 * Builds a deep link Uri from a format, a type string, path segments and parameters, and has no
 * default arguments.
 */
package com.beltera.deeplink.api

import android.net.Uri
import com.beltera.deeplink.model.DeepLinkFormat
import com.beltera.deeplink.model.DeepLinkParameter

interface DeepLinkGeneratorApi {

    fun generateDeepLink(
        format: DeepLinkFormat,
        type: String,
        isExternal: Boolean,
        additionalPathSegments: List<String>,
        parameters: Map<DeepLinkParameter, String?>
    ): Uri
}
