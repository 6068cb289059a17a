/*
 * Carries only the raw URL, typed DeepLinkType.NFL_SIGN_UP; two instances with equal URLs are
 * equal.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

data class NflPaywallDeepLink(override val rawUrl: String) : DeepLink(type = DeepLinkType.NFL_SIGN_UP)
