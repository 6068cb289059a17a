/*
 * Callback that sets the activity's flag for tile navigation from the registration flow.
 */
package com.beltera.tvapp

class MainNavigationActivityOnCreateClosure1x3x1x1x1x30x1(
    private val activity: MainNavigationActivity
): () -> Unit {
    override fun invoke() {
        activity.hasTileNavigationFromRegistrationFlow = true
    }
}
