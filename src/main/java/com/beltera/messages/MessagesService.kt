/*
 * Routes messages through one hot PublishProcessor. sendMessage pushes each message to all current
 * subscribers, and both observe methods return filtered views of that same stream.
 */
package com.beltera.messages

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.processors.PublishProcessor

import javax.inject.Inject

class MessagesService @Inject constructor() : MessagesApi {

    companion object

    /**
     * Subscribers receive only messages sent after they subscribe; earlier ones are not replayed.
     */
    private val messageResultsProcessor = PublishProcessor.create<Message>()

    private var transactions = mutableMapOf<MessageTransaction, MutableList<Message>>()

    override fun observeOnMessages(condition: Predicate<Message>): Flowable<Message> {
        return messageResultsProcessor.filter(condition)
    }

    /**
     * isInstance also matches subclasses, and if no classes are passed, no message gets through
     * the filter.
     */
    override fun observeOnMessagesOfType(vararg messages: Class<out Message>): Flowable<Message> {
        return observeOnMessages(Predicate { result ->
            messages.any { msgClazz -> msgClazz.isInstance(result) }
        })
    }

    override fun sendMessage(message: Message) {
        message.transaction
        messageResultsProcessor.onNext(message)
    }
}
