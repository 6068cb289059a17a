/*
 * Lets subclasses resolve one specific message type; resolve casts the incoming message to T
 * without a check.
 */
package com.beltera.messages.ui

import com.beltera.messages.Message

abstract class BaseMessageResolver<T : Message> : MessageResolver {
    override fun resolve(message: Message) = resolveMessage(message as T)

    abstract fun resolveMessage(message: T): MessageViewType
}
