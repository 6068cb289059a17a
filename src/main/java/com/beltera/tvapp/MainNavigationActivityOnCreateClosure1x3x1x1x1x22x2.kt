/*
 * Configures a navigation argument as a string that is explicitly allowed to be null.
 */
package com.beltera.tvapp

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object MainNavigationActivityOnCreateClosure1x3x1x1x1x22x2 : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.nullable = true
    }
}
