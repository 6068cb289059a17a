/*
 * Replaces the current destination with the coming-up route for the stored event id. A null id
 * makes the call do nothing.
 */
package com.beltera.tvapp

import androidx.navigation.NavHostController

import com.beltera.tvapp.navigation.Screen

internal class LigaSegundaComingUpAction(
    val eventId: String?,
    val navController: NavHostController,
) : () -> Unit {
    override fun invoke(): Unit {
        eventId?.let {
            navController.popBackStack()
            navController.navigate(Screen.ComingUp.createRoute(it))
        }
    }
}
