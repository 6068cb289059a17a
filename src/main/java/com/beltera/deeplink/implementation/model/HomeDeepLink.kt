/*
 * Home deep link that holds only its raw URL.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

class HomeDeepLink(
    override val rawUrl: String
) : DeepLink(type = DeepLinkType.HOME)
