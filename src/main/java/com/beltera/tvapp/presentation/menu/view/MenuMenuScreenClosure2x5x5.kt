/*
 * Callback whose only action is asking the menu view model to update its focus index availability.
 */
package com.beltera.tvapp.presentation.menu.view

import com.beltera.tvapp.presentation.menu.viewmodel.MenuViewModel

class MenuMenuScreenClosure2x5x5(
    private val menuViewModel: MenuViewModel,
) : () -> Unit {
    override fun invoke() {
        menuViewModel.updateFocusIndexAvailability()
    }
}
