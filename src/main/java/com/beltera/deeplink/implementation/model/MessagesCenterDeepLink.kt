/*
 * Carries only the raw URL, typed DeepLinkType.MESSAGES_CENTER, and is compared by identity.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

class MessagesCenterDeepLink(override val rawUrl: String) : DeepLink(type = DeepLinkType.MESSAGES_CENTER)
