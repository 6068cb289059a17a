/*
 * Renders PayPerViewScreen for a navigation destination and gives it the stored controller.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.beltera.tvapp.presentation.payperview.view.PayPerViewScreen

class MainNavigationActivityOnCreateClosure1x3x1x1x1x14(
    private val navController: NavHostController,
) : @Composable (NavBackStackEntry) -> Unit {

    /**
     * The entry is ignored, so nothing from the route's arguments reaches the screen.
     */
    @Composable
    override fun invoke(entry: NavBackStackEntry) {
        PayPerViewScreen(navController)
    }
}
