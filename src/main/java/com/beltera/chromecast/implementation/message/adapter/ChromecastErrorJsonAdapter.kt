/*
 * Decodes ErrorOccurredMessage from receiver messages of type "ErrorOccurred"; every other type
 * gives null.
 */
package com.beltera.chromecast.implementation.message.adapter

import com.beltera.chromecast.implementation.model.receiver.ErrorOccurredMessage

internal class ChromecastErrorJsonAdapter : TypedMessageJsonAdapter<ErrorOccurredMessage>(ErrorOccurredMessage::class.java, "ErrorOccurred")
