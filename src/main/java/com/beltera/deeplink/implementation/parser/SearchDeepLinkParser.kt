/*
 * Maps a link on the search path to a SearchDeepLink that carries only the raw URL and drops any
 * query parameters.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.SearchDeepLink
import com.beltera.deeplink.model.DeepLinkType
import javax.inject.Inject

class SearchDeepLinkParser @Inject constructor() : AbstractDefaultDeepLinkParser() {

    override val path: String = DeepLinkType.SEARCH.path

    override fun createDeepLink(uri: DeepLinkUri) = SearchDeepLink(uri.rawUrl)
}
