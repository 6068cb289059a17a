/*
 * Shows the user messages dialog as a navigation destination. The dialog gets the non-null
 * controller itself instead of navigation callbacks.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.beltera.tvapp.presentation.usermessages.view.UserMessagesDialogScreen

class MainNavigationActivityOnCreateClosure1x3x1x1x1x29(
    private val navController: NavHostController
): @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        UserMessagesDialogScreen(
            controller = navController
        )
    }
}
