package com.beltera.tvapp.presentation.fighterprofile

import androidx.compose.ui.focus.FocusState

/**
 * Reports the focused item and marks the fighter details as the focused focusable item.
 */
class FighterProfileFighterProfileItemModifierClosure1x1x2(
    private val onItemGainedFocus: (item: Any) -> Unit,
    private val item: Any,
    private val onFocusableItemGainedFocus: (FocusableItem) -> Unit
) : (FocusState) -> Unit {
    /**
     * Triggers when the details item or any of its children holds focus, so nested focus also
     * counts.
     */
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused || focusState.hasFocus) {
            onItemGainedFocus(item)
            // The reported focusable item is always FighterDetails, whatever the item is.
            onFocusableItemGainedFocus(FocusableItem.FighterDetails)
        }
    }
}
