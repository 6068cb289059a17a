/*
 * Maps a user message whose id is exactly "AgeConsentNotification" to the fixed
 * UserMessages.AgeConsent message and completes empty for every other id, using isSupported as its
 * only check.
 */
package com.beltera.usermessages.resolver

import com.beltera.messages.Message
import com.beltera.usermessages.UserMessageResolverApi
import com.beltera.usermessages.UserMessages
import com.beltera.usermessages.model.UserMessage
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

class AgeConsentUserMessageResolver @Inject constructor() : UserMessageResolverApi {

    /**
     * Matching is case-sensitive and ignores hasGenericUi and uiType.
     */
    override fun isSupported(messageId: String, hasGenericUi: Boolean, uiType: String?): Boolean {
        return messageId == "AgeConsentNotification"
    }

    override fun getMessageToShow(userMessage: UserMessage): Maybe<Message> {
        return if (isSupported(userMessage.messageId, userMessage.hasGenericUI == true)) {
            Maybe.just(UserMessages.AgeConsent)
        } else {
            Maybe.empty()
        }
    }

}
