/*
 * Serves as an RxJava mapping step that turns response objects into user messages using the
 * playback service's converter.
 */
package com.beltera.usermessages.service

import com.beltera.usermessages.api.model.UserMessagesResponsePojo
import com.beltera.usermessages.model.UserMessage
import io.reactivex.rxjava3.functions.Function

internal class UserMessageServiceForPlaybackRecordUpdateActionClosure1x1(private val playback: UserMessageServiceForPlayback) :
    Function<List<UserMessagesResponsePojo>, List<UserMessage>> {

    override fun apply(responsePojos: List<UserMessagesResponsePojo>): List<UserMessage> {
        // Keeps the input's order and size, so an empty list maps to an empty list.
        return responsePojos.map { playback.userMessagesConverter.convertMessageToUserMessage(it) }
    }

}
