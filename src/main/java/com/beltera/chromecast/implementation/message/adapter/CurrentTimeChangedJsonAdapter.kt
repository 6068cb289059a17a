/*
 * Decodes CurrentTimeChangedMessage only when the JSON type is "CurrentTimeChanged"; anything else
 * becomes null.
 */
package com.beltera.chromecast.implementation.message.adapter

import com.beltera.chromecast.implementation.model.receiver.CurrentTimeChangedMessage

internal class CurrentTimeChangedJsonAdapter : TypedMessageJsonAdapter<CurrentTimeChangedMessage>(CurrentTimeChangedMessage::class.java, "CurrentTimeChanged")
