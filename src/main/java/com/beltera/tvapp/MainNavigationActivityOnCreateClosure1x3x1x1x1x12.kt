/*
 * Composable destination content for account settings that sends the delete-account button to the
 * delete-account route and makes the back button pop the back stack.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.settings.view.AccountSettingsScreen

class MainNavigationActivityOnCreateClosure1x3x1x1x1x12(
    private val navController: NavHostController?
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Both callbacks do nothing when the navigation controller is null.
        AccountSettingsScreen(
            onDeleteAccountButtonClick = { navController?.navigate(Screen.DeleteAccountSettings.route) },
            onAccountSettingsBackButtonClick = { navController?.popBackStack() }
        )
    }
}
