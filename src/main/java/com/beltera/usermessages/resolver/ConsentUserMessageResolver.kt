/*
 * Maps a user message whose id is exactly "DE30ConsentNotification" to the fixed
 * UserMessages.Consent message; any other id yields an empty Maybe, so callers see completion
 * without a value.
 */
package com.beltera.usermessages.resolver

import com.beltera.messages.Message
import com.beltera.usermessages.UserMessageResolverApi
import com.beltera.usermessages.UserMessages
import com.beltera.usermessages.model.UserMessage
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

class ConsentUserMessageResolver @Inject constructor() : UserMessageResolverApi {

    override fun isSupported(messageId: String, hasGenericUi: Boolean, uiType: String?): Boolean {
        return messageId == "DE30ConsentNotification"
    }

    override fun getMessageToShow(userMessage: UserMessage): Maybe<Message> {
        // The null-to-false conversion of hasGenericUI only fills the argument; isSupported here
        // reads just the id.
        return if (isSupported(userMessage.messageId, userMessage.hasGenericUI == true)) {
            Maybe.just(UserMessages.Consent)
        } else {
            Maybe.empty()
        }
    }
}
