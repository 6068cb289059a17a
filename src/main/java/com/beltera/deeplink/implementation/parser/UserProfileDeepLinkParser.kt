/*
 * Maps the user profile path to a UserProfileDeepLink holding only the raw URL, through the
 * default parser base rather than the path-argument one.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.UserProfileDeepLink
import com.beltera.deeplink.model.DeepLinkType
import javax.inject.Inject

class UserProfileDeepLinkParser @Inject constructor() : AbstractDefaultDeepLinkParser() {

    override val path: String = DeepLinkType.USER_PROFILE.path

    override fun createDeepLink(uri: DeepLinkUri): UserProfileDeepLink =
        UserProfileDeepLink(rawUrl = uri.rawUrl)
}
