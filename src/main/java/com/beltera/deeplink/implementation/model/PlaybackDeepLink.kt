/*
 * An abstract base that passes its type on to DeepLink; each subclass must supply an event id and
 * query parameters.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

abstract class PlaybackDeepLink(type: DeepLinkType) : DeepLink(type) {
    abstract val eventId: String
    abstract val queryParameters: Map<String, String>
}
