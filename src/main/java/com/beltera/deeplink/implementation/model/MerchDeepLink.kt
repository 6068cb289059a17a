/*
 * Carries only the raw URL, typed DeepLinkType.MERCH, and is compared by identity.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

class MerchDeepLink(
    override val rawUrl: String
) : DeepLink(type = DeepLinkType.MERCH)
