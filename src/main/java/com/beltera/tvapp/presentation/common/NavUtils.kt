/*
 * Null-tolerant navigation helpers. Both coming-up handlers open the player route for an event.
 * Back press pops the stack. Each helper returns null when no controller is given.
 */
package com.beltera.tvapp.presentation.common

import androidx.navigation.NavController
import com.beltera.tvapp.navigation.Screen

fun onNavigateFromComingUp(
    appNavController: NavController?,
    eventId: String
): Unit? = appNavController?.navigate(Screen.Player.createRoute(eventId))

fun onNavigateFromComingUpAfterPreviewClick(
    appNavController: NavController?,
    eventId: String
): Unit? = appNavController?.navigate(Screen.Player.createRoute(eventId))

fun onBackButtonPressed(
    navController: NavController?
): Boolean? = navController?.popBackStack()
