/*
 * Carries only the raw URL, typed DeepLinkType.MOMENTS, and is compared by identity.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

class MomentsDeepLink(override val rawUrl: String) : DeepLink(type = DeepLinkType.MOMENTS)
