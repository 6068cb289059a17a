/*
 * Holds an event id, query parameters and the raw URL for a playback link typed DeepLinkType.HOME;
 * equal fields make equal instances.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

data class HomePlaybackDeepLink(
    override val eventId: String,
    override val queryParameters: Map<String, String>,
    override val rawUrl: String
) : PlaybackDeepLink(type = DeepLinkType.HOME)
