/*
 * Renders PinProtectionInfoScreen for a navigation destination with the stored controller; invoke
 * never reads the back stack entry it receives.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.beltera.tvapp.presentation.pinprotectionsettings.view.PinProtectionInfoScreen

class MainNavigationActivityOnCreateClosure1x3x1x1x1x19(
    private val navController: NavHostController,
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(entry: NavBackStackEntry) {
        PinProtectionInfoScreen(controller = navController)
    }
}
