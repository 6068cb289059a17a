/*
 * Contract for publishing messages and subscribing to them as Flowables, filtered by a predicate
 * or by class; the default predicate passes every message.
 */
package com.beltera.messages

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Predicate

interface MessagesApi {
    fun sendMessage(message: Message)
    fun observeOnMessages(condition: Predicate<Message> = Predicate { true }): Flowable<Message>
    fun observeOnMessagesOfType(vararg messages: Class<out Message>): Flowable<Message>
}
