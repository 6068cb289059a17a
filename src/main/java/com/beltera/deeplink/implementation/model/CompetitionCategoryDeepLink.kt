/*
 * Competition category link; id, raw URL and query parameters all take part in data-class
 * equality.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

data class CompetitionCategoryDeepLink(
    override val id: String,
    override val rawUrl: String,
    val queryParameters: Map<String, String>
) : CategoryDeepLink(DeepLinkType.COMPETITION)
