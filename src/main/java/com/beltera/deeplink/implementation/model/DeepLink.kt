/*
 * Sealed root for deep link models, each carrying a fixed type and a raw URL.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

sealed class DeepLink(val type: DeepLinkType) {
    abstract val rawUrl: String
}
