/*
 * Hides the side menu panel by calling the toggle with false.
 */
package com.beltera.tvapp.presentation.menu.view

class MenuContentSectionClosure1x1x5x3x1(
    private val toggleMenuPanelVisibility: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        toggleMenuPanelVisibility(false)
    }
}
