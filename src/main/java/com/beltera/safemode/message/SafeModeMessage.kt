/*
 * Marker message type; SafeModeMessageResolver matches it by its class alone.
 */
package com.beltera.safemode.message

import com.beltera.messages.Message

class SafeModeMessage : Message()
