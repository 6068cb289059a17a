/*
 * Action that shows the portability popup through the view model.
 */
package com.beltera.tvapp.presentation.menu.viewmodel

class MenuViewModelLoadDataPortabilityPopUpClosure1x1(private val viewModel: MenuViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.togglePortabilityPopUpVisibility(true)
    }
}
