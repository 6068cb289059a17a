/*
 * Message asking to open the track selector, carrying where the request came from.
 */
package com.beltera.trackselector

import com.beltera.messages.Message

sealed class TrackSelectorMessage : Message() {

    data class OpenTrackSelector(val origin: TrackSelectorOrigin) : TrackSelectorMessage()
}
