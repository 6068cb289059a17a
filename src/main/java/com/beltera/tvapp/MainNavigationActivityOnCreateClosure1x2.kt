/*
 * Suspend callback that stores this activity's navigation controller and an error-screen action in
 * the activity's platform dependencies, where other code holding those dependencies can reach
 * them.
 */
package com.beltera.tvapp

import androidx.navigation.NavHostController
import com.beltera.tvapp.presentation.common.PlatformDependencies
import kotlinx.coroutines.CoroutineScope

class MainNavigationActivityOnCreateClosure1x2(
    private val activity: MainNavigationActivity,
    private val navController: NavHostController?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.platformDependencies.appNavController = navController
        // The bound reference calls navigateToErrorScreenWithErrorMessage on this same activity
        // instance.
        activity.platformDependencies.navigateToErrorScreen =
            PlatformDependencies.NavigateToErrorScreenAction(activity::navigateToErrorScreenWithErrorMessage)
    }
}
