/*
 * Callback object that pops the current destination off the controller's back stack.
 */
package com.beltera.tvapp

import androidx.navigation.NavHostController

class MainNavigationActivityOnCreateClosure1x3x1x1x1x36x1(
    private val navController: NavHostController,
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack()
    }
}
