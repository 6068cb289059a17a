/*
 * Swaps the current back-stack entry for the player screen of the held event id, using a
 * controller that cannot be null.
 */
package com.beltera.tvapp

import androidx.navigation.NavHostController

import com.beltera.tvapp.navigation.Screen

class MainNavigationActivityOnCreateClosure1x3x1x1x1x24x5(
    private val navController: NavHostController,
    private val eventId: String
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
        navController.navigate(Screen.Player.createRoute(eventId))
    }
}
