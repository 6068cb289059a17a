/*
 * Carries only the raw URL, typed DeepLinkType.PICKS, and is compared by identity.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

class PicksDeepLink(
    override val rawUrl: String
) : DeepLink(
    type = DeepLinkType.PICKS
)
