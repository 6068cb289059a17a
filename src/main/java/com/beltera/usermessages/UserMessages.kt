/*
 * Closed set of user-message kinds, each a Message subtype. Kinds that carry no data are
 * singletons, while the others are data classes that wrap a UserMessage. Some kinds keep a set of
 * template ids that callers can match incoming messages against.
 */
package com.beltera.usermessages

import com.beltera.messages.Message
import com.beltera.usermessages.api.model.payload.ApplicationArea
import com.beltera.usermessages.model.UserMessage

sealed class UserMessages : Message() {
    object Consent : UserMessages()

    object AgeConsent : UserMessages()

    object GenericMessageNotification : UserMessages()

    object EmailVerificationNotification : UserMessages()

    data class PriceRaise(
        val userMessage: UserMessage,
        var applicationArea: ApplicationArea = ApplicationArea.CATALOG
    ) : UserMessages() {
        companion object
    }

    data class ProgressiveOnboardingNotification(val userMessage: UserMessage) : UserMessages() {
        companion object {
            /**
             * Template ids are matched as exact, case-sensitive strings.
             */
            val TEMPLATE_IDS = hashSetOf(
                "ProgressiveOnboardingTwoOutOfFiveNotification",
                "ProgressiveOnboardingThreeOutOfFiveNotification",
                "ProgressiveOnboardingFourOutOfFiveNotification"
            )
        }
    }

    data class DaznBetOpt(val userMessage: UserMessage) : UserMessages() {
        companion object
    }

    /**
     * Unlike the other wrappers, the user message here may be null.
     */
    data class OnBoardingStatsAndScores(val userMessage: UserMessage?) : UserMessages() {
        companion object {
            val TEMPLATE_IDS = hashSetOf(
                "StatsAndScoresOnboarding",
            )
        }
    }

}
