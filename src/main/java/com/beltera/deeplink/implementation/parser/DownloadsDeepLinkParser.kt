/*
 * Maps a link on the open-downloads path to an OpenDownloadsDeepLink that keeps only the raw URL.
 * Path arguments and query parameters are not carried over.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.OpenDownloadsDeepLink
import com.beltera.deeplink.model.DeepLinkType
import javax.inject.Inject

class DownloadsDeepLinkParser @Inject constructor() : AbstractDefaultDeepLinkParser() {

    override val path: String = DeepLinkType.OPEN_DOWNLOADS.path

    override fun createDeepLink(uri: DeepLinkUri) = OpenDownloadsDeepLink(uri.rawUrl)
}
