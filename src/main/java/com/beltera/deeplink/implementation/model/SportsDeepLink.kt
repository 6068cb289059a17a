/*
 * Carries only the raw URL and shares DeepLinkType.SPORT with SportDeepLink, so the type value
 * alone cannot tell them apart.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

class SportsDeepLink(override val rawUrl: String) : DeepLink(type = DeepLinkType.SPORT)
