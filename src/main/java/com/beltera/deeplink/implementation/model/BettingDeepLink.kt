/*
 * Bet deep link that carries nothing beyond its raw URL.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

class BettingDeepLink(
    override val rawUrl: String
) : DeepLink(type = DeepLinkType.BET)
