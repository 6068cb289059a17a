/*
 * Composable destination content for deleting the account: going back pops the navigation stack,
 * while signing out leaves this navigation by starting MainActivity in a fresh task.
 */
package com.beltera.tvapp

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.beltera.MainActivity
import com.beltera.tvapp.presentation.settings.view.DeleteAccountScreen

class MainNavigationActivityOnCreateClosure1x3x1x1x1x13(
    private val navController: NavHostController?,
    private val activity: MainNavigationActivity
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        DeleteAccountScreen(
            onNavigateToPreviousScreen = { navController?.popBackStack() },
            onSignOut = {
                val intent = Intent(activity, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(intent)
            }
        )
    }
}
