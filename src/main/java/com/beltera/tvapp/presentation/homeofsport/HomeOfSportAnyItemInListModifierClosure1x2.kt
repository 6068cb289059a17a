/*
 * Reacts to focus changes of one list item by reporting that item and the hero section.
 */
package com.beltera.tvapp.presentation.homeofsport

import androidx.compose.ui.focus.FocusState

class HomeOfSportAnyItemInListModifierClosure1x2(
    private val onItemInListGainedFocus: (Any) -> Unit,
    private val item: Any,
    private val onFocusableItemGainedFocus: (FocusableItem) -> Unit,
) : (FocusState) -> Unit {

    override fun invoke(focusState: FocusState) {
        // hasFocus is true when a descendant holds focus, so focus anywhere inside the item counts
        // too.
        if (focusState.isFocused || focusState.hasFocus) {
            onItemInListGainedFocus(item)
            onFocusableItemGainedFocus(FocusableItem.HeroSection)
        }
    }
}
