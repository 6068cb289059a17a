/*
 * Composes the sign-out destination and wires its three outcomes to the activity. Error messages
 * go to the error screen, safe mode goes to the activity's safe-mode navigation, and a completed
 * sign-out restarts the app at MainActivity.
 */
package com.beltera.tvapp

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.beltera.MainActivity
import com.beltera.tvapp.presentation.signout.view.SignOutScreen

class MainNavigationActivityOnCreateClosure1x3x1x1x1x8(
    private val navController: NavHostController,
    private val activity: MainNavigationActivity
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        SignOutScreen(
            navController = navController,
            errorAction = { errorMessage ->
                activity.navigateToErrorScreenWithErrorMessage(errorMessage)
            },
            safeModeAction = { activity.navigateToSafeMode() },
            onSignOut = {
                Intent(activity, MainActivity::class.java).also { intent ->
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity.startActivity(intent)
                }
            }
        )
    }
}
