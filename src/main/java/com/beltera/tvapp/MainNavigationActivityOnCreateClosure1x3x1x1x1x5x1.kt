/*
 * Zero-argument callback that delegates straight to the activity's navigateToSafeMode.
 */
package com.beltera.tvapp

class MainNavigationActivityOnCreateClosure1x3x1x1x1x5x1(
    private val activity: MainNavigationActivity
) : () -> Unit {
    override fun invoke() {
        activity.navigateToSafeMode()
    }
}
