/*
 * Typed DeepLinkType.SHOW; it holds an id, event id, query parameters and raw URL, and equality
 * compares all four.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

data class ShowPlaybackDeepLink(
    override val id: String,
    override val eventId: String,
    override val queryParameters: Map<String, String>,
    override val rawUrl: String
) : CategoryPlaybackDeepLink(type = DeepLinkType.SHOW)
