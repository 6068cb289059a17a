/*
 * Produces UserMessages.OnBoardingStatsAndScores for "StatsAndScoresOnboarding" messages when the
 * stats-and-scores feature is Available. Both isSupported and getMessageToShow route through
 * isStatsAndScoresPopupEnabled, which checks availability before the id.
 */
package com.beltera.usermessages.resolver

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.messages.Message
import com.beltera.usermessages.UserMessageResolverApi
import com.beltera.usermessages.UserMessages
import com.beltera.usermessages.model.UserMessage
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

class OnBoardingPopupUserMessageResolver @Inject constructor(
    private val featureAvailabilityApi: FeatureAvailabilityApi,
) : UserMessageResolverApi {

    override fun isSupported(messageId: String, hasGenericUi: Boolean, uiType: String?): Boolean =
        isStatsAndScoresPopupEnabled(messageId)

    override fun getMessageToShow(userMessage: UserMessage): Maybe<Message> {
        // All three fields are forwarded, yet only messageId affects the outcome.
        return if (isSupported(
                userMessage.messageId,
                userMessage.hasGenericUI == true,
                userMessage.uiType,
            )
        ) {
            Maybe.just(UserMessages.OnBoardingStatsAndScores(userMessage))
        } else {
            Maybe.empty()
        }
    }

    /**
     * Takes a nullable id; null never equals the expected string, so it returns false, and any
     * Availability other than Available also returns false.
     */
    fun isStatsAndScoresPopupEnabled(messageId: String?): Boolean =
        (featureAvailabilityApi.statsAndScoreAvailability is Availability.Available) && (messageId == "StatsAndScoresOnboarding")
}
