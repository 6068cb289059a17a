/*
 * Starts playback of an event by generating a PLAY_VIDEO deep link that carries only its event id,
 * and handling that link at once.
 */
package com.beltera.ppv

import com.beltera.deeplink.api.DeepLinkApi
import com.beltera.deeplink.model.DeepLinkParameter
import com.beltera.deeplink.model.DeepLinkType
import javax.inject.Inject

class TilePlayBackDeepLinkUseCase @Inject constructor(private val deepLinkApi: DeepLinkApi) {

    operator fun invoke(eventId: String) {
        // An empty id returns without generating or handling any link.
        if (eventId.isEmpty()) return
        val deepLinkParameters = mutableMapOf(DeepLinkParameter.EVENT_ID to eventId)

        val uri = deepLinkApi.generateDeepLink(
            type = DeepLinkType.PLAY_VIDEO,
            parameters = deepLinkParameters
        )
        deepLinkApi.handleDeepLink(uri)
    }
}
