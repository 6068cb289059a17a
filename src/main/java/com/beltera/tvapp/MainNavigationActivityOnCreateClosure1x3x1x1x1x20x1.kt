/*
 * A function object that passes each ErrorMessage it receives to the activity's error-screen
 * navigation method.
 */
package com.beltera.tvapp

import com.beltera.error.api.model.ErrorMessage

class MainNavigationActivityOnCreateClosure1x3x1x1x1x20x1(
    private val activity: MainNavigationActivity,
) : (ErrorMessage) -> Unit {

    override fun invoke(errorMessage: ErrorMessage) {
        activity.navigateToErrorScreenWithErrorMessage(errorMessage)
    }
}
