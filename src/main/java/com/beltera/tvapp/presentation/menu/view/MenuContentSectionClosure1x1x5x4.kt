/*
 * Navigates back on the home controller, then hands the view model's connection error to the error
 * action.
 */
package com.beltera.tvapp.presentation.menu.view

import com.beltera.tvapp.presentation.common.onBackButtonPressed
import androidx.navigation.NavHostController
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.presentation.common.onBackButtonPressed
import com.beltera.tvapp.presentation.menu.viewmodel.MenuViewModel

class MenuContentSectionClosure1x1x5x4(
    private val homeNavController: NavHostController,
    private val errorAction: (ErrorMessage) -> Unit,
    private val menuViewModel: MenuViewModel,
) : () -> Unit {
    override fun invoke() {
        onBackButtonPressed(homeNavController)
        // The error is fetched when the handler runs, after the back navigation, not when it is
        // built.
        errorAction(menuViewModel.getConnectionError())
    }
}
