/*
 * Decodes AvailableTracksChangedMessage from receiver JSON of type "AvailableTracksChanged"; any
 * other message becomes null.
 */
package com.beltera.chromecast.implementation.message.adapter

import com.beltera.chromecast.implementation.model.receiver.AvailableTracksChangedMessage

internal class AvailableClosedCaptionJsonAdapter : TypedMessageJsonAdapter<AvailableTracksChangedMessage>(AvailableTracksChangedMessage::class.java, "AvailableTracksChanged")
