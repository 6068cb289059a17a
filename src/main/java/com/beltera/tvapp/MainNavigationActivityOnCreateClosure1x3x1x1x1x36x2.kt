/*
 * Error callback that closes the current destination, then asks the activity to show an error
 * screen for the message.
 */
package com.beltera.tvapp

import androidx.navigation.NavHostController
import com.beltera.error.api.model.ErrorMessage

class MainNavigationActivityOnCreateClosure1x3x1x1x1x36x2(
    private val navController: NavHostController,
    private val activity: MainNavigationActivity,
) : (ErrorMessage) -> Unit {

    override fun invoke(errorMessage: ErrorMessage) {
        // Popping first keeps the failed screen off the back stack.
        navController.popBackStack()
        activity.navigateToErrorScreenWithErrorMessage(errorMessage)
    }
}
