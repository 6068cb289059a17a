/*
 * Item click handler. It first sends ITEM_CLICKED to the side menu state, then asks the menu view
 * model to update its focus index availability.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.compose.runtime.MutableState

import com.beltera.tvapp.presentation.menu.viewmodel.MenuViewModel

class MenuMenuScreenClosure2x5x2(
    private val sideMenuState: MutableState<SideMenuState>,
    private val menuViewModel: MenuViewModel,
) : () -> Unit {
    override fun invoke() {
        sideMenuState.reactTo(SideMenuState.Event.ITEM_CLICKED)
        menuViewModel.updateFocusIndexAvailability()
    }
}
