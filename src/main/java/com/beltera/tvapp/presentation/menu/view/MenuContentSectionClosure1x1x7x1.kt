/*
 * Back action that clears shouldHideMenu and then delegates to onBackButtonPressed with the home
 * controller.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.beltera.tvapp.presentation.common.onBackButtonPressed

internal class MenuContentSectionClosure1x1x7x1(private val homeNavController: NavHostController, private val shouldHideMenu: MutableState<Boolean>): () -> Unit {
    override operator fun invoke() {
        // The flag is reset first, so it is already false when back navigation runs.
        shouldHideMenu.value = false
        onBackButtonPressed(homeNavController)
    }
}
