/*
 * Callback that hides the menu panel only when shouldHideMenu is true. Otherwise it does nothing.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.compose.runtime.MutableState

internal class MenuContentSectionClosure1x1x7x3x1(private val toggleMenuPanelVisibility: (Boolean) -> Unit, private val shouldHideMenu: MutableState<Boolean>): () -> Unit {
    override operator fun invoke() {
        // The flag is read at call time, not at construction, so later changes take effect.
        if (shouldHideMenu.value) {
            toggleMenuPanelVisibility.invoke(false)
        }
    }
}
