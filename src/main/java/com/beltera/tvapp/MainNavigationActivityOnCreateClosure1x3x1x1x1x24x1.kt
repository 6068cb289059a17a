/*
 * Pops the current back-stack entry, then has the activity open its error screen with the message;
 * a null controller skips only the pop.
 */
package com.beltera.tvapp

import androidx.navigation.NavHostController

import com.beltera.error.api.model.ErrorMessage

class MainNavigationActivityOnCreateClosure1x3x1x1x1x24x1(
    private val navController: NavHostController?,
    private val activity: MainNavigationActivity
) : (ErrorMessage) -> Unit {
    override fun invoke(errorMessage: ErrorMessage) {
        navController?.popBackStack()
        activity.navigateToErrorScreenWithErrorMessage(errorMessage)
    }
}
