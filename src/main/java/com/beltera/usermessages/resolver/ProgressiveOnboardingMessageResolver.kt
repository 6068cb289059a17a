/*
 * Emits UserMessages.ProgressiveOnboardingNotification for "ProgressiveOnboardingNotification"
 * messages when the user profile feature is visible and the message's templateId is one of that
 * class's TEMPLATE_IDS.
 */
package com.beltera.usermessages.resolver

import com.beltera.featureavailability.api.features.UserProfileAvailabilityApi
import com.beltera.messages.Message
import com.beltera.usermessages.UserMessageResolverApi
import com.beltera.usermessages.UserMessages
import com.beltera.usermessages.model.UserMessage
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

class ProgressiveOnboardingMessageResolver @Inject constructor(private val userProfileAvailabilityApi: UserProfileAvailabilityApi) : UserMessageResolverApi {

    override fun isSupported(messageId: String, hasGenericUi: Boolean, uiType: String?): Boolean {
        return messageId == "ProgressiveOnboardingNotification" && isUserProfileToggleEnable()
    }

    override fun getMessageToShow(userMessage: UserMessage): Maybe<Message> {
        // The template check lives here, not in isSupported, so a message can be reported as
        // supported yet still yield an empty Maybe when its templateId is not listed.
        return if (isSupported(userMessage.messageId, userMessage.hasGenericUI == true) &&
            userMessage.templateId in UserMessages.ProgressiveOnboardingNotification.TEMPLATE_IDS
        ) {
            Maybe.just(UserMessages.ProgressiveOnboardingNotification(userMessage))
        } else {
            Maybe.empty()
        }
    }
    /**
     * Queries the availability API afresh on each call.
     */
    fun isUserProfileToggleEnable(): Boolean {
        return userProfileAvailabilityApi.getUserProfileAvailability().isFeatureVisible()
    }
}
