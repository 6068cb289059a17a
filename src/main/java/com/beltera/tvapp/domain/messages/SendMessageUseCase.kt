/*
 * Invoking the instance like a function passes the given Message unchanged to the injected
 * MessagesApi.
 */
package com.beltera.tvapp.domain.messages

import com.beltera.messages.Message
import com.beltera.messages.MessagesApi

import javax.inject.Inject

class SendMessageUseCase @Inject constructor(private val messagesApi: MessagesApi) {

    operator fun invoke(message: Message) {
        messagesApi.sendMessage(message)
    }
}
