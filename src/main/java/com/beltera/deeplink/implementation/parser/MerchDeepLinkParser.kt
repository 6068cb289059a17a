/*
 * Maps a link on the merch path to a MerchDeepLink that carries only the raw URL and drops any
 * query parameters.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.MerchDeepLink
import com.beltera.deeplink.model.DeepLinkType
import javax.inject.Inject

class MerchDeepLinkParser @Inject constructor() : AbstractDefaultDeepLinkParser() {

    override val path: String = DeepLinkType.MERCH.path

    override fun createDeepLink(uri: DeepLinkUri) = MerchDeepLink(uri.rawUrl)
}
