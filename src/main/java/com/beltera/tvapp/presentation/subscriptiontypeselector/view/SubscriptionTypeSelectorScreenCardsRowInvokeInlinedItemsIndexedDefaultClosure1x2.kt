package com.beltera.tvapp.presentation.subscriptiontypeselector.view

import com.beltera.tvapp.presentation.subscriptiontypeselector.model.SubscriptionTypeSelectorScreenUiData

/**
 * Gives the card row a content type for each index, always null.
 */
class SubscriptionTypeSelectorScreenCardsRowInvokeInlinedItemsIndexedDefaultClosure1x2(
    private val items: List<SubscriptionTypeSelectorScreenUiData.CardUiData>
) : (Int) -> Any? {
    // Content type of a card: none is set, the item is only looked up
    override fun invoke(index: Int): Any? {
        // The lookup still throws IndexOutOfBoundsException for an index outside the list, even
        // though the result is dropped.
        items[index]
        return null
    }
}
