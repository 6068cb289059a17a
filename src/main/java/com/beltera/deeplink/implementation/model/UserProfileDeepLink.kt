/*
 * A USER_PROFILE deep link that carries only its raw URL.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

class UserProfileDeepLink(override val rawUrl: String) : DeepLink(DeepLinkType.USER_PROFILE)
