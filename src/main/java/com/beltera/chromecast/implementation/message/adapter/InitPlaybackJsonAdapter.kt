/*
 * Decodes InitPlaybackMessage from JSON whose type is "InitPlayback"; messages of other types
 * decode to null.
 */
package com.beltera.chromecast.implementation.message.adapter

import com.beltera.chromecast.implementation.model.common.InitPlaybackMessage

internal class InitPlaybackJsonAdapter : TypedMessageJsonAdapter<InitPlaybackMessage>(InitPlaybackMessage::class.java, "InitPlayback")
