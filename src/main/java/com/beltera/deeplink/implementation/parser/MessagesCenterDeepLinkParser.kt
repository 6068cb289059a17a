/*
 * Maps a link on the messages-center path to a MessagesCenterDeepLink that carries only the raw
 * URL and drops any query parameters.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.MessagesCenterDeepLink
import com.beltera.deeplink.model.DeepLinkType
import javax.inject.Inject

class MessagesCenterDeepLinkParser @Inject constructor() : AbstractDefaultDeepLinkParser() {

    override val path: String = DeepLinkType.MESSAGES_CENTER.path

    override fun createDeepLink(uri: DeepLinkUri) = MessagesCenterDeepLink(uri.rawUrl)
}
