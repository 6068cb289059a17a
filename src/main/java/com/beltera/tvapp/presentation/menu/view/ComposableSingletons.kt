/*
 * Holds one navigation-destination lambda that ignores its back stack entry and shows the Search
 * screen.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.beltera.tvapp.presentation.search.view.Search

internal object `ComposableSingletons$MenuKt` {
    val `lambda-1`: @Composable (NavBackStackEntry) -> Unit = {
        Search()
    }
}
