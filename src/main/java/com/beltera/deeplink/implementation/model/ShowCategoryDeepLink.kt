/*
 * A data class holding an id and the raw URL, typed DeepLinkType.SHOW like ShowPlaybackDeepLink.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

data class ShowCategoryDeepLink(
    override val id: String,
    override val rawUrl: String
) : CategoryDeepLink(type = DeepLinkType.SHOW)
