/*
 * Plays an event by building a play-video deep link that carries the event id, then passing it to
 * the deep-link handler.
 */
package com.beltera.tvapp.domain.tile.usecase

import android.net.Uri
import com.beltera.deeplink.api.DeepLinkApi
import com.beltera.deeplink.model.DeepLinkParameter
import com.beltera.deeplink.model.DeepLinkType
import javax.inject.Inject

class TilePlayBackDeeplinkUseCase @Inject constructor(
    private val deepLinkApi: DeepLinkApi
) {
    operator fun invoke(eventId: String) {
        // An empty id returns without generating or handling any link.
        if (eventId.isEmpty()) return
        val parameters = mutableMapOf(
            DeepLinkParameter.EVENT_ID to eventId
        )
        val uri: Uri = deepLinkApi.generateDeepLink(DeepLinkType.PLAY_VIDEO, parameters = parameters)
        deepLinkApi.handleDeepLink(uri)

    }
}
