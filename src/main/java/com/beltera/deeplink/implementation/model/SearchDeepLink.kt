/*
 * Carries only the raw URL, typed DeepLinkType.SEARCH, and is compared by identity.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

class SearchDeepLink(override val rawUrl: String) : DeepLink(type = DeepLinkType.SEARCH)
