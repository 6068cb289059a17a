/*
 * Competitor category link that, unlike the competition variant, has no query parameters.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

data class CompetitorCategoryDeepLink(override val id: String, override val rawUrl: String) :
    CategoryDeepLink(DeepLinkType.COMPETITOR)
