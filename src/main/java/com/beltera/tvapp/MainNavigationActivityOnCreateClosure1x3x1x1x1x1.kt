/*
 * Deep-link setup that uses the text of the activity's current intent data as the URI pattern.
 */
package com.beltera.tvapp

import androidx.navigation.NavDeepLinkDslBuilder

class MainNavigationActivityOnCreateClosure1x3x1x1x1x1(
    private val activity: MainNavigationActivity
) : (NavDeepLinkDslBuilder) -> Unit {
    override operator fun invoke(navDeepLink: NavDeepLinkDslBuilder) {
        navDeepLink.uriPattern = activity.intent.data.toString()
    }
}
