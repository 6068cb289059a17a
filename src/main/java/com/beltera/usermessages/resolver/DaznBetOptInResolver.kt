/*
 * Turns a user message with id "DaznBetOptInNotification2024" into a UserMessages.DaznBetOpt built
 * from that same message, and emits nothing for other ids.
 */
package com.beltera.usermessages.resolver

import com.beltera.messages.Message
import com.beltera.usermessages.UserMessageResolverApi
import com.beltera.usermessages.UserMessages
import com.beltera.usermessages.model.UserMessage
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

class DaznBetOptInResolver @Inject constructor() : UserMessageResolverApi {

    override fun isSupported(messageId: String, hasGenericUi: Boolean, uiType: String?): Boolean {
        return messageId == "DaznBetOptInNotification2024"
    }

    override fun getMessageToShow(userMessage: UserMessage): Maybe<Message> {
        return if (isSupported(userMessage.messageId, userMessage.hasGenericUI == true)) {
            // The whole incoming UserMessage is handed to DaznBetOpt, rather than a fixed object
            // being returned as the consent resolvers do.
            Maybe.just(UserMessages.DaznBetOpt(userMessage))
        } else {
            Maybe.empty()
        }
    }
}
