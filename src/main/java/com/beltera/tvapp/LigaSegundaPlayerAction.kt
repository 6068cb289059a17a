/*
 * Replaces the current destination with the player route for the stored event id. A null id makes
 * the call do nothing.
 */
package com.beltera.tvapp

import androidx.navigation.NavHostController

import com.beltera.tvapp.navigation.Screen

internal class LigaSegundaPlayerAction(
    val eventId: String?,
    val navController: NavHostController,
) : () -> Unit {
    override fun invoke(): Unit {
        eventId?.let {
            navController.popBackStack()
            navController.navigate(Screen.Player.createRoute(it))
        }
    }
}
