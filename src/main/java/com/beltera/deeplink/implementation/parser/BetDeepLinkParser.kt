/*
 * Turns a link whose path is BET, on its own or after a language segment, into a BettingDeepLink
 * that keeps only the raw URL; query parameters are ignored.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.BettingDeepLink
import com.beltera.deeplink.model.DeepLinkType

import javax.inject.Inject

class BetDeepLinkParser @Inject constructor() : AbstractDefaultDeepLinkParser() {

    override val path: String = DeepLinkType.BET.path

    override fun createDeepLink(uri: DeepLinkUri): BettingDeepLink {
        return BettingDeepLink(uri.rawUrl)
    }
}
