/*
 * Maps a link on the moments path to a MomentsDeepLink that carries only the raw URL and drops any
 * query parameters.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.MomentsDeepLink
import com.beltera.deeplink.model.DeepLinkType
import javax.inject.Inject

class MomentsDeepLinkParser @Inject constructor() : AbstractDefaultDeepLinkParser() {

    override val path: String = DeepLinkType.MOMENTS.path

    override fun createDeepLink(uri: DeepLinkUri) = MomentsDeepLink(uri.rawUrl)
}
