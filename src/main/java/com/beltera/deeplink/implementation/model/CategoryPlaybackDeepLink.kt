/*
 * Playback deep link base that also requires a category id.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

abstract class CategoryPlaybackDeepLink(type: DeepLinkType) : PlaybackDeepLink(type) {
    abstract val id: String
}
