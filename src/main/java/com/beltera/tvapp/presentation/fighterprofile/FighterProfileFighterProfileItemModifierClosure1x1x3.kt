/*
 * Focus callback that reports the stored item, which may be null, when this node or a descendant
 * holds focus.
 */
package com.beltera.tvapp.presentation.fighterprofile

import androidx.compose.ui.focus.FocusState

class FighterProfileFighterProfileItemModifierClosure1x1x3(
    private val onItemGainedFocus: (itemId: Any?) -> Unit,
    private val item: Any?
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (state.isFocused || state.hasFocus) {
            onItemGainedFocus(item)
        }
    }
}
