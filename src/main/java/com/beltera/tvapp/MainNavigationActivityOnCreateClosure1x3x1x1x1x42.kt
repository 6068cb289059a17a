/*
 * Sets a deep link's URI pattern to the string form of the activity's current intent data.
 */
package com.beltera.tvapp

import androidx.navigation.NavDeepLinkDslBuilder

class MainNavigationActivityOnCreateClosure1x3x1x1x1x42(
    private val activity: MainNavigationActivity
) : (NavDeepLinkDslBuilder) -> Unit {
    override operator fun invoke(navDeepLink: NavDeepLinkDslBuilder) {
        navDeepLink.uriPattern = activity.intent.data.toString()
    }
}
