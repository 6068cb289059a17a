/*
 * Holds display-ready text for the subscription type selector: a title, a description and a list
 * of cards, each tied to a SubscriptionType.
 */
package com.beltera.tvapp.presentation.subscriptiontypeselector.model

import com.beltera.subscriptiontypeselector.api.model.SubscriptionType

data class SubscriptionTypeSelectorScreenUiData(
    val title: String,
    val description: String,
    val cards: List<CardUiData>
) {

    data class CardUiData(
        val type: SubscriptionType,
        val title: String,
        val price: PriceUiData?,
        val description: String,
        val backgroundImageUrl: String?,
        val logoUrl: String?
    ) {
        /**
         * Price parts stay as preformatted strings; a card whose price is null carries neither.
         */
        data class PriceUiData(
            val priceString: String,
            val billingRate: String
        )
    }
}
