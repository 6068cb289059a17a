/*
 * Message subtype adding no members; its type alone distinguishes it.
 */
package com.beltera.playerconnectionsupport

import com.beltera.messages.Message

class PlayerConnectionSupportMessage : Message()
