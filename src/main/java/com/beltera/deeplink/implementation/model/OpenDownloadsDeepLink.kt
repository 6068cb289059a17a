/*
 * Carries only the raw URL, typed DeepLinkType.OPEN_DOWNLOADS, and is compared by identity.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

class OpenDownloadsDeepLink(override val rawUrl: String) : DeepLink(type = DeepLinkType.OPEN_DOWNLOADS)
