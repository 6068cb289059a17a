/*
 * A playback link typed DeepLinkType.PLAY_VIDEO, carrying an event id, query parameters and the
 * raw URL.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

/**
 * PlaybackDeepLink does not declare isExtraRailTile, so callers can read it only through this
 * concrete type.
 */
data class PlayVideoPlaybackDeepLink(
    override val eventId: String,
    override val queryParameters: Map<String, String>,
    val isExtraRailTile: Boolean,
    override val rawUrl: String
) : PlaybackDeepLink(type = DeepLinkType.PLAY_VIDEO)
