/*
 * Typed DeepLinkType.STANDINGS; queryParameters is private but still counts in equals, hashCode
 * and toString.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

data class StandingsDeepLink(
    val id: String,
    private val queryParameters: Map<String, String>,
    override val rawUrl: String
) : DeepLink(DeepLinkType.STANDINGS)
