/*
 * Every parser implements this contract: turn a DeepLinkUri into a DeepLink, or return null when
 * it produces none.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.DeepLink

interface DeepLinkParser {

    fun parse(uri: DeepLinkUri): DeepLink?
}
