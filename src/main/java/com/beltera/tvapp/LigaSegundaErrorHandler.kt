/*
 * On error, pops the current entry if there is a controller, then has the activity show its error
 * screen with the message.
 */
package com.beltera.tvapp

import androidx.navigation.NavHostController

import com.beltera.error.api.model.ErrorMessage

internal class LigaSegundaErrorHandler(
    private val navController: NavHostController?,
    private val activity: MainNavigationActivity,
) : (ErrorMessage) -> Unit {
    override fun invoke(error: ErrorMessage) {
        navController?.popBackStack()
        activity.navigateToErrorScreenWithErrorMessage(error)
    }
}
