/*
 * Competitor playback link with the same fields as the competition one, differing only in its
 * COMPETITOR type.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

data class CompetitorPlaybackDeepLink(
    override val id: String,
    override val eventId: String,
    override val queryParameters: Map<String, String>,
    override val rawUrl: String
) : CategoryPlaybackDeepLink(DeepLinkType.COMPETITOR)
