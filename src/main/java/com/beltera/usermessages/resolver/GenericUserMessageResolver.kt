/*
 * Accepts any message flagged for generic UI, whatever its id, and maps it to the fixed
 * UserMessages.GenericMessageNotification.
 */
package com.beltera.usermessages.resolver

import com.beltera.messages.Message
import com.beltera.usermessages.UserMessageResolverApi
import com.beltera.usermessages.UserMessages
import com.beltera.usermessages.model.UserMessage
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

class GenericUserMessageResolver @Inject constructor() : UserMessageResolverApi {

    override fun getMessageToShow(userMessage: UserMessage): Maybe<Message> {
        // Reads the flag directly rather than via isSupported; a null hasGenericUI counts as false
        // and gives an empty Maybe.
        return if (userMessage.hasGenericUI == true) {
            Maybe.just(UserMessages.GenericMessageNotification)
        } else {
            Maybe.empty()
        }
    }

    override fun isSupported(messageId: String, hasGenericUi: Boolean, uiType: String?): Boolean {
        return hasGenericUi
    }

}
