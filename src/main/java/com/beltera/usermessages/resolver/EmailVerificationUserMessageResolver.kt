/*
 * Emits UserMessages.EmailVerificationNotification for the id "EmailVerificationNotification", but
 * only while the email verification feature reports itself visible. Availability is queried on
 * every isSupported call, so getMessageToShow reflects whatever the API returns at the moment it
 * runs.
 */
package com.beltera.usermessages.resolver

import com.beltera.featureavailability.api.features.EmailVerificationAvailabilityApi
import com.beltera.messages.Message
import com.beltera.usermessages.UserMessageResolverApi
import com.beltera.usermessages.UserMessages
import com.beltera.usermessages.model.UserMessage
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

class EmailVerificationUserMessageResolver @Inject constructor(private val emailVerificationAvailabilityApi: EmailVerificationAvailabilityApi) : UserMessageResolverApi {

    override fun isSupported(messageId: String, hasGenericUi: Boolean, uiType: String?): Boolean {
        // The id check comes first, so && short-circuits and the availability API is not consulted
        // for other ids.
        return messageId == "EmailVerificationNotification" && isEmailVerificationEnabled()
    }

    override fun getMessageToShow(userMessage: UserMessage): Maybe<Message> {
        return if (isSupported(userMessage.messageId, userMessage.hasGenericUI == true)) {
            Maybe.just(UserMessages.EmailVerificationNotification)
        } else {
            Maybe.empty()
        }
    }

    fun isEmailVerificationEnabled(): Boolean {
        return emailVerificationAvailabilityApi.getEmailVerificationAvailability().isFeatureVisible()
    }
}
