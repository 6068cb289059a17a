/*
 * Leaves the current screen for a sign-up screen and records on the activity that tile navigation
 * came from the registration flow.
 */
package com.beltera.tvapp

import androidx.navigation.NavHostController

import com.beltera.featureavailability.api.model.Availability
import com.beltera.tvapp.navigation.Screen

class MainNavigationActivityOnCreateClosure1x3x1x1x1x24x2(
    private val navController: NavHostController?,
    private val activity: MainNavigationActivity
) : (String, String?) -> Unit {
    override fun invoke(paymentDestination: String, redirectEvent: String?) {
        navController?.popBackStack()
        // The newer route is used only when exit3ppAvailability is Available; in that case the
        // payment destination and redirect event go unused.
        if (activity.newAuthAvailability.exit3ppAvailability is Availability.Available) {
            navController?.navigate(Screen.NewSignUp.route)
        } else {
            navController?.navigate(Screen.SignUp.createRoute(paymentDestination, redirectEvent))
        }

        activity.hasTileNavigationFromRegistrationFlow = true
    }
}
