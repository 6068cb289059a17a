/*
 * Item content for a lazy fighters list that draws a FighterItem for items[index] and highlights
 * it when index equals focusIndex. A click on an upcoming moment does nothing. Any other click
 * reaches onItemClick and then clears focus.
 */
package com.beltera.tvapp.presentation.player.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import com.beltera.player.settingsmenu.PlayerKeyMoments

class TvFightCardScreenFightersListInvokeInlinedItemsIndexedDefaultClosure1x3(
    private val items: List<PlayerKeyMoments>,
    private val focusIndex: Int,
    private val onItemClick: (Int) -> Unit,
    private val focusManager: FocusManager,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list and must be within items, or this lookup throws.
        val item = items[index]
        FighterItem(
            fight = item,
            isFocused = index == focusIndex,
            index = index,
            onItemClick = { clickedIndex ->
                if (!item.isUpcomingMoment()) {
                    onItemClick(clickedIndex)
                    focusManager.clearFocus()
                }
            },
        )
    }
}
