/*
 * Callback that navigates the home nav controller to the HomeRails destination.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.navigation.NavHostController

import com.beltera.tvapp.presentation.common.HomeScreen

class MenuMenuScreenClosure2x5x3(
    private val homeNavController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        homeNavController.navigateToHomeDestination(HomeScreen.HomeRails)
    }
}
