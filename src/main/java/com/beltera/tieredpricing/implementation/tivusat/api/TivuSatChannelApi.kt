package com.beltera.tieredpricing.implementation.tivusat.api

import com.beltera.messages.ui.MessagesView
import com.beltera.tieredpricing.implementation.tivusat.pojo.TivuSatChannelStatusModel
import com.beltera.tile.api.model.Tile
import io.reactivex.rxjava3.core.Single

/**
 * Declares fetching channel status as a model, and handling a channel action string with a
 * messages view, a nullable tile, and reload and show-fragment callbacks.
 */
interface TivuSatChannelApi {
    fun getTivuSatChannelStatus(): Single<TivuSatChannelStatusModel>
    fun handleTivusatChannel(action: String, messagesView: MessagesView, tile: Tile?, reloadVideo: () -> Unit, showFragment: (Tile) -> Unit)
}
