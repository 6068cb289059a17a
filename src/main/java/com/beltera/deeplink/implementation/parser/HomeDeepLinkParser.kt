/*
 * Turns a link on the home path into a HomeDeepLink that holds only the raw URL.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.HomeDeepLink
import com.beltera.deeplink.model.DeepLinkType
import javax.inject.Inject

class HomeDeepLinkParser @Inject constructor() : AbstractDefaultDeepLinkParser() {

    /**
     * HomePlaybackDeepLinkParser uses the same home path.
     */
    override val path: String = DeepLinkType.HOME.path

    override fun createDeepLink(uri: DeepLinkUri) = HomeDeepLink(uri.rawUrl)
}
