/*
 * Configures a navigation argument as a string type, leaving its nullability at the builder's
 * default.
 */
package com.beltera.tvapp

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object MainNavigationActivityOnCreateClosure1x3x1x1x1x22x1 : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }
}
