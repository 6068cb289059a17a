/*
 * Decodes CurrentStateChangedMessage from messages of type "CurrentStateChanged" or "Disconnect",
 * so both share one model; other types give null.
 */
package com.beltera.chromecast.implementation.message.adapter

import com.beltera.chromecast.implementation.model.receiver.CurrentStateChangedMessage

internal class CurrentStatusJsonAdapter : TypedMessageJsonAdapter<CurrentStateChangedMessage>(CurrentStateChangedMessage::class.java, "CurrentStateChanged", "Disconnect")
