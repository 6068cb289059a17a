/*
 * Returns the repository's current user message only when showing messages is enabled and the
 * message id belongs to one of three allow-lists; otherwise it returns null.
 */
package com.beltera.tvapp.domain.usermessages.usecase

import com.beltera.tvapp.data.usermessages.UserMessagesRepository
import com.beltera.usermessages.model.UserMessage
import javax.inject.Inject

class GetUserMessagesUseCase @Inject constructor(
    private val userMessagesRepository: UserMessagesRepository,
) {
    suspend operator fun invoke(): UserMessage? {
        val hasUserMessages = userMessagesRepository.shouldShowUserMessages()
        // Both repository calls always run, in this order, even when showing messages is disabled.
        val userMessage = userMessagesRepository.getUserMessage()

        // A null message short-circuits to false before messageId is read; matching any one of the
        // sets is enough.
        val isNotificationAvailable = userMessage != null &&
                (userMessage.messageId in DEPriceRiseNotification012024Ids ||
                        userMessage.messageId in WelcomePromotion ||
                        userMessage.messageId in PredictAndWin)

        // For example, a WelcomePromotion message still yields null while shouldShowUserMessages
        // returns false.
        val isHandled = hasUserMessages && isNotificationAvailable

        var result: UserMessage? = if (isHandled) {
            userMessage
        } else {
            null
        }
        return result
    }

    companion object {
        private val DEPriceRiseNotification012024Ids = setOf(
            "DEPriceRiseNotification012024",
            "DEPriceRiseAggressiveNotification012024",
            "DESkyPriceRiseNotification2024",
        )

        private val WelcomePromotion = setOf(
            "DEPriceRiseNotification012024",
            "WelcomePromotion",
        )

        private val PredictAndWin = setOf(
            "DEPriceRiseNotification012024",
            "PredictAndWinPilot",
        )
    }
}
