/*
 * Supplies the content of one plan card in the subscription type row: for a given index it takes
 * the card data and the focus requester at that same index and passes them, with both callbacks,
 * to SubscriptionTypeSelectorPlanCard.
 */
package com.beltera.tvapp.presentation.subscriptiontypeselector.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

import com.beltera.tvapp.presentation.subscriptiontypeselector.model.SubscriptionTypeSelectorScreenUiData

class SubscriptionTypeSelectorScreenCardsRowInvokeInlinedItemsIndexedDefaultClosure1x3(
    private val items: List<SubscriptionTypeSelectorScreenUiData.CardUiData>,
    private val focusRequesters: List<FocusRequester>,
    private val onCardClicked: (SubscriptionTypeSelectorScreenUiData.CardUiData) -> Unit,
    private val onItemFocused: (Int) -> Unit,
    private val dirty: Int
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // items and focusRequesters are read with the same index, so focusRequesters must hold at
        // least as many entries as items, or this lookup throws.
        val data = items[index]
        SubscriptionTypeSelectorPlanCard(
            index,
            data,
            focusRequesters[index],
            onCardClicked,
            onItemFocused
        )
    }
}
