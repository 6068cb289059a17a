/*
 * Renders PlayerScreen for a destination with the event id and pin number read from the back stack
 * entry, plus callbacks that send errors, dialog requests and safe-mode requests to the activity.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.beltera.tvapp.navigation.NavArgument
import com.beltera.tvapp.presentation.player.view.PlayerScreen

class MainNavigationActivityOnCreateClosure1x3x1x1x1x16(
    private val navController: NavHostController,
    private val activity: MainNavigationActivity,
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(entry: NavBackStackEntry) {
        // Both values are remembered without keys, so later changes to entry.arguments are not
        // picked up; each value is null when it is missing.
        val eventId = remember { entry.arguments?.getString(NavArgument.EventId.name) }
        val pinNumber = remember { entry.arguments?.getString(NavArgument.PinNumber.name) }
        PlayerScreen(
            controller = navController,
            eventId = eventId,
            pinNumber = pinNumber,
            errorAction = { errorMessage -> activity.navigateToErrorScreenWithErrorMessage(errorMessage) },
            showDialogFragment = { messageViewType -> activity.showDialogFragment(messageViewType) },
            safeModeAction = { activity.navigateToSafeMode() },
        )
    }
}
