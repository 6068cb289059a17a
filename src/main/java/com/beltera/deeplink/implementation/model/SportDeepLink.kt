/*
 * Holds an id it declares itself, plus the raw URL, typed DeepLinkType.SPORT and compared by
 * identity.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

class SportDeepLink(
    val id: String,
    override val rawUrl: String
) : DeepLink(
    type = DeepLinkType.SPORT
)
