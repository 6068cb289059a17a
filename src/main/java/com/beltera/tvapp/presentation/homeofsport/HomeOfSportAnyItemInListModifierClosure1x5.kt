/*
 * Reports the captured list item whenever it or a descendant gains focus; unlike the two sibling
 * handlers, no focusable area is reported.
 */
package com.beltera.tvapp.presentation.homeofsport

import androidx.compose.ui.focus.FocusState

class HomeOfSportAnyItemInListModifierClosure1x5(
    private val onItemInListGainedFocus: (Any) -> Unit,
    private val item: Any,
) : (FocusState) -> Unit {

    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused || focusState.hasFocus) {
            onItemInListGainedFocus(item)
        }
    }
}
