/*
 * Sealed message hierarchy for watch later, holding a single object case.
 */
package com.beltera.watchlater.api.model.messages

import com.beltera.messages.Message

sealed class WatchLaterMessage : Message() {
    object FirstWatchLaterAddedMessage : WatchLaterMessage()
}
