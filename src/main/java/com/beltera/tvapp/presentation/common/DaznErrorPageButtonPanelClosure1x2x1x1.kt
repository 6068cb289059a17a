package com.beltera.tvapp.presentation.common

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

/**
 * Keeps focus on the button panel, letting it move left only to the current menu item when there is one.
 *
 * @param currentMenuFocusRequester A focus requester of the current menu item, if any.
 * @param initialFocus A focus requester of the button panel.
 */
class DaznErrorPageButtonPanelClosure1x2x1x1(
    private val currentMenuFocusRequester: FocusRequester?,
    private val initialFocus: FocusRequester
) : (FocusProperties) -> Unit {
    override fun invoke(focusProperties: FocusProperties) {
        // Left falls back to the panel itself when there is no current menu item, so focus cannot
        // leave leftwards; other directions always stay on the panel.
        focusProperties.left = currentMenuFocusRequester ?: initialFocus
        focusProperties.right = initialFocus
        focusProperties.up = initialFocus
        focusProperties.down = initialFocus
    }
}
