/*
 * Declares a Message subclass with no fields or overrides of its own.
 */
package com.beltera.player.playbackdebug

import com.beltera.messages.Message

class PlaybackDebugMessage : Message()
