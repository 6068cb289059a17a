/*
 * Maps a link on the picks path to a PicksDeepLink that carries only the raw URL and drops any
 * query parameters.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.PicksDeepLink
import com.beltera.deeplink.model.DeepLinkType
import javax.inject.Inject

class PicksDeepLinkParser @Inject constructor() : AbstractDefaultDeepLinkParser() {

    override val path: String = DeepLinkType.PICKS.path

    override fun createDeepLink(uri: DeepLinkUri) = PicksDeepLink(uri.rawUrl)
}
