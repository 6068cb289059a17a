/*
 * Wraps price-rise messages in UserMessages.PriceRaise when one of three fixed ids matches and the
 * price-rise feature is visible; otherwise getMessageToShow completes empty.
 */
package com.beltera.usermessages.resolver

import com.beltera.featureavailability.api.features.PriceRiseAvailabilityApi
import com.beltera.messages.Message
import com.beltera.usermessages.UserMessageResolverApi
import com.beltera.usermessages.UserMessages
import com.beltera.usermessages.model.UserMessage
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

class PriceRiseUserMessageResolver @Inject constructor(private val priceRiseAvailabilityApi: PriceRiseAvailabilityApi) : UserMessageResolverApi {

    override fun isSupported(messageId: String, hasGenericUi: Boolean, uiType: String?): Boolean {
        // A new set is built per call and membership is exact, so "DEPriceRiseNotification012024"
        // matches but the same prefix with another suffix would not; the toggle is read only after
        // an id matches.
        return (messageId in setOf("DEPriceRiseNotification012024", "DEPriceRiseAggressiveNotification012024", "DESkyPriceRiseNotification2024") &&
                isPriceRiseToggleEnable())
    }
    override fun getMessageToShow(userMessage: UserMessage): Maybe<Message> {
        return if (isSupported(userMessage.messageId, userMessage.hasGenericUI == true)) {
            Maybe.just(UserMessages.PriceRaise(userMessage))
        } else {
            Maybe.empty()
        }
    }

    fun isPriceRiseToggleEnable(): Boolean {
        return priceRiseAvailabilityApi.priceAvailabilityAvailability.isFeatureVisible()
    }
}
