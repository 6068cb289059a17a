/*
 * Maps a link on the NFL_SIGN_UP path to an NflPaywallDeepLink that carries only the raw URL and
 * drops any query parameters.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.NflPaywallDeepLink
import com.beltera.deeplink.model.DeepLinkType
import javax.inject.Inject

class NflPaywallDeepLinkParser @Inject constructor() : AbstractDefaultDeepLinkParser() {

    override val path: String = DeepLinkType.NFL_SIGN_UP.path

    override fun createDeepLink(uri: DeepLinkUri) = NflPaywallDeepLink(uri.rawUrl)
}
