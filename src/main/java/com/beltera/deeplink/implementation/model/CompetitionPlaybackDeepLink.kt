/*
 * Competition playback link; eventId and queryParameters override members declared on
 * PlaybackDeepLink, and id overrides the category one.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

data class CompetitionPlaybackDeepLink(
    override val id: String,
    override val eventId: String,
    override val queryParameters: Map<String, String>,
    override val rawUrl: String
) : CategoryPlaybackDeepLink(DeepLinkType.COMPETITION)
