/*
 * On error, pops the current entry when a controller is present, then has the activity navigate to
 * its error screen carrying the message.
 */
package com.beltera.tvapp

import androidx.navigation.NavHostController

import com.beltera.error.api.model.ErrorMessage

internal class MainNavigationActivityOnCreateClosure1x3x1x1x1x33x2(
    private val navController: NavHostController?,
    private val activity: MainNavigationActivity,
) : (ErrorMessage) -> Unit {
    override fun invoke(error: ErrorMessage) {
        navController?.popBackStack()
        activity.navigateToErrorScreenWithErrorMessage(error)
    }
}
