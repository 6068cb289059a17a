/*
 * Error callback that pops the current back stack entry when a controller exists. It then asks the
 * activity to show the error screen for the given message.
 */
package com.beltera.tvapp

import androidx.navigation.NavHostController

import com.beltera.error.api.model.ErrorMessage

class MainNavigationActivityOnCreateClosure1x3x1x1x1x30x2(
    private val navController: NavHostController?,
    private val activity: MainNavigationActivity
) : (ErrorMessage) -> Unit {
    override fun invoke(errorMessage: ErrorMessage) {
        navController?.popBackStack()
        activity.navigateToErrorScreenWithErrorMessage(errorMessage = errorMessage)
    }
}
