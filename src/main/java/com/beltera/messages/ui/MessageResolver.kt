/*
 * Callers check isResolvable before calling resolve, as MessageHandler does.
 */
package com.beltera.messages.ui

import com.beltera.messages.Message

interface MessageResolver {
    fun isResolvable(message: Message): Boolean
    fun resolve(message: Message): MessageViewType
}
