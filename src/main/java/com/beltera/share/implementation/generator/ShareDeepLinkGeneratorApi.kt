/*
 * Declares the link builder that the per-item generators share. Here type is a path segment, and
 * each generator turns the returned Uri into a string.
 */
package com.beltera.share.implementation.generator

import android.net.Uri

import com.beltera.deeplink.model.DeepLinkFormat
import com.beltera.deeplink.model.DeepLinkParameter

internal interface ShareDeepLinkGeneratorApi {
    fun generateDeepLink(
        format: DeepLinkFormat,
        type: String,
        isExternal: Boolean,
        additionalPathSegments: List<String>,
        parameters: Map<DeepLinkParameter, String>
    ): Uri
}
