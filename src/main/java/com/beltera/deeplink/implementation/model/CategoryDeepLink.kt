/*
 * Base for deep links that target a category identified by id.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

abstract class CategoryDeepLink(type: DeepLinkType) : DeepLink(type) {
    abstract val id: String
}
