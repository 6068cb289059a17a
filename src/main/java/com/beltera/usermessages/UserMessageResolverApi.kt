/*
 * Contract that resolves a user message into a Message to display, possibly empty, and checks
 * whether a message id with a given UI is supported.
 */
package com.beltera.usermessages

import com.beltera.messages.Message
import com.beltera.usermessages.model.UserMessage

import io.reactivex.rxjava3.core.Maybe

interface UserMessageResolverApi {
    fun getMessageToShow(userMessage: UserMessage): Maybe<Message>
    fun isSupported(messageId: String, hasGenericUi: Boolean, uiType: String? = null): Boolean
}
