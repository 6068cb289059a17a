/*
 * Maps a possibly null user message to PriceRiseUmsData, which is non-null even when the message
 * is null.
 */
package com.beltera.pricerise.domain.usecase

import com.beltera.pricerise.domain.model.PriceRiseUmsData
import com.beltera.usermessages.model.UserMessage

interface PriceRiseUmsDataUseCase {
    operator fun invoke(userMessage: UserMessage?): PriceRiseUmsData
}
