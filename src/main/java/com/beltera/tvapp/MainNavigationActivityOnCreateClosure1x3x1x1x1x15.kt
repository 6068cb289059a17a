/*
 * Renders YouthProtectionScreen with an event id taken from the back stack entry, and wires the
 * screen's error and safe-mode callbacks to the activity's navigation methods.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.beltera.tvapp.navigation.NavArgument
import com.beltera.tvapp.presentation.youthprotection.view.YouthProtectionScreen

class MainNavigationActivityOnCreateClosure1x3x1x1x1x15(
    private val navController: NavHostController,
    private val activity: MainNavigationActivity,
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(entry: NavBackStackEntry) {
        // remember without keys keeps the first value across recompositions; it is null when the
        // entry has no arguments or no string under that key.
        val eventId = remember { entry.arguments?.getString(NavArgument.EventId.name) }

        YouthProtectionScreen(
            navController = navController,
            eventId = eventId,
            errorAction = { activity.navigateToErrorScreenWithErrorMessage(it) },
            safeModeAction = { activity.navigateToSafeMode() },
        )
    }
}
