/*
 * Maps a list of message responses to user messages as an RxJava function, so it can serve as a
 * stream's map step.
 */
package com.beltera.usermessages.service

import com.beltera.usermessages.api.model.UserMessagesResponsePojo
import com.beltera.usermessages.model.UserMessage
import io.reactivex.rxjava3.functions.Function

class UserMessagesServiceRecordUpdateActionClosure1x1(private val service: UserMessagesService) : Function<List<UserMessagesResponsePojo>, List<UserMessage>> {

    override fun apply(responses: List<UserMessagesResponsePojo>): List<UserMessage> {
        // Each response goes through the service's converter, keeping order and size; an empty
        // list yields an empty list.
        return responses.map { response ->
            service.userMessagesConverter.convertMessageToUserMessage(response)
        }
    }

}
